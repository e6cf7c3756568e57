/*
 * Handles pressing the jump key. It always marks Jumping. It then acts only if JumpedInTheAir is
 * not already set. With ModOn and more than 20 boost, it plays a charge sound, spends 20 boost and
 * replaces the motion with a dash. With ModOn but too little boost, it plays a different sound and
 * does nothing else. JumpedInTheAir is set afterwards whatever the outcome, so later presses do
 * nothing until that flag is cleared.
 */
package net.mcreator.velocitymawd.procedures;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SonicJumpKeyPressProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Jumping = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (!(entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).JumpedInTheAir) {
			if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).ModOn) {
				// The check is strictly greater than 20, so a dash always leaves positive boost;
				// for example, 35 becomes 15, and at exactly 20 the dash is refused.
				if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).Boost > 20) {
					if (world instanceof Level _level) {
						// The server broadcasts the sound to nearby players, while the client
						// plays it only locally.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					{
						// Boost is read again here rather than reused from the check above, and 20
						// is subtracted before the dash motion is applied.
						double _setval = (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new VelocityModModVariables.PlayerVariables())).Boost - 20;
						entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Boost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Dash in the facing direction while pushing downward
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)), -1, Math.cos(Math.toRadians(entity.m_146908_()))));
				} else {
					// When boost is 20 or less, only this failure sound plays; boost and motion
					// stay as they are.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.step")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.step")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
			{
				// This is set even when ModOn is off or boost was short, so a press always uses up
				// the air action.
				boolean _setval = true;
				entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.JumpedInTheAir = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
