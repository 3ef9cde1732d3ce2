package net.minecraft.client.gui;

/** Stand-in for Minecraft's path to a widget that can take focus. */
public class ComponentPath {
}
