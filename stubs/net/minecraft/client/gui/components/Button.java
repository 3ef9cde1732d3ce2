/*
 * Unlike Minecraft's button, which keeps its message and calls its handler when pressed, Plain
 * drops those arguments, and playDownSound just prints "click".
 */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.ComponentPath;
import net.minecraft.client.gui.navigation.FocusNavigationEvent;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's button: a box that can be hit; nothing draws or presses it. */
public abstract class Button {
    protected static final Object DEFAULT_NARRATION = null;

    public boolean active = true;
    private final int x, y, width, height;

    protected Button(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void playDownSound(SoundManager soundManager) { soundManager.play("click"); }

    public ComponentPath nextFocusPath(FocusNavigationEvent event) { return new ComponentPath(); }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Plain extends Button {
        public Plain(int x, int y, int width, int height, Component message, OnPress onPress, Object narration) {
            super(x, y, width, height);
        }
    }
}
