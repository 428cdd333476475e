/*
 * Client-side proxy; it adds nothing to IProxy.
 */
package com.galtavia.issunspaintbox.proxy;

public class ClientProxy extends IProxy {}
