// Stand-in for Minecraft 1.20.1: players, named by their profile.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final FoodData foodData = new FoodData();

	protected Player(Level level, GameProfile profile) {
		super(level);
		this.profile = profile;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	/**
	 * Only the profile's name here; the game's also adds team formatting.
	 */
	@Override
	public Component m_5446_() {
		return profile::getName;
	}
}
