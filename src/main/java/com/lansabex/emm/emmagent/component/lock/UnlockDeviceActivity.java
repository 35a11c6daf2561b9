/*
 * Shows a full-screen lock that holds the device until a nine-character PIN, typed across nine
 * single-character inputs, matches the stored unlock code. onCreate builds the view and chains the
 * fields so focus moves forward as each one fills. It also registers a local broadcast receiver,
 * which onDestroy removes. onResume pins the task in lock task mode while the lock entity reports
 * LOCKED and the app is device owner; otherwise the activity closes itself. checkPin, reached
 * through listeners, either dispatches an unlock event and leaves lock task mode or clears the
 * fields; the shown message and contact come from the newest lock trigger and refresh on
 * broadcast.
 */
package com.lansabex.emm.emmagent.component.lock;

import deviceadmin.DeviceAdminHelper;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;

import databinding.ActivityUnlockDeviceBinding;

import Pc.ActivityFinisher;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lansabex.emm.emmagent.core.controller.AgentController;

import shared.AppContext;

import credential.CredentialEntity;

import event.LockTrigger;
import event.UnlockDeviceEvent;

import listener.ContactClickListener;
import listener.PinEditorActionListener;
import listener.PinKeyListener;
import listener.PinTextWatcher;
import listener.UnlockClickListener;

import display.ProvisionState;

import vj.StringComparators;
import AGENT.util.StringUtils;

import lockstate.DeviceLockEntity;
import lockstate.LockState;

import yc.LockTaskAllowlist;

/**
 * 단말 잠금을 표시하는 Activity
 */
public class UnlockDeviceActivity extends Activity {

    /**
     * Added to offsets when indexing the trigger list; being zero, it leaves every index
     * unchanged.
     */
    public static final int firstIndex = 0;
    public final LoggerFactory log = LoggerFactory.create("UnlockDeviceActivity");

    public ActivityUnlockDeviceBinding binding;
    /**
     * Holds the nine inputs in on-screen order, set in onCreate; getPin reads them in this order,
     * so the array order defines the PIN.
     */
    public EditText[] pinFields;

    /**
     * Joins the text of every field in order, e.g. fields "1","2","" give "12"; empty fields add
     * nothing, so the length counts typed characters.
     */
    public final String getPin() {
        StringBuilder password = new StringBuilder();
        for (EditText pinField : pinFields) {
            password.append(pinField.getText().toString());
        }
        return password.toString();
    }

    public final void checkPin() {
        String pin = getPin();
        // The device lock's own unlock code takes precedence; only when it is null or empty does
        // the stored credential password become the PIN to match.
        String devicePin = AgentController.getEntityStore().getEntity(DeviceLockEntity.class).getUnlockCode();
        if (StringUtils.isEmpty(devicePin)) {
            devicePin = AgentController.getEntityStore().getEntity(CredentialEntity.class).getPassword();
        }

        // On a match the unlock event is dispatched before lock task mode is left and the activity
        // finishes, so listeners learn of the unlock first.
        if (StringComparators.DEFAULT.matches(pin, devicePin)) {
            AgentController.getEventDispatcher().dispatch(new UnlockDeviceEvent(LockTrigger.CLIENT_TRIGGERED, null));
            stopLockTask();
            finish();
        }
        else {
            // On a miss every field is cleared, the button is disabled again because the empty PIN
            // has length 0, and focus returns to the first field for a fresh attempt.
            ActivityFinisher.showMessage(2131953129);
            for (EditText editText : pinFields) {
                editText.setText("");
            }
            updateSubmitButton();
            binding.pinInput1.requestFocus();
        }
    }

    public final void showLockMessage() {
        DeviceLockEntity deviceState = AgentController.getEntityStore().getEntity(DeviceLockEntity.class);

        // The newest trigger, at the end of the list, decides the message, e.g. with three
        // triggers index 0+3-1=2 is read; an empty list leaves triggerCode null and every view
        // unchanged.
        LockTrigger triggerCode = null;
        if (deviceState.getLockTriggers().size() > 0)
            triggerCode = deviceState.getLockTriggers().get(firstIndex + deviceState.getLockTriggers().size() - 1);
        // A trigger without a positive message resource leaves the current text and contact
        // visibility as they are.
        if ((triggerCode != null) && (triggerCode.messageResId > 0)) {
            // Admin and keep-alive locks may carry a custom message, which wins over the trigger's
            // default text, and a contact that is shown only when non-empty.
            if ((triggerCode == LockTrigger.ADMIN_TRIGGERED) || (triggerCode == LockTrigger.KEEP_ALIVE_EXCEEDED)) {
                if (!StringUtils.isEmpty(deviceState.getLockMessage()))
                    binding.messageView.setText(deviceState.getLockMessage());
                else
                    binding.messageView.setText(triggerCode.messageResId);
                if (!StringUtils.isEmpty(deviceState.getContact())) {
                    binding.contactLabelView.setVisibility(View.VISIBLE);
                    binding.contactLabelView.setText(2131952321);
                    binding.contactView.setVisibility(View.VISIBLE);
                    binding.contactView.setText(deviceState.getContact());
                } else {
                    binding.contactLabelView.setVisibility(View.INVISIBLE);
                    binding.contactView.setVisibility(View.INVISIBLE);
                }
            }
            else {
                // Any other trigger shows only its default text and hides both contact views.
                binding.messageView.setText(triggerCode.messageResId);
                binding.contactLabelView.setVisibility(View.INVISIBLE);
                binding.contactView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Wires one field. Any edit re-checks the button, and once the field holds exactly one
     * character focus jumps to nextInput. With nextInput null, as for the ninth field, focus stays
     * where it is. previousInput is passed only to the key listener.
     */
    public final void linkPinFields(EditText previousInput, EditText currentField, EditText nextInput) {
        currentField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();

                if (s.length() == 1 && nextInput != null) {
                    updateSubmitButton();
                    nextInput.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        currentField.setOnKeyListener(new PinKeyListener(this, currentField, previousInput));
    }

    public final void updateSubmitButton() {
        String pin = getPin();
        // Enabled only when the joined PIN is exactly nine characters, e.g. eight filled fields
        // give length 8 and keep it disabled.
        binding.unlockButton.setEnabled(pin.length() == 9);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered at the start of onCreate and unregistered in onDestroy against the same
        // application context, so the receiver lives as long as this activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lansabex.emm.emmagent.intent.action.DEVICE_UNLOCKED");
        filter.addAction("com.lansabex.emm.emmagent.intent.action.DEVICE_LOCK_MESSAGE_UPDATED");
        LocalBroadcastManager.getInstance(AppContext.get()).registerReceiver(unlockReceiver, filter);

        binding = (ActivityUnlockDeviceBinding) DataBindingUtil.setContentView(this, 2131492975);

        Context context = AppContext.get();
        double screenSize = ProvisionState.getScreenSizeInches(context);

        // Screens under eight inches are held in portrait, e.g. 6.5 is locked, while 10 keeps the
        // default orientation.
        if (screenSize < 8)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        log.method(new String[]{"onCreate"}).debug("Screen Size=" + screenSize + ", " + getRequestedOrientation());

        pinFields = new EditText[] { binding.pinInput1, binding.pinInput2, binding.pinInput3, binding.pinInput4, binding.pinInput5, binding.pinInput6, binding.pinInput7, binding.pinInput8, binding.pinInput9 };

        // Showing over the keyguard and requesting its dismissal lets this screen appear and take
        // input without the system lock screen in front.
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        setShowWhenLocked(true);
        km.requestDismissKeyguard(this, null);

        // Lets long lock messages scroll inside the message view.
        binding.messageView.setMovementMethod(new ScrollingMovementMethod());
        showLockMessage();

        // The first field gets its own watcher instead of linkPinFields; each later call links one
        // field to its neighbours, ending with the ninth, whose next input is null.
        binding.pinInput1.addTextChangedListener(new PinTextWatcher(this));

        linkPinFields(binding.pinInput1, binding.pinInput2, binding.pinInput3);
        linkPinFields(binding.pinInput2, binding.pinInput3, binding.pinInput4);
        linkPinFields(binding.pinInput3, binding.pinInput4, binding.pinInput5);
        linkPinFields(binding.pinInput4, binding.pinInput5, binding.pinInput6);
        linkPinFields(binding.pinInput5, binding.pinInput6, binding.pinInput7);
        linkPinFields(binding.pinInput6, binding.pinInput7, binding.pinInput8);
        linkPinFields(binding.pinInput7, binding.pinInput8, binding.pinInput9);
        linkPinFields(binding.pinInput8, binding.pinInput9, null);

        binding.pinInput9.setOnEditorActionListener(new PinEditorActionListener(this));

        // Starts disabled because no PIN has been typed yet.
        binding.unlockButton.setEnabled(false);
        binding.unlockButton.setOnClickListener(new UnlockClickListener(this));

        binding.contactView.setOnClickListener(new ContactClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume re-reads the lock state, so returning after an unlock made elsewhere closes
        // the screen instead of pinning it again.
        DeviceLockEntity deviceState = AgentController.getEntityStore().getEntity(DeviceLockEntity.class);
        if (deviceState.getLockState() == LockState.LOCKED) {
            boolean isDeviceOwnerApp = false;
            // Any failure while asking the policy manager counts as not device owner, which skips
            // lock task mode.
            try {
                isDeviceOwnerApp = DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName());
            } catch (Throwable ignored) {
            }

            try {
                // Lock task mode starts only for a device owner when the allowlist permits this
                // activity; failures are reported and the screen stays up unpinned.
                if (isDeviceOwnerApp && LockTaskAllowlist.isAllowed("UnlockDeviceActivity")) {
                    LoggerFactory.create("UnlockDeviceActivity").method("onResume").info("Lock Task Mode Start");
                    startLockTask();
                }
            } catch (Exception e) {
                ErrorLogger.report(e);
            }
        } else {
            stopLockTask();
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(AppContext.get()).unregisterReceiver(unlockReceiver);
    }

    /**
     * Consumes back presses without calling super, so the back key cannot close the lock screen.
     */
    @Override
    public final void onBackPressed() {
    }

    public final BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An unlock broadcast closes the screen only for a device owner, logging the cause
            // extra; otherwise the screen stays until a later resume finds the state unlocked.
            if ("com.lansabex.emm.emmagent.intent.action.DEVICE_UNLOCKED".equals(intent.getAction())) {
                boolean isDeviceOwnerApp = false;
                try {
                    isDeviceOwnerApp = DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName());
                } catch (Throwable ignored) {
                }

                if (isDeviceOwnerApp) {
                    LoggerFactory.create("UnlockDeviceActivity")
                            .method("eventReceiver")
                            .info("com.lansabex.emm.emmagent.intent.action.DEVICE_UNLOCKED", intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.CAUSE"));
                    stopLockTask();
                    finish();
                }
            } else if ("com.lansabex.emm.emmagent.intent.action.DEVICE_LOCK_MESSAGE_UPDATED".equals(intent.getAction())) {
                boolean isDeviceOwnerApp = false;
                try {
                    isDeviceOwnerApp = DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName());
                } catch (Throwable ignored) {
                }

                if (isDeviceOwnerApp) {
                    showLockMessage();
                }
            }
        }
    };
}
