/*
 * Runs a bound Android service that hands clients a binder for showing messages, suspending the
 * screen lock and opening activities. Calls from remote clients enter through serviceStub on
 * binder threads. UI work such as toasts, dialogs and activity starts is posted through
 * callbackHandler instead of running inline. Registered client callbacks are kept in
 * clientCallbacks, and an empty list makes showSnackBarMessage ask Usage to bring up the main
 * activity first. onBind returns the stub only for one specific action and prepares the security
 * manager each time it does.
 */
package com.lansabex.emm.client.ui.service;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.util.Log;
import android.widget.Toast;
import com.lansabex.emm.client.core.common.ClientException;
import com.lansabex.emm.sdk.core.apis.common.EMMSecurityManagerException;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback;
import com.lansabex.emm.sdk.core.local.security.EMMClientSecurityManager;
import o.setSelector;
import support.AppContextHolder;
import support.ClientLog;
import support.ClientProfile;

import org.json.JSONException;

public class ClientServiceProvider extends Service {
    static int counterA;
    private static long cipherSeed;

    private BroadcastReceiver eventReceiver;
    private BroadcastReceiver eventReceiverAlt;
    static int counterB;

    /**
     * Holds remote callbacks keyed by their binders, so unregistering works with the same callback
     * object; the registered count tells showSnackBarMessage whether any client UI is listening.
     */
    private RemoteCallbackList<IEMMClientServiceCallback> clientCallbacks = new RemoteCallbackList<>();
    /**
     * Built with this service so posted lambdas can reach showMessageInDialog and
     * showMessageInBar.
     */
    private final MessageHandler callbackHandler = new MessageHandler(this);
    /**
     * The single binder returned from onBind, shared by every client that binds with the matching
     * action.
     */
    private final IEMMClientService.Stub serviceStub = new IEMMClientService.Stub() {
        // Always reports false; no check is made.
        public boolean isRooted() {
            boolean rooted = false;
            return rooted;
        }

        public void registerClientCallback(IEMMClientServiceCallback callback) {
            clientCallbacks.register(callback);
        }

        public void unregisterClientCallback(IEMMClientServiceCallback callback) {
            clientCallbacks.unregister(callback);
        }

        // The callback count is read before posting, so with zero listeners the main activity
        // launch is requested first and the message is then queued either way.
        public void showSnackBarMessage(final String message, boolean showAsDialog) {
            if (clientCallbacks.getRegisteredCallbackCount() == 0) {
                Usage.launchMainActivityIfNotShownMessage();
            }

            // A true flag shows a dialog, and false shows a bar with Toast.LENGTH_LONG.
            if (showAsDialog) {
                callbackHandler.post(() -> showMessageInDialog(message));
            } else {
                callbackHandler.post(() -> showMessageInBar(message, Toast.LENGTH_LONG));
            }
        }

        public void showToastMessage(String message) {
            // Same path as the bar branch of showSnackBarMessage, but with Toast.LENGTH_SHORT and
            // no main activity check.
            callbackHandler.post(() -> showMessageInBar(message, Toast.LENGTH_SHORT));
        }

        public void suspendScreenLock () {
            int i;
            int i2 = 2 % 2;
            i = counterA + 27;
            counterB = i % 128;
            int i3 = i % 2;
            // The flag is set before the timer reset, so the reset happens while suspension is
            // already marked active.
            Usage.setSuspendScreenLock(true);
            Usage.globalSuspendScreenLockTimeReset();
            i = counterB + 13;
            counterA = i % 128;
            if (i % 2 != 0) {
                int i4 = 21 / 0;
            }
        }

        public boolean isSuspendScreenLock () {
            int i;
            int i2 = 2 % 2;
            i = counterA + 53;
            counterB = i % 128;
            int i3 = i % 2;
            // Reports the flag kept by Usage, which suspendScreenLock sets to true.
            boolean suspendScreenLock = Usage.isSuspendScreenLock();
            int i4 = counterA + 87;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            return suspendScreenLock;
        }

        public void enterConfigDetailActivity(String packageName, String className) {
            // The main activity is requested synchronously, while the target activity start below
            // is only queued, so the main activity request is issued first.
            Usage.launchMainActivity(true);
            int i = 2 % 2;
            callbackHandler.post(() -> {
                Intent intent = new Intent();
                intent.setClassName(packageName, className);
                // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through an application
                // context rather than an Activity; SINGLE_TOP reuses the target if it is already
                // on top of its task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                AppContextHolder.Companion.getContext().startActivity(intent);
            });
            i = counterA + 45;
            counterB = i % 128;
            i %= 2;
        }
    };

    @Override
    public void onDestroy() {
        int m = 2 % 2;
        // Each receiver field is checked for null before being handed to setSelector.n(...).zU_,
        // so a receiver that was never set is skipped.
        if (eventReceiver != null) {
            int i = counterB + 79;
            counterA = i % 128;
            int i2 = i % 2;
            setSelector.n(AppContextHolder.Companion.getContext()).zU_(eventReceiver);
            i = counterA + 95;
            counterB = i % 128;
            i %= 2;
        }
        if (eventReceiverAlt != null) {
            int i = counterA + 97;
            counterB = i % 128;
            if (i % 2 == 0) {
                setSelector.n(AppContextHolder.Companion.getContext()).zU_(eventReceiverAlt);
                Object obj = null;
                obj.hashCode();
            } else {
                setSelector.n(AppContextHolder.Companion.getContext()).zU_(eventReceiverAlt);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int k = 2 % 2;
        int i = counterB + 107;
        counterA = i % 128;
        int i2 = i % 2;
        // Only delegates to the platform implementation; no configuration state is kept here.
        super.onConfigurationChanged(configuration);
        if (i2 != 0) {
            int j = 52 / 0;
        }
        i = counterA + 81;
        counterB = i % 128;
        i %= 2;
    }

    @Override
    public IBinder onBind(Intent intent) {
        int i3 = 2 % 2;
        // A null intent or any other action gets null, which refuses the binding.
        if (intent != null && "com.lansabex.emm.EMMClientService".equals(intent.getAction())){
            int i = counterB + 123;
            counterA = i % 128;
            int i2 = i % 2;
            Class<ClientServiceProvider> clazz3 = ClientServiceProvider.class;
            try {
                // Runs on every matching bind; a failure is only logged and the stub is still
                // returned.
                EMMClientSecurityManager.initialize(AppContextHolder.Companion.getContext(), "SecurityManager");
            } catch (EMMSecurityManagerException e) {
                ClientLog.INSTANCE.error(clazz3, "onBind",
                        Log.getStackTraceString(e));
            }
            IEMMClientService.Stub stubA = serviceStub;
            int i5 = counterB + 75;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            return stubA;
        } else {
            int i8 = counterB + 27;
            counterA = i8 % 128;
            if (i8 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return null;
            } else {
                return null;
            }
        }
    }

    private void registerReceivers() {
        int i = 2 % 2;
        // Both receivers listen for the same action, each with its own IntentFilter instance.
        IntentFilter intentFilter = new IntentFilter("com.lansabex.emm.client.intent.action.CLIENT_EVENT");
        setSelector.n(AppContextHolder.Companion.getContext()).zS_(eventReceiver, intentFilter);

        IntentFilter intentFilter2 = new IntentFilter("com.lansabex.emm.client.intent.action.CLIENT_EVENT");
        setSelector.n(AppContextHolder.Companion.getContext()).zS_(eventReceiverAlt, intentFilter2);
        int k = counterB + 109;
        counterA = k % 128;
        if (k % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns true only when the parsed client profile has an entry for appKey; appKey must be
     * non-null, because its hashCode is taken outside any null check.
     */
    private static boolean hasClientProfile(String appKey) {
        int i = 2 % 2;
        int i2 = counterA + 27;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ClientProfile clientProfile = ClientProfile.INSTANCE;
        // Load the profile first if it has not been read yet
        if (ClientProfile.rawProfile == null || ClientProfile.rawProfile.length() == 0) {
            ClientProfile.loadProfile();
        }
        String n = ClientProfile.rawProfile;
        try {
            ClientProfile clientProfile3 = ClientProfile.INSTANCE;
            // Entries are looked up by appKey.hashCode(), for example "abc" gives 96354, so keys
            // with equal hashes share one entry.
            if (ClientProfile.parseApplications(n).get(appKey.hashCode()) == null) {
                ClientLog.INSTANCE.error(ClientServiceProvider.class, "hasClientProfile",
                        "Could not find application information in Client profile : "+appKey);
                return false;
            }
        } catch (JSONException | ClientException e) {
            ClientLog.INSTANCE.error(ClientServiceProvider.class, "hasClientProfile",
                    Log.getStackTraceString(e));

            return false;
        }
        i2 = counterA + 85;
        counterB = i2 % 128;
        int i4 = i2 % 2;
        return true;
    }
}
