// Stand-in for Minecraft 1.20.1: living entities: elytra flight, effects, friction.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public final Set<MobEffect> effects = new HashSet<>();
	public boolean fallFlying, discardFriction;

	protected LivingEntity(Level level) {
		super(level);
	}

	/**
	 * Reads a plain field set directly, where Minecraft reads a flag synced in entity data.
	 */
	public boolean m_21255_() {
		return fallFlying;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.contains(effect);
	}

	public void m_147244_(boolean discard) {
		discardFriction = discard;
	}
}
