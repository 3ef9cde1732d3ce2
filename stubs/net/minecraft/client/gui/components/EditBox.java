package net.minecraft.client.gui.components;

/** Stand-in for Minecraft's text input box. */
public class EditBox {
    private boolean focused;

    public void setFocused(boolean focused) { this.focused = focused; }
}
