package net.minecraft.client.gui.navigation;

/** Stand-in for Minecraft's keyboard focus move. */
public interface FocusNavigationEvent {
}
