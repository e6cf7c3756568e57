// Stand-in for Minecraft 1.20.1: block faces, named by capability lookups.
package net.minecraft.core;

public enum Direction {
}
