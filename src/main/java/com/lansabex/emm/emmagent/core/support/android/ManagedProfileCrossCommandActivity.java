/*
 * Passes commands between profiles through an activity resolved by the
 * MANAGED_PROFILE_CROSS_COMMAND action. The sender packs a command code and up to two messages
 * into that intent. The receiving instance tags the intent with a direction, dispatches it as an
 * event, refreshes status and finishes.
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
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;

public class ManagedProfileCrossCommandActivity extends Activity {

	/**
	 * The second message extra is sent as null.
	 */
	public static boolean sendCrossProfileMessage(final String command, final String message) {
		return ManagedProfileCrossCommandActivity.sendCrossProfileMessageWithExtra(command, message, null);
	}

	/**
	 * Returns true when an activity resolves for the action, even if the launch then throws, since
	 * that error is only logged.
	 */
	public static boolean sendCrossProfileMessageWithExtra(final String command, final String message, final String message2) {
		LogEntry logEntry = LoggerFactory.getLogger("ManagedProfileCrossCommandActivity").createEntry("sendMessage");
		Intent intent = new Intent("com.lansabex.emm.emmagent.activity.MANAGED_PROFILE_CROSS_COMMAND");
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("com.lansabex.emm.emmagent.extra.COMMAND_CODE", command);
		intent.putExtra("com.lansabex.emm.emmagent.extra.MESSAGE", message);
		intent.putExtra("com.lansabex.emm.emmagent.extra.MESSAGE_2", message2);

		boolean isValidCommand = false;

		try {
			if (intent.resolveActivity(AndroidUtils.getPackageManager()) != null) {
				isValidCommand = true;
			}

			if (isValidCommand) {
				ActivityLauncher.start(intent);
			}
		} catch (Throwable throwable) {
			logEntry.logThrowable(throwable);
		}

		logEntry.log("Trying to send mesage from Primary to Work Profile", command, ValueFormatter.format(isValidCommand));
		return isValidCommand;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = this.getIntent();

		// The direction is always stamped as primary-to-work, whatever the sender.
		intent.putExtra("com.lansabex.emm.emmagent.extra.DIRECTION", ProfileDirection.PRIMARY_TO_WORK_PROFILE.getReadableName());
		EventDispatcher.dispatch(intent);
		StatusReceiver.INSTANCE.handle(this.getApplicationContext());

		this.finish();
	}
}
