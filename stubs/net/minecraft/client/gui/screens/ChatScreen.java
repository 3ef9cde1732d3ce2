package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's chat screen; it prints what would go to the server. */
public class ChatScreen extends Screen {
    protected EditBox input;

    public ChatScreen() {
        super(Component.literal("Chat"));
    }

    @Override
    protected void init() {
        this.input = new EditBox();
        this.setFocused(this.input);
    }

    // Its own, so that the mod's mixin can inject into it.
    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        return super.mouseClicked(event, doubleClick);
    }

    public void handleChatInput(String message) {
        message = message.trim();
        if (message.isEmpty()) return;
        System.out.println(message.startsWith("/") ? "command " + message.substring(1) : "chat " + message);
    }
}
