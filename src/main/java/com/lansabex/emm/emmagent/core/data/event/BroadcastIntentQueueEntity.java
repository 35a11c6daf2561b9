/*
 * Holds a received Intent and the time it was received, as an entity registered under the type
 * code BroadcastReceiverQueue so the entity framework can address it by that code.
 */
package com.lansabex.emm.emmagent.core.data.event;

import android.content.Intent;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

/**
 * The entity of {@code}Intent{@code}.
 *
 */
@EntityType(code = "BroadcastReceiverQueue")
public class BroadcastIntentQueueEntity extends AbstractEntity {

    /**
     * The field keeps the reference passed to setIntent, and getIntent returns that same object,
     * so any change made through either one is seen by both.
     */
    private Intent intent;

    private long receivedTimestamp;

    /**
     * Getter
     *
     * @return Intent
     */
    public Intent getIntent() {
        return intent;
    }

    /**
     * Setter
     *
     * @param intent Intent
     */
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Setter
     *
     * @param receivedTimestamp {@code}long{@code}
     */
    public void setReceivedTimestamp(long receivedTimestamp) {
        this.receivedTimestamp = receivedTimestamp;
    }
}
