package com.lansabex.emm.emmagent.core.event;

/**
 * A listener of the agent's events. Each event is a method of a sub-interface carrying
 * {@link Event}; the agent calls it on every registered listener that implements it
 * (see EventDispatcher).
 */
public interface EventListener {
}
