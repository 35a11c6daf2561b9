/*
 * Starts system screens on behalf of non-activity code and reports their outcomes to the agent's
 * event listener. These cover app install and uninstall, runtime permissions, location-accuracy
 * resolution, managed profile or device provisioning, credential confirmation and DPM activation.
 * Static helpers build a launcher intent aimed at this activity, carrying a command string, a
 * wrapped target intent, or both. onCreate dispatches on the command and starts the target,
 * usually for a result. onActivityResult maps request codes 9 to 15 to background tasks that
 * notify AgentController, then finishes. The static locationResolution must be set before the
 * activity is created, and wrappedIntent and silentInstallAllowed carry state from onCreate to
 * onActivityResult.
 */
package com.lansabex.emm.emmagent.core.support.android;

import android.accounts.Account;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.api.ResolvableApiException;
import com.lansabex.emm.cloud.knox.samsung.R;
import com.lansabex.emm.emmagent.EmmApp;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.support.PackageUtils;
import com.lansabex.emm.emmagent.core.support.appinfo.AppNameProvider;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.service.general.function.permission.ActivateDpmFunctionEntity;

import AGENT.notification.HeadsUpNotifier;
import AGENT.notification.HeadsUpType;
import AGENT.profile.KnoxAreaProfileProvider;
import AGENT.task.BackgroundTask;
import AGENT.text.StringUtils;

import java.io.File;
import java.util.Set;
import java.util.UUID;

public class CommandActivity extends Activity {

	private static final LoggerFactory logger = LoggerFactory.getLogger(CommandActivity.class.getSimpleName());

	/**
	 * Set by requestLocationHighAccuracy before launching and read in onCreate; when it is null
	 * the activity just finishes. Because it is static, a second request replaces a pending first
	 * one.
	 */
	private static ResolvableApiException locationResolution = null;

	/**
	 * Recorded at InstallApp launch and checked on result code 10. If it started false and silent
	 * install is available by then, it flips to true and the install command is relaunched. The
	 * default true means no relaunch happens for an activity not started through InstallApp.
	 */
	private boolean silentInstallAllowed = true;

	/**
	 * The target intent taken from the INTENT extra in onCreate, on both fresh and recreated
	 * instances, so result handlers 10 and 11 can read its PACKAGE_NAME extra.
	 */
	private Intent wrappedIntent = null;

    /**
     * NEW_TASK allows the launch from outside an activity, and CLEAR_TOP clears anything above an
     * existing instance in the task. A null action leaves the command extra unset, so onCreate
     * takes the generic wrapped-intent path.
     */
    private static void launchCommand(final String action, final Intent intent) {
        final Intent launcherIntent = new Intent(AndroidContextHolder.getContext(), CommandActivity.class);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (action != null) {
			launcherIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", action);
		}
		launcherIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.INTENT", intent);
		ActivityLauncher.start(launcherIntent);
	}

	/**
	 * The parameter is stored under the "LoginData" extra and later copied into the provisioning
	 * admin extras. The activity starts directly when the app is in the foreground, heads-up is
	 * unavailable, Knox is unsupported, or the device is already owned. Otherwise a heads-up
	 * notification holds the launcher intent until the user taps it, and onCreate cancels that
	 * notification.
	 */
	public static void startProvisionManagedProfile(String logoData) {
		final Intent launcherIntent = new Intent(AndroidContextHolder.getContext(), CommandActivity.class);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		launcherIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", "ProvisionManagedProfile");
		launcherIntent.putExtra("LoginData", logoData);

		if (EmmApp.lifecycleTracker.isInForeground()
			|| !NotificationSupport.INSTANCE.isHeadsUpAvailable()
			|| !AndroidFeatures.INSTANCE.isKnoxSupported()
			|| AndroidFeatures.INSTANCE.isDeviceOwner()) {
			ActivityLauncher.start(launcherIntent);
		} else {
			String customAppName = AppNameProvider.getAppName();

			HeadsUpNotifier.show(
				HeadsUpType.CREATE_KNOX_CONTAINER_HEADS_UP
				, AndroidContextHolder.getContext().getResources().getString(R.string.heads_up_notification_create_workspace_title, customAppName)
				, AndroidContextHolder.getContext().getResources().getString(R.string.heads_up_notification_create_workspace_content, customAppName)
				, launcherIntent
				, KnoxAreaProfileProvider.getHeadsUpData()
			);
		}
	}

	/**
	 * The resolution is stored before either launch route so onCreate finds it either way. Because
	 * && binds tighter than ||, heads-up is used when it is available and either the device is not
	 * a work profile and supports Knox, or it is a work profile with heads-up allowed and not
	 * blocked.
	 */
	public static void requestLocationHighAccuracy(ResolvableApiException resolution) {
		final Intent launcherIntent = new Intent(AndroidContextHolder.getContext(), CommandActivity.class);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		launcherIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", "RequestLocationHighAccuracy");
		CommandActivity.locationResolution = resolution;

		if (NotificationSupport.INSTANCE.isHeadsUpAvailable()
			&& (!AndroidFeatures.INSTANCE.isWorkProfile() && AndroidFeatures.INSTANCE.isKnoxSupported()
				|| AndroidFeatures.INSTANCE.isWorkProfile() && AndroidFeatures.INSTANCE.isHeadsUpAllowed() && !AndroidFeatures.INSTANCE.isHeadsUpBlocked())) {
			HeadsUpNotifier.show(
				HeadsUpType.AGREE_HIGH_ACCURACY_LOCATION_HEADS_UP
				, AndroidContextHolder.getContext().getResources().getString(R.string.heads_up_notification_set_high_accuracy_title)
				, AndroidContextHolder.getContext().getResources().getString(R.string.heads_up_notification_set_high_accuracy_content)
				, launcherIntent
				, null
			);
		} else {
			ActivityLauncher.start(launcherIntent);
		}
	}

	/**
	 * No wrapped intent is attached; onCreate requests PermissionHelper's dangerous permissions
	 * with code 100, and the answer arrives in onRequestPermissionsResult.
	 */
	public static void requestDangerousPermissions() {
		final Intent launcherIntent = new Intent(AndroidContextHolder.getContext(), CommandActivity.class);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		launcherIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", "RequestPermissions");
		ActivityLauncher.start(launcherIntent);
	}

	/**
	 * Generic path: the intent is started for a result only if it carries a positive
	 * WAIT_REQUEST_CODE; otherwise this activity starts it and finishes at once.
	 */
	public static void launchIntent(final Intent intent) {
		CommandActivity.launchCommand(null, intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only code 100 on API 23 and above reports. It reads the live permission states instead
		// of grantResults, and the activity finishes for every code.
		if (Build.VERSION.SDK_INT >= 23 && requestCode == 100) {
			BackgroundTask backgroundTask = new BackgroundTask(new Runnable() {
				@Override
				public void run() {
					try {
						AgentController.getEventListener().onDangerousPermissionStateChanged(PermissionHelper.getPermissionStates(), PermissionHelper.getDangerousPermissions());
					} catch (Throwable error) {
						ErrorLogger.log(error);
					}
				}
			});
			backgroundTask.start("CommandActivity");
		}
		finish();
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Code 11 makes onActivityResult report onNonSilentUninstallAppProcessed with the PACKAGE_NAME
	 * extra stored here.
	 */
	public static void uninstallApp(final String appName) {
		final Uri uri			= Uri.fromParts("package", appName, null);
		final Intent intent		= new Intent(Intent.ACTION_DELETE, uri);

		intent.putExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME", appName);
		intent.putExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 11);

		CommandActivity.launchCommand("UninstallApp", intent);
	}

	/**
	 * Opens the package installer for a downloaded APK and tags the intent with code 10. On API 24
	 * and above a file URI cannot be shared across apps in an intent, so a FileProvider content
	 * URI replaces it.
	 */
	public static void installApp(final String downloadedFilePath, final String appPackageName) {
		final Intent intent	= new Intent(Intent.ACTION_VIEW);
		Uri uri				= Uri.fromFile(new File(downloadedFilePath));

		intent.setDataAndType(uri, "application/vnd.android.package-archive");

		if (Build.VERSION.SDK_INT>=24) {
			LogEntry logEntry = logger.createEntry("InstallApp");
			String packageName = InstallerResolver.findInstallerPackage(AndroidContextHolder.getContext(), intent);

			// When no installer resolves, the default installer package is used, but only after
			// confirming it is installed. Otherwise IllegalStateException reaches the caller and
			// nothing is launched.
			if (packageName == null) {
				packageName = InstallerResolver.getDefaultInstallerPackage();

				try {
					AndroidContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
				} catch (PackageManager.NameNotFoundException error) {
					ErrorLogger.log(error);
					logEntry.log("PackageInstaller", "No proper package installer found.");
					throw new IllegalStateException("No proper package installer found.");
				}
			}

			logEntry.log("PackageInstaller", packageName);

			uri = FileProvider.getUriForFile(AndroidContextHolder.getContext(), "com.lansabex.emm.cloud.knox.samsung.fileprovider"
				, new File(downloadedFilePath));

			// The explicit grant covers the chosen installer package, while the intent flag below
			// grants read access to whichever activity receives the intent.
			AndroidContextHolder.getContext().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
		}

		// Without this extra, result code 10 reports a null package name.
		if(!StringUtils.isEmpty(appPackageName)){
			intent.putExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME", appPackageName);
		}

		intent.putExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 10);

		CommandActivity.launchCommand("InstallApp", intent);
	}

	/**
	 * Does nothing when already device owner. The flow starts from the caller's activity with code
	 * 15, so that activity must pass its result to handleProvisionManagedDeviceResult. On M and
	 * above the admin component is sent and encryption and consent are skipped; below M only the
	 * package name is sent. If no provisioning activity resolves, it only logs.
	 */
	public static void startProvisionManagedDevice(Activity activity) {
		if (!AndroidFeatures.INSTANCE.isDeviceOwner()) {
			final Intent intent = new Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE);
			LogEntry logEntry = LoggerFactory.getLogger("CommandActivity").createEntry("provisionManagedDevice");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME, ProfileStatus.getAdminComponent());
				intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_ENCRYPTION, true);
				intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_USER_CONSENT, true);
			} else {
				intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME, AndroidUtils.getPackageName());
			}

			if (intent.resolveActivity(AndroidUtils.getPackageManager()) != null) {
				logEntry.log("startActivity", intent.toString());
				activity.startActivityForResult(intent, 15);
			} else {
				logEntry.log("startActivity", "ACTION_PROVISION_MANAGED_DEVICE activity not found.");
			}
		}
	}

	/**
	 * Ignores request codes other than 15. On success it runs, in order, the
	 * device-owner-provisioned callback, DPM activation and the completion event in the
	 * background. Only the last call is inside try/catch, so a throw from the first two skips the
	 * rest. It then finishes the caller with RESULT_OK; on failure only a toast is shown.
	 */
	public static void handleProvisionManagedDeviceResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (requestCode == 15) {
			LogEntry logEntry = LoggerFactory.getLogger("CommandActivity").createEntry("processProvisionManagedDevice");
			if (resultCode == Activity.RESULT_OK) {
				BackgroundTask task = new BackgroundTask(new Runnable() {
					@Override
					public void run() {
						AgentController.getDeviceOwnerController().onDeviceOwnerProvisioned();

						// Activate DPM function
						AgentController.getFunctionExecutor().execute(new ActivateDpmFunctionEntity());

						try {
							AgentController.getEventListener().onProvisionManagedDeviceCompleted();
						} catch (Throwable throwable) {
							ErrorLogger.log(throwable);
						}
					}
				});
				task.start("onActivityResult");

				logEntry.log("SplashActivity setResult(RESULT_OK)");
				logEntry.log("SplashActivity finish()");
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				Toast.makeText(activity, "You cannot be a device owner.", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Returns without launching below API 21. Code 14 makes onActivityResult try to activate the
	 * reset-password tokens.
	 */
	public static void confirmDeviceCredential() {
		if (Build.VERSION.SDK_INT < 21) {
			return;
		}

		final Intent intent = AndroidUtils.getKeyguardManager().createConfirmDeviceCredentialIntent(
			AndroidContextHolder.getContext().getResources().getString(R.string.reset_password_confirm_notification_title),
			AndroidContextHolder.getContext().getResources().getString(R.string.reset_password_confirm_user_guide_message)
		);

		intent.putExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 14);

		CommandActivity.launchCommand(null, intent);
	}

	/**
	 * The caller's intent is tagged with code 12. The result handler checks
	 * ProfileStatus.isAdminActive instead of resultCode.
	 */
	public static void requestDpmActivation(final Intent intent) {
		intent.putExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 12);

		CommandActivity.launchCommand(null, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogEntry logEntry = CommandActivity.logger.createEntry("onActivityResult");
		logEntry.log(
			"requestCode", requestCode+""
			, "resultCode", resultCode+""
		);

		BackgroundTask task;

		switch (requestCode) {
			// Code 9 is managed-profile provisioning. A non-OK result reports
			// ERROR_CREATION_CANCELLED when a Knox container is pending and a Knox profile exists.
			// Every outcome sets RESULT_OK and finishes.
			case 9: {
				if (resultCode != Activity.RESULT_OK) {
					task = new BackgroundTask(new Runnable() {
						@Override
						public void run() {
							try {
								if (AndroidFeatures.INSTANCE.isKnoxContainerPending()) {
									AbstractConfigurationEntity knoxProfileEntity = KnoxAreaProfileProvider.getKnoxAreaProfile();

									if (knoxProfileEntity != null) {
										try {
											AgentController.getEventListener()
												.onKnoxContainerCannotCreate(knoxProfileEntity.getId(), EmmErrorCode.ERROR_CREATION_CANCELLED);
										} catch (Throwable error) {
											ErrorLogger.log(error);
										}
									}
								}
							} catch (Throwable error) {
								ErrorLogger.log(error);
							}
						}
					});

					task.start("onActivityResult");
				}

				this.setResult(Activity.RESULT_OK);
				this.finish();
			} break;

			case 12: {
				task = new BackgroundTask(new Runnable() {
					@Override
					public void run() {
						try {
							if (ProfileStatus.isAdminActive()) {
								AgentController.getEventListener().onDpmEnabled();
							} else {
								AgentController.getEventListener().onDpmDisabled();
							}
						} catch (Throwable error) {
							ErrorLogger.log(error);
						}
					}
				});
				task.start("onActivityResult");

				this.finish();
			} break;

			// Code 10 is install. For example, if silent install was unavailable at launch (false)
			// but is available now, the flag becomes true and InstallApp is relaunched with the
			// same wrapped intent. The new instance records the flag again in its own onCreate,
			// while this one finishes.
			case 10: {
				task = new BackgroundTask(new Runnable() {
					@Override
					public void run() {
						try {
							if (!CommandActivity.this.silentInstallAllowed && PackageUtils.isSilentInstallAvailable()) {
								CommandActivity.this.silentInstallAllowed = true;

								CommandActivity.launchCommand("InstallApp", CommandActivity.this.wrappedIntent);
							} else {
								AgentController.getEventListener().onNonSilentInstallAppProcessed(
									CommandActivity.this.wrappedIntent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME")
								);
							}
						} catch (Throwable error) {
							ErrorLogger.log(error);
						}
					}
				});
				task.start("onActivityResult");

				this.finish();
			} break;

			case 11: {
				task = new BackgroundTask(new Runnable() {
					@Override
					public void run() {
						try {
							AgentController.getEventListener()
								.onNonSilentUninstallAppProcessed(
									CommandActivity.this.wrappedIntent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME")
								);
						} catch (Throwable error) {
							ErrorLogger.log(error);
						}
					}
				});
				task.start("onActivityResult");

				this.finish();
			} break;

			// Code 13 is the location resolution. The task does nothing and resultCode is ignored;
			// the activity only finishes.
			case 13: {
				task = new BackgroundTask(new Runnable() {
					@Override
					public void run() {
					}
				});
				task.start("onActivityResult");
				this.finish();
			} break;

			// The user token and the profile token are checked separately. When both are required,
			// two activation attempts run and two events are reported.
			case 14: {
				new BackgroundTask(new Runnable() {
					@Override
					public void run() {
						try {
							if (ResetPasswordTokenHelper.INSTANCE.isUserTokenRequired()) {
								if (ResetPasswordTokenHelper.INSTANCE.activateToken(logEntry, false)) {
									AgentController.getEventListener().onResetPasswordTokenActivated();
								} else {
									AgentController.getEventListener().onResetPasswordTokenNotActivated();
								}
							}

							if (ResetPasswordTokenHelper.INSTANCE.isProfileTokenRequired() || AndroidFeatures.INSTANCE.isResetPasswordTokenRequired()) {
								if (ResetPasswordTokenHelper.INSTANCE.activateToken(logEntry, true)) {
									AgentController.getEventListener().onResetPasswordTokenActivated();
								} else {
									AgentController.getEventListener().onResetPasswordTokenNotActivated();
								}
							}

						} catch (Throwable error) {
							ErrorLogger.log(error);
						}
					}
				}).start("onActivityResult");
				this.finish();
			} break;

			case 15:
				break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			this.wrappedIntent = this.getIntent().getParcelableExtra("com.lansabex.emm.emmagent.intent.extra.INTENT");
			return;
		}

		LogEntry logEntry = CommandActivity.logger.createEntry("onCreate");
		final Intent intent = this.getIntent();

		this.wrappedIntent = intent.getParcelableExtra("com.lansabex.emm.emmagent.intent.extra.INTENT");
		final String userDefinedCommand	= intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND");
		final int requestCode = (this.wrappedIntent != null)
			? this.wrappedIntent.getIntExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 0)
			: 0
		;

		if (!StringUtils.isEmpty(userDefinedCommand)) {
			// InstallApp and UninstallApp assume a non-null wrappedIntent, as installApp and
			// uninstallApp always supply one.
			if ("InstallApp".equals(userDefinedCommand)) {
				logEntry.log("startActivity", this.wrappedIntent.toString());
				this.silentInstallAllowed = PackageUtils.isSilentInstallAvailable();
				this.startActivityForResult(this.wrappedIntent, requestCode);
				return;
			} else if ("UninstallApp".equals(userDefinedCommand)) {
				logEntry.log("startActivity", this.wrappedIntent.toString());
				this.startActivityForResult(this.wrappedIntent, requestCode);
				return;
			} else if ("RequestPermissions".equals(userDefinedCommand)) {
				// Below M no request is made.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					logEntry.log("startActivity", "requestPermissions");
					ActivityCompat.requestPermissions(this, PermissionHelper.getDangerousPermissions(), 100);
					return;
				}
				return;
			} else if ("RequestLocationHighAccuracy".equals(userDefinedCommand)) {
				// The heads-up is cancelled because the user reached this screen, possibly by
				// tapping it.
				HeadsUpNotifier.cancel(AndroidContextHolder.getContext(), HeadsUpType.AGREE_HIGH_ACCURACY_LOCATION_HEADS_UP, null);
				try {
					logEntry.log("startActivity", "LOCATION_ACCURACY_SETINGS");
					// Code 13 routes the resolution's result back to onActivityResult; a
					// SendIntentException is only logged.
					if (CommandActivity.locationResolution == null) this.finish();
					else CommandActivity.locationResolution.startResolutionForResult(this, 13);
				} catch (IntentSender.SendIntentException e) {
					ErrorLogger.log(e);
				}
				return;
			}  else if ("ProvisionManagedProfile".equals(userDefinedCommand)) {
				HeadsUpNotifier.cancel(AndroidContextHolder.getContext(), HeadsUpType.CREATE_KNOX_CONTAINER_HEADS_UP, KnoxAreaProfileProvider.getHeadsUpData());
				final Intent provisionIntent = new Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
					// Moves the account from the current user to the managed profile.
					Account[] accounts = ProfileStatus.getAccounts();

					// Only the first account returned is migrated.
					if (accounts.length >= 1) {
						logEntry.log(accounts[0].name, "Work account will be migrated to the managed profile. (COMP)");
						provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ACCOUNT_TO_MIGRATE, accounts[0]);
					}
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME, ProfileStatus.getAdminComponent());
				} else {
					provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME, AndroidUtils.getPackageName());
				}

				// The admin extras bundle reaches the new profile's admin and carries the login
				// data, plus DualDar settings when Knox is supported and DualDar is enabled.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					logEntry.log("startActivity", "Since android version is more than M, login data is going to be stored in ACTION_PROVISION_MANAGED_PROFILE intent");
					String logoData = intent.getStringExtra("LoginData");
					PersistableBundle extras = new PersistableBundle();
					
					extras.putString("LoginData", logoData);

					if (AndroidFeatures.INSTANCE.isKnoxSupported()) {
						if (com.lansabex.emm.emmagent.service.general.configuration.knox.dualdar.DualDarConfig.isEnabled()) {
							extras.putBoolean("dualdar-config", true);
							extras.putString("dualdar-config-client-package", com.lansabex.emm.emmagent.service.general.configuration.knox.dualdar.DualDarConfig.getClientPackage());
							extras.putString("dualdar-config-client-signature", com.lansabex.emm.emmagent.service.general.configuration.knox.dualdar.DualDarConfig.getClientSignature());
						}
					}

					// put extra to ACTION_PROVISION_MANAGED_PROFILE intent
					provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, extras);

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_ENCRYPTION, true);
					}

					// As device owner on O and above, consent is skipped and a fresh random UUID
					// replaces any existing affiliation IDs, leaving the set with that one ID. The
					// same ID goes into the extras as "AffiliationId".
					if (AndroidFeatures.INSTANCE.isDeviceOwner() && Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
						provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_USER_CONSENT, true);

						String affiliationId = UUID.randomUUID().toString();
						DevicePolicyManager devicePolicyManager = AndroidUtils.getDevicePolicyManager();
						Set<String> affiliationIds = devicePolicyManager.getAffiliationIds(ProfileStatus.getAdminComponent());

						if (!affiliationIds.isEmpty()) {
							affiliationIds.clear();
						}

						affiliationIds.add(affiliationId);
						devicePolicyManager.setAffiliationIds(ProfileStatus.getAdminComponent(), affiliationIds);
						logEntry.log("startActivity", "Affiliation ID is made and sent");
						extras.putString("AffiliationId", affiliationId);
					}
				}

				// When no provisioning activity resolves, NOT_FOUND_PROVISION_ACTIVITY is reported
				// for the Knox profile if one exists, and the activity is not finished.
				if (provisionIntent.resolveActivity(AndroidUtils.getPackageManager()) != null) {
					logEntry.log("startActivity", provisionIntent.toString());
					this.startActivityForResult(provisionIntent, 9);
				} else {
					logEntry.log("startActivity", "ACTION_PROVISION_MANAGED_PROFILE activity not found.");

					final KnoxAreaProfileEntity knoxProfileEntity = KnoxAreaProfileProvider.getKnoxAreaProfile();

					if (knoxProfileEntity != null) {
						new BackgroundTask(new Runnable() {
							@Override
							public void run() {
								try {
									AgentController.getEventListener()
										.onKnoxContainerCannotCreate(knoxProfileEntity.getId(), EmmErrorCode.NOT_FOUND_PROVISION_ACTIVITY);
								} catch (Throwable error) {
									ErrorLogger.log(error);
								}
							}
						}).start("CommandActivity");
					}
				}
				return;
			} else if ("ProvisionManagedDevice".equals(userDefinedCommand)) {
				// Builds the same intent as startProvisionManagedDevice but skips the device-owner
				// check. The result arrives here as code 15.
				final Intent provisionIntent = new Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME, ProfileStatus.getAdminComponent());
					provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_ENCRYPTION, true);
					provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_USER_CONSENT, true);
				} else {
					provisionIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME, AndroidUtils.getPackageName());
				}

				if (provisionIntent.resolveActivity(AndroidUtils.getPackageManager()) != null) {
					logEntry.log("startActivity", provisionIntent.toString());
					this.startActivityForResult(provisionIntent, 15);
				} else {
					logEntry.log("startActivity", "ACTION_PROVISION_MANAGED_DEVICE activity not found.");
				}
				return;
			} else {
				return;
			}
		} else {
			// With no command and no wrapped intent there is nothing to start.
			if (this.wrappedIntent == null) return;
		}

		// A positive code, such as 12 from requestDpmActivation or 14 from
		// confirmDeviceCredential, waits for a result. A code of 0, meaning the extra was absent,
		// fires the intent and finishes immediately.
		if (requestCode>0) {
			logEntry.log("startActivity", this.wrappedIntent.toString());
			this.startActivityForResult(this.wrappedIntent, requestCode);
		} else {
			logEntry.log("startActivity", this.wrappedIntent.toString());
			this.startActivity(this.wrappedIntent);
			this.finish();
		}
	}
}
