/*
 * Binds to the SSO service over Android IPC and forwards every call of the abstract binder to the
 * service proxy. doBindService picks the target service in this order: a meta-data override, the
 * launcher app, then a fixed MobileDesk package. The ServiceConnection callbacks fill or clear
 * ssoService and update connected and bindingStatus. Those fields decide what getService returns
 * and which unbind path doUnbindService takes. Apart from isScreenLocked, every forwarding method
 * dereferences ssoService directly, so the service must be connected first. Each forwarding method
 * catches RemoteException and returns a default value.
 */
package com.lansabex.mobiledesk.mdhybrid.MDHBinder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.QuateVo.SSO.SSO;
import com.lansabex.mobiledesk.mdhybrid.MDHConfig.configureProperties;
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ILookupEmployeeCallback;
import unnamed.ISSOService;
import unnamed.ISSOServiceCallback;
import unnamed.ISendMailCallback;

public class MDHBinderFacade extends IMDHBinder {
    /**
     * Same value as Context.BIND_AUTO_CREATE, so the system creates the service while this binding
     * exists.
     */
    private static final int BIND_AUTO_CREATE = 1;
    private static final String SSO_SERVICE_ACTION = "com.lansabex.mobiledesk.sso.ISSOServiceBind";
    private static final String SSO_SERVICE_SUFFIX = ".sso.ISSOServiceBind";
    /**
     * True once bindService has accepted the latest request. It stays true after a disconnect, so
     * doUnbindService can still release the binding.
     */
    private boolean bound = false;
    // 1: not bound, 2: binding requested, 3: connected
    private int bindingStatus = 1;
    /**
     * True only between onServiceConnected and either onServiceDisconnected or doUnbindService.
     */
    private boolean connected = false;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        // connected is set before the proxy is assigned. If asInterface returns null, getService
        // still returns null because it checks both values.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            MDHCommon.LOG("onServiceConnected");
            MDHBinderFacade.this.setConnected(true);
            MDHBinderFacade.this.setBindingStatus(3);
            MDHBinderFacade.this.ssoService = ISSOService.Stub.asInterface(service);
            if (MDHBinderFacade.this.ssoService == null) {
                MDHCommon.LOG("mSSOService is null");
            }
        }

        // bound is left unchanged here, so a later doUnbindService takes the bound-only branch and
        // still releases the binding.
        @Override
        public void onServiceDisconnected(ComponentName className) {
            MDHCommon.LOG("onServiceDisconnected");
            MDHBinderFacade.this.setConnected(false);
            MDHBinderFacade.this.setBindingStatus(1);
            MDHBinderFacade.this.ssoService = null;
        }
    };
    public ISSOService ssoService = null;
    public ISSOServiceCallback ssoServiceCallback = null;

    public MDHBinderFacade() {
        MDHCommon.LOG("constructor");
    }

    @Override
    public ISSOService getService() {
        // checkServiceStatus reads a null result as MDH_MOBILEDESK_IS_NOT_INSTALLED. After
        // doUnbindService, connected is false, so this returns null even though ssoService keeps
        // its old reference.
        if (!this.connected || this.ssoService == null) {
            return null;
        }
        return this.ssoService;
    }

    private boolean setConnected(boolean connect) {
        this.connected = connect;
        return connect;
    }

    private int setBindingStatus(int status) {
        this.bindingStatus = status;
        return status;
    }

    @Override
    public void doBindService(Context context) {
        Intent intent;
        boolean bindResult;
        MDHCommon.LOG("doBindService");
        String appPkgName = MDHCommon.getPackageName(context);
        try {
            // Without GET_META_DATA, metaData would be null and the "SSO.intent" override would
            // never be read.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(MDHCommon.getPackageName(context), PackageManager.GET_META_DATA).metaData;
            // The empty default means missing meta-data falls through to the launcher or
            // MobileDesk branches.
            String ssoIntent = "";
            if (metaData != null) {
                ssoIntent = metaData.getString("SSO.intent");
            }
            if (ssoIntent != null && !ssoIntent.equals("")) {
                MDHCommon.LOG("bind sso service by using 'meta-data' information " + ssoIntent);
                intent = new Intent(ssoIntent);
                intent.putExtra("pakcageName", appPkgName);
                intent.putExtra("hybridFrameworkVersion", MDHCommon.getFrameworkVersion());
                // resolveService finds the package that offers the action. When nothing matches,
                // the && stops early, bindService is never called and bindResult is false.
                ResolveInfo ssoInfo = context.getPackageManager().resolveService(intent, 0);
                bindResult = ssoInfo != null && context.bindService(intent.setPackage(ssoInfo.serviceInfo.packageName), this.serviceConnection, BIND_AUTO_CREATE);
            } else if (MDHCommon.checkWhetherLauncherIsInstalled(context)) {
                MDHCommon.LOG("bind sso service to MobileLauncher");
                configureProperties configureProp = SSO.initConfiguration(context);
                // With the default package this yields
                // "com.lansabex.BizAppLauncher.sso.ISSOServiceBind".
                String launcherPkgName = configureProp.getAndroidVal("launcher-pkgname", "com.lansabex.BizAppLauncher");
                String convSsoIntent = launcherPkgName + SSO_SERVICE_SUFFIX;
                // A service intent must name its package.
                intent = new Intent(convSsoIntent).setPackage(launcherPkgName);
                intent.putExtra("pakcageName", appPkgName);
                intent.putExtra("hybridFrameworkVersion", MDHCommon.getFrameworkVersion());
                // Only the launcher branch adds this extra.
                intent.putExtra("stubType", "MobileStub");
                bindResult = context.bindService(intent, this.serviceConnection, BIND_AUTO_CREATE);
            } else {
                MDHCommon.LOG("bind sso service to MobileDesk");
                // Removing the suffix from the action gives the package "com.lansabex.mobiledesk".
                intent = new Intent(SSO_SERVICE_ACTION).setPackage(SSO_SERVICE_ACTION.substring(0, SSO_SERVICE_ACTION.length() - SSO_SERVICE_SUFFIX.length()));
                intent.putExtra("pakcageName", appPkgName);
                intent.putExtra("hybridFrameworkVersion", MDHCommon.getFrameworkVersion());
                bindResult = context.bindService(intent, this.serviceConnection, BIND_AUTO_CREATE);
            }
            this.bound = bindResult;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Status 2 only records that the request was accepted. onServiceConnected raises it to 3
        // later.
        if (this.bound) {
            setBindingStatus(2);
        }
    }

    @Override
    public int getBindingStatus() {
        return this.bindingStatus;
    }

    @Override
    public void doUnbindService(Context context) {
        MDHCommon.LOG("doUnbindService" + this.connected);
        if (this.connected) {
            // The callback stored by setSSOServiceCallback is removed first. A RemoteException is
            // ignored so that unbinding still goes ahead.
            if (this.ssoService != null) {
                try {
                    this.ssoService.unregisterCallback(this.ssoServiceCallback);
                } catch (RemoteException e) {
                }
            }
            MDHCommon.LOG("unbind service");
            context.unbindService(this.serviceConnection);
            this.connected = false;
        } else if (this.bound) {
            MDHCommon.LOG("unbind service, because when binding, there is no callback from launcher");
            context.unbindService(this.serviceConnection);
        } else {
            // With no binding, unbindService would throw IllegalArgumentException, so it is not
            // called.
            MDHCommon.LOG("never, come here!");
        }
        MDHCommon.LOG("doUnbindService finish");
        // These values are reset whichever branch ran, so the next doBindService starts from status
        // 1.
        this.ssoServiceCallback = null;
        this.bound = false;
        setBindingStatus(1);
    }

    @Override
    public void installApp(Map map) {
        try {
            this.ssoService.installApp(map);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List getInstalledAppList() {
        List appList = null;
        try {
            return this.ssoService.getInstalledAppList();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return appList;
    }

    @Override
    public Map getUserInfo(List<String> reqCategory, String token) {
        HashMap userInfo = null;
        try {
            // The service's Map is cast to HashMap, so any other Map type would throw
            // ClassCastException here.
            return (HashMap) this.ssoService.getUserInfo(reqCategory, token);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    @Override
    public Map getMobiledeskInfo(List<String> reqCategory, String token) {
        Map info = null;
        try {
            return this.ssoService.getMobiledeskInfo(reqCategory, token);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public boolean isSingleSignOn() {
        // On RemoteException this returns false, so checkServiceStatus reports MDH_SSO_SIGN_OFF.
        boolean signedOn = false;
        try {
            return this.ssoService.isSingleSignOn();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return signedOn;
    }

    @Override
    public int isScreenLocked() {
        // Returns 0 both without a service and on RemoteException. checkServiceStatus treats 0 as
        // unlocked.
        int lockState = 0;
        if (this.ssoService == null) {
            MDHCommon.LOG("There is NO mSSOService instance");
            return 0;
        }
        try {
            return this.ssoService.isScreenLocked();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return lockState;
    }

    @Override
    public boolean setSSOServiceCallback(ISSOServiceCallback cb) {
        // Only the first registered callback is kept, and later calls return false. cb is stored
        // only after the service has accepted it.
        if (this.ssoServiceCallback == null) {
            try {
                if (this.ssoService != null) {
                    this.ssoService.registerCallback(cb);
                    this.ssoServiceCallback = cb;
                    return true;
                }
                MDHCommon.LOG("mobiledesk is not installed.");
                return false;
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            MDHCommon.LOG("SSO Service callback is already registered");
            return false;
        }
    }

    @Override
    public void lookupEmployee(String searchConditionValue, boolean bold, ILookupEmployeeCallback searchResultCallback) {
        try {
            this.ssoService.lookupEmployee(searchConditionValue, bold, searchResultCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendMail(String recipients, String copiedRecipients, String blindCopiedRecipients, String title, String content, ISendMailCallback sendResultCallback) {
        try {
            this.ssoService.sendMail(recipients, copiedRecipients, blindCopiedRecipients, title, content, sendResultCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean checkLockPassword(String password) {
        // Returns false on RemoteException, the same value as a rejected password.
        boolean result = false;
        try {
            return this.ssoService.checkLockPassword(password);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }
}
