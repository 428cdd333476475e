// Stand-in for the host (Forge): fired on the mod bus after common setup, on a client only.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {}
