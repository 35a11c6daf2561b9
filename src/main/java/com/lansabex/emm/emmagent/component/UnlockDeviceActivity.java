/*
 * Keeps the device on a pinned unlock screen while the device information inventory reports it as
 * locked. The screen shows the lock message or cause and the admin phone number, and accepts a
 * nine-digit code. verifyUnlockCode compares the code with the stored one; on a match it runs the
 * unlock function, unpins the screen and finishes. A receiver refreshes the texts when the lock
 * message changes and closes the screen on an unlock broadcast, and onResume either pins the
 * screen again or finishes, depending on the lock state.
 */
package com.lansabex.emm.emmagent.component;

import AGENT.broadcast.BroadcastHelper;
import AGENT.text.StringUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.emm.cloud.knox.samsung.R;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.support.android.AndroidContextHolder;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.android.ActivityLauncher;
import com.lansabex.emm.emmagent.core.support.android.VoiceCallSupport;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;
import com.lansabex.emm.emmagent.service.general.function.lock.UnlockDeviceFunctionEntity;
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.LockState;
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnlockDeviceActivity extends Activity {
	private EditText codeInput;
	private TextView adminPhoneText;
	private Button unlockButton;
	private TextView lockCauseText;
	private TextView lockHintText;

	/**
	 * Registered in onCreate and unregistered in onDestroy. Both actions are ignored where lock
	 * task mode is unsupported.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.lansabex.emm.emmagent.intent.action.DEVICE_UNLOCKED".equals(intent.getAction())) {
				if (AndroidFeatures.instance.isLockTaskModeSupported()) {

					LoggerFactory.getLogger("UnlockDeviceActivity")
							.method("eventReceiver")
							.log("com.lansabex.emm.emmagent.intent.action.DEVICE_UNLOCKED", intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.CAUSE"));

					stopLockTask();
					finish();
				}
			} else if ("com.lansabex.emm.emmagent.intent.action.DEVICE_LOCK_MESSAGE_UPDATED".equals(intent.getAction())) {
				if (AndroidFeatures.instance.isLockTaskModeSupported()) updateLockInfo();
			}
		}
	};

	/**
	 * The expected code is the device unlock code; when that is empty, the enrollment inventory's
	 * unenroll code hash prefix is used instead. A wrong code shows a toast and clears the field,
	 * and clearing the field disables the button through the text watcher.
	 */
	private void verifyUnlockCode() {
		String inputCode = codeInput.getText().toString();

		String correctCode = AgentController.getInventoryProvider().getInventory(DeviceInformationInventoryEntity.class).getUnlockCode();
		if(StringUtils.isEmpty(correctCode)) {
			correctCode = AgentController.getInventoryProvider().getInventory(EnrollmentInventoryEntity.class).getUnenrollCodeHashPrefix();
		}

		if (StringUtils.equals(inputCode, correctCode)) {
			AgentController.getFunctionExecutor().execute(new UnlockDeviceFunctionEntity(LockCause.CLIENT_TRIGGERED, null));
			stopLockTask();
			finish();
		} else {
			ActivityLauncher.showToast(R.string.unlock_device_fragment_input_valid_unlock_device_code);
			codeInput.setText("");
			codeInput.requestFocus();
		}
	}

	/**
	 * A non-empty lock message takes priority. Otherwise the first lock cause's value is used as a
	 * string resource id, and a cause list that is empty or a value of zero leaves the text
	 * unchanged. With no admin phone number, the hint and the number are set to INVISIBLE, so they
	 * keep their space in the layout.
	 */
	private void updateLockInfo() {
		DeviceInformationInventoryEntity entity = AgentController.getInventoryProvider().getInventory(DeviceInformationInventoryEntity.class);

		if(!StringUtils.isEmpty(entity.getLockMessage())) {
			this.lockCauseText.setText(entity.getLockMessage());
		}
		else {
			int resId = 0;
			if(!entity.getDeviceLockCause().isEmpty()) {
				resId = entity.getDeviceLockCause().get(0).getValue();
			}
			if (resId > 0) {
				TextView causeView = lockCauseText;
				if (causeView != null) {
					causeView.setText(resId);
				}
			}
		}

		String phoneNumber = entity.getAdminPhoneNumber();
		if (!StringUtils.isEmpty(phoneNumber)) {
			lockHintText.setVisibility(View.VISIBLE);
			lockHintText.setText(R.string.lock_device_hint);
			adminPhoneText.setVisibility(View.VISIBLE);
			adminPhoneText.setText(phoneNumber);
		} else {
			lockHintText.setVisibility(View.INVISIBLE);
			adminPhoneText.setVisibility(View.INVISIBLE);
		}

	}

	private void updateUnlockButton() {
		String inputCode = codeInput.getText().toString();
		// Enabled only at exactly 9 characters, which matches the length filter set in onCreate,
		// so the button turns on only for a complete code.
		unlockButton.setEnabled(inputCode.length() == 9);
	}

	@Override
	public void onBackPressed() {
		// Do nothing in unlock device activity.
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.lansabex.emm.emmagent.intent.action.DEVICE_UNLOCKED");
		intentFilter.addAction("com.lansabex.emm.emmagent.intent.action.DEVICE_LOCK_MESSAGE_UPDATED");
		BroadcastHelper.getInstance(AndroidContextHolder.getContext()).registerReceiver(receiver, intentFilter);

		setContentView(R.layout.layout_unlock_device_for_locktask);
		// These window flags let the screen appear over the keyguard and dismiss a non-secure
		// keyguard.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

		lockCauseText = (TextView) findViewById(R.id.lock_cause_text_view);
		lockHintText = (TextView) findViewById(R.id.lock_device_hint_text_view);
		adminPhoneText = (TextView) findViewById(R.id.admin_phone_number_text_view);
		codeInput = (EditText) findViewById(R.id.unlock_code_edit_text);
		unlockButton = (Button) findViewById(R.id.unlock_button);

		// Lets a long lock cause scroll inside its text view.
		lockCauseText.setMovementMethod(new ScrollingMovementMethod());

		updateLockInfo();
		// Called before the watcher is added, so the button starts disabled while the field is
		// empty.
		updateUnlockButton();

		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateUnlockButton();
			}

			@Override
			public void afterTextChanged(Editable s) {}
		};

		// Accepts digits only.
		InputFilter inputFilter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Deleting passes an empty source, which fails the pattern and returns "", the
				// same empty text, so deletion still works. Typing or pasting "12a" fails as a
				// whole and inserts nothing. Returning null keeps the source unchanged.
				Pattern pattern = Pattern.compile("^[0-9]+$");
				Matcher matcher = pattern.matcher(source);
				if (!matcher.matches()) {
					return "";
				}
				return null;
			}
		};

		InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(9);

		// Filters run in array order, so input past 9 characters is cut before the digit check.
		codeInput.setFilters(new InputFilter[] { lengthFilter, inputFilter });
		codeInput.addTextChangedListener(textWatcher);
		codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The keyboard's next action submits the code the same way the button does;
				// returning true consumes the event.
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					verifyUnlockCode();
					return true;
				}
				return false;
			}
		});

		unlockButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				verifyUnlockCode();
			}
		});

		adminPhoneText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When VoiceCallSupport has no phone number, only a toast appears. Otherwise
				// ACTION_DIAL opens the dialer with the shown number without placing the call.
				if (StringUtils.isEmpty(VoiceCallSupport.instance.getPhoneNumber())) {
					ActivityLauncher.showToast(R.string.not_support_voice_call);
				} else {
					Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adminPhoneText.getText()));
					startActivity(callIntent);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BroadcastHelper.getInstance(AndroidContextHolder.getContext()).unregisterReceiver(receiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// While the device is locked, the keyboard is shown for the code field and the screen is
		// pinned unless it is already in lock task mode. Any other lock state unpins the screen
		// and closes it.
		if (LockState.LOCKED == AgentController.getInventoryProvider().getInventory(DeviceInformationInventoryEntity.class).getDeviceLocked()) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(codeInput, 1);

			if (AndroidFeatures.instance.isLockTaskModeSupported()) {
				ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? !am.isInLockTaskMode() : am.getLockTaskModeState() == ActivityManager.LOCK_TASK_MODE_NONE) {
					startLockTask();
				}
			}
		} else {
			stopLockTask();
			finish();
		}
	}
}
