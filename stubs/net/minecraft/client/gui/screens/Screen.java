/*
 * Here mouseClicked always returns false and addRenderableWidget keeps nothing, unlike Minecraft's
 * Screen, which passes clicks on to its widgets.
 */
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's screen: it draws nothing, keeps no focus and handles no click. */
public abstract class Screen {
    protected Minecraft minecraft;
    public int width;
    public int height;

    protected Screen(Component title) {
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        this.init();
    }

    protected void init() {
    }

    protected <T> T addRenderableWidget(T widget) { return widget; }

    public void setFocused(EditBox focused) {
    }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }
}
