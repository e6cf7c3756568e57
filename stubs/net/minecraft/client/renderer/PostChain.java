// Stand-in for Minecraft 1.20.1: a post effect.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record PostChain(ResourceLocation location) {
}
