/*
 * Server-side proxy that adds nothing, so key input stays the inherited no-op.
 */
package com.galtavia.issunspaintbox.elytra;

public class ServerElytraProxy extends IElytraProxy{
	
}
