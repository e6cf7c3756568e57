// Stand-in for Minecraft 1.20.1: a block in the world, with the tags of its block; air has none.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Set<TagKey<Block>> tags;

	@SafeVarargs
	public BlockState(TagKey<Block>... tags) {
		this.tags = Set.of(tags);
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tags.contains(tag);
	}
}
