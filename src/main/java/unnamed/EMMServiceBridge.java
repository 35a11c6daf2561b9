package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataAppSecurity;
import com.lansabex.emm.sdk.core.apis.clientservice.EMMClientServiceCallback;
import com.lansabex.emm.sdk.core.apis.common.EMMError;
import com.lansabex.emm.sdk.core.apis.common.EMMException;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService;

/**
 * The SDK's one connection to the client service (ClientServiceProvider, bound by its action): binds
 * it for EMMClientService, hands the outcome to the app's callback, and asks it for the server
 * information and the policy whose "AppSecurity" the data controls apply.
 */
public final class EMMServiceBridge {
    static final String ACTION = "com.lansabex.emm.EMMClientService";

    private static Context context;
    private static ServiceConnection connection;
    private static IEMMClientService service;

    private EMMServiceBridge() {
    }

    public static synchronized void init(Context context, final EMMClientServiceCallback callback) throws ServiceBindException {
        if (context == null || callback == null) {
            throw new ServiceBindException(EMMError.Code.EMM_INVALID_ARGUMENT, EMMError.Msg.EMM_INVALID_ARGUMENT);
        }
        terminate();
        Context app = context.getApplicationContext();
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IEMMClientService.Stub.asInterface(binder);
                callback.onResult(EMMError.Code.EMM_SUCCESS, binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                callback.onResult(EMMError.Code.EMM_REMOTE_EXCEPTION, null);
            }
        };
        Intent intent = new Intent(ACTION).setPackage(app.getPackageName());
        if (!app.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            callback.onResult(EMMError.Code.EMM_REMOTE_EXCEPTION, null);
            return;
        }
        EMMServiceBridge.context = app;
        connection = conn;
    }

    public static synchronized void terminate() {
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        context = null;
        service = null;
    }

    public static String queryServerInfo() throws RemoteException, EMMException {
        String info = bound().queryServerInfo();
        if (info == null || info.isEmpty()) {
            throw new EMMException(EMMError.Code.EMM_SERVER_INFO_NOTFOUND, EMMError.Msg.EMM_SERVER_INFO_NOTFOUND);
        }
        return info;
    }

    /** The policy's "AppSecurity" (empty when the policy holds none). */
    static PolicyDataAppSecurity queryAppSecurity() throws EMMException {
        String policy;
        try {
            policy = bound().queryPolicy();
        } catch (RemoteException e) {
            throw new EMMException(EMMError.Code.EMM_REMOTE_EXCEPTION, e.toString());
        }
        if (policy == null || policy.isEmpty()) {
            throw new EMMException(EMMError.Code.EMM_POLICY_INFO_NOTFOUND, EMMError.Msg.EMM_POLICY_INFO_NOTFOUND);
        }
        JsonElement appSecurity = JsonParser.parseString(policy).getAsJsonObject().get("AppSecurity");
        return appSecurity == null ? new PolicyDataAppSecurity() : new Gson().fromJson(appSecurity, PolicyDataAppSecurity.class);
    }

    private static IEMMClientService bound() throws EMMException {
        IEMMClientService current = service;
        if (current == null) {
            throw new EMMException(EMMError.Code.EMM_REMOTE_EXCEPTION, "The client service is not bound");
        }
        return current;
    }
}
