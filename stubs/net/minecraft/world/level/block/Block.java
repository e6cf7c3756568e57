// Stand-in for Minecraft 1.20.1: blocks, as the type of block tags.
package net.minecraft.world.level.block;

public class Block {
}
