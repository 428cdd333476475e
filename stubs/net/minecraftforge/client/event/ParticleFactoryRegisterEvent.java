// Stand-in for the host (Forge): fired on the mod bus when particle factories may be registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {}
