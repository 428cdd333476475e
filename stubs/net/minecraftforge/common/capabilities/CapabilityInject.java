// Stand-in for the host (Forge): a static field or method that receives a capability once registered.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CapabilityInject {
	Class<?> value();
}
