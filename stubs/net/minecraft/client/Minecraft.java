/*
 * Drives a ChatScreen from typed standard-input lines instead of running a game window, unlike the
 * Minecraft client.
 */
package net.minecraft.client;

import java.util.Scanner;

import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.sounds.SoundManager;

/** Stand-in for the Minecraft client, played by typed lines: "t", "click X Y [BUTTON]", "say TEXT". */
public class Minecraft {
    private final SoundManager soundManager = new SoundManager();

    public SoundManager getSoundManager() { return soundManager; }

    public static void main(String[] args) {
        Minecraft minecraft = new Minecraft();
        ChatScreen screen = null;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            switch (words[0]) {
                case "t" -> {
                    screen = new ChatScreen();
                    screen.init(minecraft, 320, 240);
                }
                case "click" -> screen.mouseClicked(new MouseButtonEvent(Double.parseDouble(words[1]),
                        Double.parseDouble(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0), false);
                case "say" -> screen.handleChatInput(line.substring(3));
            }
        }
    }
}
