package net.minecraft.client.sounds;

/** Stand-in for Minecraft's sound system: it prints the sound's name. */
public class SoundManager {
    public void play(String sound) { System.out.println(sound); }
}
