/*
 * Mirrors the primary-to-work-profile sender and receiver with a RESPONSE action and the direction
 * "WorkProfileToPrimary". sendWorkProfileToPrimary builds an intent carrying the command code and
 * message, sends it only when an activity resolves for the action, logs the result and returns the
 * resolve flag. onCreate tags the received intent with its direction, passes it to
 * EventDispatcher, initializes AgentController and closes.
 */
package com.lansabex.emm.emmagent.core.support.view;

import Wb.CommandLogSession;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;

import Pc.ActivityFinisher;

import format.ResultFormatter;

import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.event.EventDispatcher;

import deviceadmin.DeviceAdminHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ManagedProfileCrossCommandResponseActivity extends Activity {
    public static boolean sendWorkProfileToPrimary(String commandCode, String message) {
        CommandLogSession session = LoggerFactory.getLogger("ManagedProfileCrossCommandResponseActivity").beginSession("sendMessage");
        Intent intent = new Intent("com.lansabex.emm.emmagent.activity.MANAGED_PROFILE_CROSS_COMMAND_RESPONSE");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("com.lansabex.emm.emmagent.extra.COMMAND_CODE", commandCode);
        intent.putExtra("com.lansabex.emm.emmagent.extra.MESSAGE", message);
        // MESSAGE_2 is present but null, matching the request intent's layout.
        intent.putExtra("com.lansabex.emm.emmagent.extra.MESSAGE_2", (String) null);

        boolean isForegroundTaskPresents = false;

        try {
            // A null result means no activity handles the action, so nothing is sent and false is
            // returned.
            if (intent.resolveActivity(DeviceAdminHelper.getPackageManager()) != null) {
                isForegroundTaskPresents = true;
            }

            if (isForegroundTaskPresents) {
                ActivityFinisher.sendIntent(intent);
            }
        } catch (Throwable t) {
            session.logError(t);
        }

        session.logMessage("Trying to send message from Work Profile to Primary", commandCode,
                ResultFormatter.format(isForegroundTaskPresents));

        // True means only that the intent resolved: if sendIntent throws after the flag is set,
        // the method still returns true.
        return isForegroundTaskPresents;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Set before dispatch so the dispatcher sees this reply's direction.
        intent.putExtra("com.lansabex.emm.emmagent.extra.DIRECTION", "WorkProfileToPrimary");
        EventDispatcher.dispatch(intent);
        AgentController.initialize(getApplicationContext(), 26);
        // Closes immediately after dispatch, since this activity shows nothing.
        finish();
    }
}
