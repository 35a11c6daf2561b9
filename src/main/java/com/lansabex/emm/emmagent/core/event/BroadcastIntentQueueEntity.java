/*
 * Wraps a received broadcast Intent as an entity with code "BroadcastReceiverQueue", together with
 * the time it arrived; the caller sets both fields through setters after using the no-argument
 * constructor.
 */
package com.lansabex.emm.emmagent.core.event;

import android.content.Intent;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

@EntityType(code = "BroadcastReceiverQueue")
public class BroadcastIntentQueueEntity extends AbstractEntity {

	private Intent intent;

	private long receivedTimestamp;

	public BroadcastIntentQueueEntity() {
	}

	public Intent getIntent() {
		return intent;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public void setReceivedTimestamp(long receivedTimestamp) {
		this.receivedTimestamp = receivedTimestamp;
	}

}
