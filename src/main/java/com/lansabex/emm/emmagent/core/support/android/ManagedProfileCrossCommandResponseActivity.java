/*
 * Sends a command response across profiles by launching an activity intent, and turns that intent
 * into a dispatched event when the activity starts. The static senders put the command code and up
 * to two messages into an intent, and launch it only if the package manager finds an activity for
 * its action. onCreate adds a direction extra to the received intent, dispatches it, triggers the
 * status receiver and then finishes without showing anything.
 */
package com.lansabex.emm.emmagent.core.support.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lansabex.emm.emmagent.core.event.EventDispatcher;
import com.lansabex.emm.emmagent.core.event.receiver.StatusReceiver;
import com.lansabex.emm.emmagent.core.profile.afw.ProfileDirection;
import com.lansabex.emm.emmagent.core.support.ValueFormatter;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;
import com.lansabex.emm.emmagent.core.support.log.LogEntryFactory;

public class ManagedProfileCrossCommandResponseActivity extends Activity {
	public static boolean sendMessage(String commandCode, String message){
		// Passes null as the second message, so the MESSAGE_2 extra is still added, but its value
		// is null.
		return sendMessageWithExtra(commandCode, message, null);
	}
	
	public static boolean sendMessageWithExtra(String commandCode, String message, String message2) {
		LogEntry log = LogEntryFactory.getLogger("ManagedProfileCrossCommandResponseActivity").method("sendMessage");
		
		Intent intentMPAct = new Intent("com.lansabex.emm.emmagent.activity.MANAGED_PROFILE_CROSS_COMMAND_RESPONSE");
		intentMPAct.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intentMPAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intentMPAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intentMPAct.putExtra("com.lansabex.emm.emmagent.extra.COMMAND_CODE", commandCode);
		intentMPAct.putExtra("com.lansabex.emm.emmagent.extra.MESSAGE", message);
		intentMPAct.putExtra("com.lansabex.emm.emmagent.extra.MESSAGE_2", message2);
		
		boolean result = false;
		
		try {
			// A null from resolveActivity means no activity handles the action, so result stays
			// false and nothing launches. If the launch itself throws, result has already become
			// true and stays true even though the error is logged.
			result = (intentMPAct.resolveActivity(AndroidUtils.getPackageManager()) != null);
			
			if (result){
				ActivityLauncher.launch(intentMPAct);
			}
		}catch(Throwable e){
			log.error(e);
		}
		
		// Runs on every path, so the outcome is logged whether the intent resolved, was missing or
		// threw.
		log.log("Trying to send mesage from Work Profile to Primary", commandCode, ValueFormatter.format(result));
		
		return result;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The direction must be set before dispatch so that the dispatched event carries it.
		getIntent().putExtra("com.lansabex.emm.emmagent.extra.DIRECTION", ProfileDirection.WORK_PROFILE_TO_PRIMARY.getReadableName());
		
		// Forward the cross-profile response as an event
		EventDispatcher.dispatch(getIntent());
		
		StatusReceiver.instance.receive(getApplicationContext());
		
		// Finishing right after dispatch keeps the activity from staying on screen or in the back
		// stack.
		finish();
	}

}
