package com.galtavia.issunspaintbox.Helpers;

/**
 * Registered on the Forge event bus by IssunLib; it holds no listeners yet.
 */
public class EasyRegester {

}
