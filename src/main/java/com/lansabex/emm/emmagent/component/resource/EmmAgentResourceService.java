package com.lansabex.emm.emmagent.component.resource;

import activity.ActivityFinisher;

import admin.DeviceAdminHelper;

import android.app.IntentService;
import android.app.KeyguardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import appregistration.AppRegisterCommand;

import certificate.CertRegisterCommand;

import com.lansabex.emm.emmagent.component.remoteloud.RemoteLoudAlertService;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.AgentControllers;
import com.lansabex.emm.emmagent.core.controller.EventController;
import com.lansabex.emm.emmagent.core.support.view.CommandActivity;

import context.AppContext;

import handler.ResourceHandler;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import loud.RemoteLoudOnCommand;

import process.ProcessInfo;

import request.InitializeRequest;

import resource.ResourceType;

import strings.StringChecks;

import util.EnumParser;

/**
 * Handles resource requests delivered by intent once the device is enrolled.
 */
public class EmmAgentResourceService extends IntentService {

    public EmmAgentResourceService() {
        super("EMMAgentResourceService");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AgentController.initialize(getApplicationContext(), 24);
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        Log.i("TAG", "EMM: handleStart");
        if (intent == null) {
            return;
        }

        if(!AgentControllers.getEnrollment().isEnrolled()) {
            return;
        }


        final String extraType = intent.getStringExtra("com.lansabex.emm.emmagent.resource.intent.extra.EXTRA_TYPE");
        try {
            if (TextUtils.isEmpty(extraType) == false) {
                final ResourceType type = EnumParser.parse(ResourceType.class, extraType);
                switch (type) {
                    case REGISTER_CERT:

                        AgentControllers.getCommandController().execute(
                                new CertRegisterCommand(true));
                        break;
                    case REGISTER_APP:
                        AgentControllers.getCommandController().execute(
                                new AppRegisterCommand(true));
                        break;
                    case REGISTER_KNOX_CONTAINER:
                        final String knoxContainerId = intent.getStringExtra("com.lansabex.emm.emmagent.resource.intent.extra.EXTRA_KNOX_CONTAINER_ID");
                        if (!StringChecks.isEmpty(knoxContainerId)) {
                            EventController.INSTANCE.onKnoxContainerCreationRequested(knoxContainerId, com.lansabex.emm.emmagent.core.data.profile.config.TriggerType.NOTIFICATION);
                        }
                        break;
                    case WRITE_SECURITY_CODE:
                        ResourceHandler.showSecurityCode();
                        break;
                    case SET_OWNER_LOCKED_STATUS:
                        showConfirmDeviceCredentials(type, null);
                        break;
                    case REGISTER_PRIVACY_POLICY:
                        EventController.INSTANCE.onRequestPrivacyPolicyAgree();
                        break;
                    case AUTO_REGISTER:
                        if (!ProcessInfo.isActive() || ProcessInfo.isStopping()) {
                            ActivityFinisher.finish(0, 0, AppContext.get().getString(2131952600), 0);
                            AgentControllers.getReportController().send(new InitializeRequest());
                        }

                        break;
                    case REMOTE_LOUD_ON:
                        AgentControllers.getCommandController().execute(
                                new RemoteLoudOnCommand());
                        break;
                    case REMOTE_LOUD_OFF:
                        final Intent remoteLoudOffIntent = new Intent(AppContext.get(), RemoteLoudAlertService.class);
                        remoteLoudOffIntent.putExtra("RemoteLoudAlertServiceType", "STOP");
                        RemoteLoudAlertService.Companion.stopAlert(remoteLoudOffIntent);
                        break;
                    default:
                        break;
                }
            }
        } catch (final Throwable tr) {
            ErrorLogger.log(tr);
        }
    }

    private void showConfirmDeviceCredentials(final ResourceType type, final Object data) {
        final KeyguardManager keyguardManager = DeviceAdminHelper.getKeyguardManager();
        final Intent credentialIntent = keyguardManager.createConfirmDeviceCredentialIntent(AppContext.get().getResources().getString(2131952776), AppContext.get().getResources().getString(2131952777));
        credentialIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 14);
        CommandActivity.launchWithCommand(null, credentialIntent);
        ResourceHandler.waitForResult(this, type, data);
    }
}
