/*
 * Handles resource requests that arrive as intents and dispatches each one by its type extra to
 * commands, event callbacks or handler calls. IntentService handles one intent at a time on its
 * worker thread, after onCreate has set up the AgentController that every branch relies on. A
 * request is dropped when the intent is null, the device is not enrolled or no type is given. Any
 * failure inside dispatch is logged rather than rethrown.
 */
package com.lansabex.emm.emmagent.component.resource;

import Pc.ActivityFinisher;

import deviceadmin.DeviceAdminHelper;

import android.app.IntentService;
import android.app.KeyguardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import appregistration.AppRegisterCommand;

import certificate.CertRegisterCommand;

import com.lansabex.emm.emmagent.component.remoteloud.RemoteLoudAlertService;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.ComponentLifecycle;
import com.lansabex.emm.emmagent.core.support.view.CommandActivity;

import shared.AppContext;

import handler.ResourceHandler;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import loud.RemoteLoudOnCommand;

import process.ProcessInfo;

import resource.ResourceType;

import AGENT.text.StringUtils;

import com.lansabex.emm.emmagent.core.support.EnumResolver;

/**
 * Handles resource requests delivered by intent once the device is enrolled.
 */
public class EmmAgentResourceService extends IntentService {

    public EmmAgentResourceService() {
        // IntentService uses this name for its worker thread.
        super("EMMAgentResourceService");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The controller is set up here, before any onHandleIntent call reads its enrollment,
        // command controller or event listener.
        AgentController.initialize(getApplicationContext(), 24);
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        Log.i("TAG", "EMM: handleStart");
        // A null intent carries no type, so there is nothing to do.
        if (intent == null) {
            return;
        }

        // Requests on an unenrolled device are dropped, not kept for later.
        if(!AgentController.getEnrollment().isEnrolled()) {
            return;
        }


        final String extraType = intent.getStringExtra("com.lansabex.emm.emmagent.resource.intent.extra.EXTRA_TYPE");
        try {
            // A missing or empty type skips the switch entirely.
            if (TextUtils.isEmpty(extraType) == false) {
                // If the resolver gave null, the switch would throw a NullPointerException, which
                // the catch below logs.
                final ResourceType type = EnumResolver.fromName(ResourceType.class, extraType);
                switch (type) {
                    case REGISTER_CERT:

                        AgentController.getCommandController().execute(
                                new CertRegisterCommand(true));
                        break;
                    case REGISTER_APP:
                        AgentController.getCommandController().execute(
                                new AppRegisterCommand(true));
                        break;
                    case REGISTER_KNOX_CONTAINER:
                        // The container id is required, so a missing or empty id raises no event.
                        final String knoxContainerId = intent.getStringExtra("com.lansabex.emm.emmagent.resource.intent.extra.EXTRA_KNOX_CONTAINER_ID");
                        if (!StringUtils.isEmpty(knoxContainerId)) {
                            AgentController.getEventListener().onKnoxContainerCreationRequested(knoxContainerId, AGENT.trigger.TriggerKind.NOTIFICATION);
                        }
                        break;
                    case WRITE_SECURITY_CODE:
                        ResourceHandler.showSecurityCode();
                        break;
                    case SET_OWNER_LOCKED_STATUS:
                        showConfirmDeviceCredentials(type, null);
                        break;
                    case REGISTER_PRIVACY_POLICY:
                        AgentController.getEventListener().onRequestPrivacyPolicyAgree();
                        break;
                    case AUTO_REGISTER:
                        // Activities are finished and the lifecycle is reinitialized only when the
                        // process is inactive or is stopping; otherwise this request does nothing.
                        if (!ProcessInfo.isActive() || ProcessInfo.isStopping()) {
                            ActivityFinisher.finish(0, 0, AppContext.get().getString(2131952600), 0);
                            ComponentLifecycle.initialize();
                        }

                        break;
                    case REMOTE_LOUD_ON:
                        AgentController.getCommandController().execute(
                                new RemoteLoudOnCommand());
                        break;
                    case REMOTE_LOUD_OFF:
                        // The alert is stopped through the companion's stopAlert with a
                        // "STOP"-typed intent rather than by starting the service.
                        final Intent remoteLoudOffIntent = new Intent(AppContext.get(), RemoteLoudAlertService.class);
                        remoteLoudOffIntent.putExtra("RemoteLoudAlertServiceType", "STOP");
                        RemoteLoudAlertService.Companion.stopAlert(remoteLoudOffIntent);
                        break;
                    default:
                        break;
                }
            }
        } catch (final Throwable tr) {
            // Catching Throwable also covers errors, so one bad request is logged and the service
            // goes on to the next intent.
            ErrorLogger.log(tr);
        }
    }

    /**
     * The data argument is passed through unchanged to ResourceHandler, and the only caller passes
     * null.
     */
    private void showConfirmDeviceCredentials(final ResourceType type, final Object data) {
        final KeyguardManager keyguardManager = DeviceAdminHelper.getKeyguardManager();
        final Intent credentialIntent = keyguardManager.createConfirmDeviceCredentialIntent(AppContext.get().getResources().getString(2131952776), AppContext.get().getResources().getString(2131952777));
        if (credentialIntent == null) {
            // No secure lock screen: there is no credential to confirm, so the request ends here
            return;
        }
        // Request code 14 is attached before CommandActivity launches the confirmation screen.
        credentialIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 14);
        CommandActivity.launchWithCommand(null, credentialIntent);
        // This runs after the launch and passes this service, the type and the data on to
        // ResourceHandler.waitForResult.
        ResourceHandler.waitForResult(this, type, data);
    }
}
