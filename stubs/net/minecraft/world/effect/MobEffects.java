// Stand-in for Minecraft 1.20.1: the one vanilla effect the mod checks.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19592_ = new MobEffect();
}
