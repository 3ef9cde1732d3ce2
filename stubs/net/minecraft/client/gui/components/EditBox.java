package net.minecraft.client.gui.components;

/** Stand-in for Minecraft's text input box; it keeps no focus. */
public class EditBox {
    public void setFocused(boolean focused) {
    }
}
