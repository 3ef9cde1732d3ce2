package net.minecraft.client.input;

/** Stand-in for Minecraft's mouse click; button 0 is the left one. */
public record MouseButtonEvent(double x, double y, int button) {
}
