/*
 * Before the GUI renders each frame, draws two text lines at the top-left of the HUD for the
 * player in f_91074_. OverleyeValueProcedure's text goes at y 6 and OverleyeBoostProcedure's at y
 * 18, both in colour -1 with no shadow. Nothing is drawn when
 * OverleyeDisplayOverlayIngameProcedure returns false.
 */
package net.mcreator.velocitymawd.client.screens;

import net.mcreator.velocitymawd.procedures.OverleyeBoostProcedure;
import net.mcreator.velocitymawd.procedures.OverleyeDisplayOverlayIngameProcedure;
import net.mcreator.velocitymawd.procedures.OverleyeValueProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class OverleyeOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (OverleyeDisplayOverlayIngameProcedure.execute(entity)) {
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, OverleyeValueProcedure.execute(entity), 6, 6, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, OverleyeBoostProcedure.execute(entity), 6, 18, -1, false);
		}
	}
}
