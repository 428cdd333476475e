/*
 * Base proxy class with no members, extended by ClientProxy.
 */
package com.galtavia.issunspaintbox.proxy;

public class IProxy {}
