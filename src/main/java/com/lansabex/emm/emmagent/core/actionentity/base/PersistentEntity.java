package com.lansabex.emm.emmagent.core.actionentity.base;

/**
 * An entity that the agent keeps in its own file on storage (as the server message queue keeps
 * each of its entries), saved and deleted by the service that owns it.
 */
public interface PersistentEntity extends ActionEntity {
}
