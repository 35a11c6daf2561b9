package com.lansabex.emm.emmagent.core.event.internal.message;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * The connection to the server (or through the app tunnel) came back or changed.
 */
public interface EMMConnectivityEventListener extends EventListener {

	@Event(header = "Message")
	default void onConnectivityChangedWithAppTunnel(@EventExtra(name = "Server") boolean isServer,
			@EventExtra(name = "Changed") boolean isChanged) {
	}
}
