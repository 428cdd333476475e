/*
 * Client-only tick handler that makes one particular player emit a poncle particle at intervals.
 * At the start phase of each client tick it checks every player in the loaded client world. For
 * the player whose computed id equals a fixed UUID, it adds a PPoncleData particle at the player's
 * position whenever the world tick value is a multiple of 30.
 */
package com.galtavia.issunspaintbox.Helpers;

import com.galtavia.issunspaintbox.IssunLib;
import com.galtavia.issunspaintbox.Objects.LabeledColor;
import com.galtavia.issunspaintbox.particles.ParticlePoncle;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class ParticleHelperFunk extends ParticleHelper {

    @SubscribeEvent
    public static void pogleRender(TickEvent.ClientTickEvent event) {
        // Returns early unless this is a client tick and mc.field_71441_e holds a world.
        if(event.type != TickEvent.Type.CLIENT) return;
        Minecraft mc = IssunLib.MC;
        if(mc.field_71441_e == null)return;
        // Only the START phase acts, so each tick is handled once and not again at END.
        if(event.phase == TickEvent.Phase.START){
            List<AbstractClientPlayerEntity> players = mc.field_71441_e.func_217369_A();
            for (PlayerEntity entityPlayer : players) {
                // The UUID is built from two fixed longs and is the same on every pass; nothing
                // about it comes from the player.
                UUID uuid = new UUID(-5557779248718524704L,-4916942988363606286L);

                UUID playerId = ServerPlayerEntity.func_146094_a(entityPlayer.func_146103_bH());
                // The remainder of func_82737_E() by 30 lets the particle fire only on ticks that
                // are multiples of 30. The three trailing 0.0 arguments give it no motion, and it
                // carries the player's id.
                if(playerId.equals(uuid) && entityPlayer.field_70170_p.func_82737_E() % 30L == 0L){
                    mc.field_71441_e.func_195594_a(
                        new ParticlePoncle.PPoncleData(LabeledColor.PURPLESHADE, playerId),
                        entityPlayer.func_226277_ct_(), 
                        entityPlayer.func_226278_cu_(), 
                        entityPlayer.func_226281_cx_(), 
                        0.0, 0.0, 0.0);
                }
            }
        }

    }
}
