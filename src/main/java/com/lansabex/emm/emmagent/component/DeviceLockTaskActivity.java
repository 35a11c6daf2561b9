/*
 * Blocks the device until the password policy is met by pinning this screen with lock task mode,
 * and lets the user open only password settings. The compliance and area types arrive as intent
 * extras and are read into the two fields in onCreate and again on every resume. updateGuideViews
 * picks the texts and buttons from those fields, and isPasswordSatisfied checks the matching
 * profile. onResume pins the screen while the check fails and unpins and finishes once it passes.
 * onPause repeats the check, so coming back from settings with a valid password ends the screen,
 * and a receiver closes it on profile changes where lock task mode is unsupported.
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
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lansabex.emm.cloud.knox.samsung.R;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.support.android.AndroidContextHolder;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.android.AndroidUtils;
import com.lansabex.emm.emmagent.core.support.android.ActivityLauncher;
import com.lansabex.emm.emmagent.core.support.android.ProfileStatus;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.log.LogFormat;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.service.general.function.app.StartKioskSettingFunctionEntity;
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordAreaType;
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordComplianceType;

public class DeviceLockTaskActivity extends Activity {
	/**
	 * Both fields default to NONE, and an absent or empty extra keeps the current value. With NONE
	 * the generic texts and the owner password check are used.
	 */
	PasswordComplianceType complianceType = PasswordComplianceType.NONE;
	PasswordAreaType areaType = PasswordAreaType.NONE;
	private LoggerFactory logger = LoggerFactory.getLogger(DeviceLockTaskActivity.class.getSimpleName());

	/**
	 * Registered in onCreate and unregistered in onDestroy through the same BroadcastHelper. It
	 * acts only where lock task mode is unsupported, because the screen is not pinned there; it
	 * then runs StartKioskSettingFunctionEntity with false and closes the screen.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED".equals(intent.getAction())) {
              if (!AndroidFeatures.instance.isLockTaskModeSupported()) {
                logger.method("onResume")
                    .log("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED", intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.PROFILE_CHANGE_CAUSE"));
                AgentController.getFunctionExecutor().execute(new StartKioskSettingFunctionEntity(false));
                finish();
              }
            }
        }
    };


  // Below Android N there is no parent profile to check, so it counts as satisfied.
  private boolean isParentPasswordSatisfied(String msg) {
    // On N and later the parent profile instance is fetched for the admin component, and its
    // password must be both compliant and not expired. For example, a compliant but expired
    // password gives false.
    boolean result = true;
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      logger.method("onResume")
          .log(msg, "Parent Profile", "Compliance",
              LogFormat.LogFormatValues.format(ProfileStatus.isParentPasswordCompliant(AndroidUtils.getDevicePolicyManager().getParentProfileInstance(ProfileStatus.getAdminComponentName()))),
              "Expired",
              LogFormat.LogFormatValues.format(ProfileStatus.isParentPasswordExpired(AndroidUtils.getDevicePolicyManager().getParentProfileInstance(ProfileStatus.getAdminComponentName()))));

      if (!(ProfileStatus.isParentPasswordCompliant(AndroidUtils.getDevicePolicyManager().getParentProfileInstance(ProfileStatus.getAdminComponentName())))
          || (ProfileStatus.isParentPasswordExpired(AndroidUtils.getDevicePolicyManager().getParentProfileInstance(ProfileStatus.getAdminComponentName())))) {
        result = false;
      }
    }
    return result;
  }

  private boolean isOwnerPasswordSatisfied(String msg) {
    logger.method("onResume")
        .log(msg, "Device/Profile Owner", "Compliance",
            LogFormat.LogFormatValues.format(ProfileStatus.isPasswordCompliant()),
            "Expired",
            LogFormat.LogFormatValues.format(ProfileStatus.isPasswordExpired()));

    // Passes only when the owner password is compliant and not expired.
    return (ProfileStatus.isPasswordCompliant()) && !(ProfileStatus.isPasswordExpired());
  }

  private boolean isPasswordSatisfied(String msg) {
    // BOTH needs owner and parent to pass, so an owner result of true and a parent result of false
    // gives false. PARENT checks only the parent. Every other area, including NONE and
    // AE_PROFILE_OWNER_AREA, checks only the owner. Because result starts as false, each |= line
    // simply takes the result of its single check.
    boolean result = false;
      if(PasswordAreaType.AE_PROFILE_OWNER_BOTH_AREA == areaType) {
        result = isOwnerPasswordSatisfied(msg);
        result &= isParentPasswordSatisfied(msg);
      }
      else if(PasswordAreaType.AE_PROFILE_OWNER_PARENT_AREA == areaType) {
        result |= isParentPasswordSatisfied(msg);
      }
      else result |= isOwnerPasswordSatisfied(msg);
    return result;
  }

  private void updateGuideViews(String msg) {
    TextView titleTextView = (TextView) findViewById(R.id.device_lock_task_guide_title);
    TextView descriptionTextView = (TextView) findViewById(R.id.device_lock_task_guide_description);
    // BOTH gets the device-and-work-profile title, AE_PROFILE_OWNER_AREA gets the work-profile
    // title, and every other area, including PARENT, gets the device title. The description uses
    // the expiration text only for EXPIRATION.
    titleTextView.setText(PasswordAreaType.AE_PROFILE_OWNER_BOTH_AREA == areaType ? R.string.device_work_profile_lock_task_title
            : (PasswordAreaType.AE_PROFILE_OWNER_AREA == areaType ? R.string.work_profile_lock_task_title : R.string.device_lock_task_title));
    descriptionTextView.setText(PasswordComplianceType.EXPIRATION == complianceType ?
        R.string.device_lock_task_expiration_description
        : R.string.device_lock_task_compliance_description);

    Button defaultButton = (Button) findViewById(R.id.password_default_setting_button);
    Button parentAreaButton = (Button) findViewById(R.id.password_parent_area_setting_button);
    Button profileAreaButton = (Button) findViewById(R.id.password_profile_area_setting_button);

    // Each button first runs StartKioskSettingFunctionEntity with true and then opens a password
    // settings screen; leaving this activity triggers onPause, which checks the password again.
    // The default and profile buttons open the owner setting, and the parent button opens the
    // parent profile setting.
    defaultButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AgentController.getFunctionExecutor().execute(new StartKioskSettingFunctionEntity(true));
        ProfileStatus.startPasswordSetting();
      }
    });

    profileAreaButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AgentController.getFunctionExecutor().execute(new StartKioskSettingFunctionEntity(true));
        ProfileStatus.startPasswordSetting();
      }
    });

    parentAreaButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AgentController.getFunctionExecutor().execute(new StartKioskSettingFunctionEntity(true));
        ProfileStatus.startParentPasswordSetting();
      }
    });

    // BOTH shows the parent and profile buttons, PARENT shows only the parent button,
    // AE_PROFILE_OWNER_AREA shows only the profile button, and any other area shows only the
    // default button.
    if(PasswordAreaType.AE_PROFILE_OWNER_BOTH_AREA == areaType) {
      defaultButton.setVisibility(View.GONE);
      parentAreaButton.setVisibility(View.VISIBLE);
      profileAreaButton.setVisibility(View.VISIBLE);
    }
    else if(PasswordAreaType.AE_PROFILE_OWNER_PARENT_AREA == areaType) {
      defaultButton.setVisibility(View.GONE);
      parentAreaButton.setVisibility(View.VISIBLE);
      profileAreaButton.setVisibility(View.GONE);
    }
    else if(PasswordAreaType.AE_PROFILE_OWNER_AREA == areaType) {
      defaultButton.setVisibility(View.GONE);
      parentAreaButton.setVisibility(View.GONE);
      profileAreaButton.setVisibility(View.VISIBLE);
    }
    else {
      defaultButton.setVisibility(View.VISIBLE);
      parentAreaButton.setVisibility(View.GONE);
      profileAreaButton.setVisibility(View.GONE);
    }
  }

	@Override
	public void onBackPressed() {
		// Do nothing in lock task activity.
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_device_locktask);
		// Portrait is forced only on screens that ActivityLauncher does not report as large.
		if (!ActivityLauncher.isLargeScreen()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		BroadcastHelper.getInstance(AndroidContextHolder.getContext()).registerReceiver(receiver, new IntentFilter("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED"));

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// EnumResolver turns the extra's name into an enum constant; an empty extra keeps the
			// field's current value.
			if(!StringUtils.isEmpty(bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_COMPLIANCE_TYPE"))) {
				complianceType = EnumResolver.fromName(PasswordComplianceType.class, bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_COMPLIANCE_TYPE"));
			}
			if(!StringUtils.isEmpty(bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE"))) {
				areaType = EnumResolver.fromName(PasswordAreaType.class, bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE"));
			}
			logger.method("onCreate")
					.log(DeviceLockTaskActivity.class.getSimpleName(), "onCreate", "Type",
							bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_COMPLIANCE_TYPE"),
							"Area",
							bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE"));
		}
		// The views are set here and set again in onResume after the extras are read again.
		updateGuideViews("onCreate");
	}

	@Override
	protected void onDestroy() {
		logger.method("onDestroy").log();

		super.onDestroy();
		BroadcastHelper.getInstance(AndroidContextHolder.getContext()).unregisterReceiver(receiver);
	}

	@Override
	protected void onPause() {
		super.onPause();
    logger.method("onPause").log();
    // If the password already passes when the user leaves, the kiosk setting is run with false,
    // the pin is released where lock task mode exists, and the screen finishes.
    if (isPasswordSatisfied("onPause")) {
      AgentController.getFunctionExecutor().execute(new StartKioskSettingFunctionEntity(false));
      if (AndroidFeatures.instance.isLockTaskModeSupported()) {
        stopLockTask();
      }
      finish();
    }
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The extras are read again on every resume, so the fields and views follow the intent the
		// activity holds at that moment.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if(!StringUtils.isEmpty(bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_COMPLIANCE_TYPE"))) {
				complianceType = EnumResolver.fromName(PasswordComplianceType.class, bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_COMPLIANCE_TYPE"));
			}

      if(!StringUtils.isEmpty(bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE"))) {
        areaType = EnumResolver.fromName(PasswordAreaType.class, bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE"));
      }
      logger.method("onResume")
          .log("Type",
              bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_COMPLIANCE_TYPE"),
            "Area",
            bundle.getString("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE"));
		}
    updateGuideViews("onResume");

    // A passing check unpins and finishes the screen. A failing check runs the kiosk setting with
    // false and pins the screen.
    if (isPasswordSatisfied("onResume")) {
      if (AndroidFeatures.instance.isLockTaskModeSupported()) {
        stopLockTask();
      }
      finish();
    } else {
      AgentController.getFunctionExecutor().execute(new StartKioskSettingFunctionEntity(false));
      if (AndroidFeatures.instance.isLockTaskModeSupported()) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Below M only the boolean isInLockTaskMode exists; from M on, the state is compared with
        // LOCK_TASK_MODE_NONE. startLockTask runs only when the screen is not already pinned, so
        // repeated resumes do not start it again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? !am.isInLockTaskMode() : am.getLockTaskModeState() == ActivityManager.LOCK_TASK_MODE_NONE) {
          startLockTask();
        }
      }
    }
	}
}
