// Stand-in for Minecraft 1.20.1: entities: position, motion, rotation, flags, and the capabilities attached when one is made; no physics.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private final Level level;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	public double x, y, z;
	public float yRot, xRot, maxUpStep = 0.6F;
	public Vec3 motion = new Vec3(0, 0, 0);
	/**
	 * These flags change only when set directly; the game updates them as the entity moves.
	 */
	public boolean onGround, inWater, inRain, inLava, sprinting;
	public float f_19789_;

	protected Entity(Level level) {
		this.level = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public abstract Component m_5446_();

	public Level m_9236_() {
		return level;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20071_() {
		return inWater || inRain;
	}

	public boolean m_20072_() {
		return inWater;
	}

	public boolean m_20077_() {
		return inLava;
	}

	public void m_274367_(float height) {
		maxUpStep = height;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}
}
