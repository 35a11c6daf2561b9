/*
 * Checks whether the SSO service is usable and relays sign-on state changes to web content.
 * checkServiceStatus is the shared gate the other providers call. registerCallback registers
 * signStateListener with IMDHBinder and records the JavaScript object name and event type. On a
 * state change, the listener posts message 1 to messageHandler. messageHandler then calls
 * dispatchSignState, which posts a javascript: string to the caller's handler as message 1000.
 */
package com.lansabex.mobiledesk.mdhybrid.MDHMobiledeskProvider;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mobiledesk.mdhybrid.MDHBinder.IMDHBinder;
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon;

import unnamed.ISSOServiceCallback;

public class MDHMainProvider {
    private static final int MSG_EVAL_SCRIPT = 1000;
    private static final int MSG_SIGN_STATE = 1;
    private static final int SIGN_OFF_STATE = 0;
    private static final int SIGN_ON_STATE = 1;
    private String callbackEventType = "";
    private String callbackObjectName = "";
    private Context context = null;
    private Handler handler = null;
    /**
     * new Handler() binds to the looper of the thread that builds this provider. Sign-state
     * callbacks that arrive on binder threads are moved onto that thread here.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                MDHCommon.LOG("Received from service: " + msg.arg1);
                MDHMainProvider.notifySignState(MDHMainProvider.this, msg.arg1);
            }
        }
    };
    /**
     * The new state travels in arg1 of message 1.
     */
    private ISSOServiceCallback signStateListener = new ISSOServiceCallback.Stub() {
        @Override
        public void signStateChanged(int state) {
            MDHCommon.LOG("signStateChanged value" + state);
            MDHMainProvider.this.messageHandler.sendMessage(MDHMainProvider.this.messageHandler.obtainMessage(1, state, 0));
        }
    };

    /**
     * The order of the checks decides which status is reported: service first, then sign-on, then
     * screen lock. Any lock value other than 1 or 3, including 0, passes. IMDHBinder.initialize
     * must have run, because getInstance is dereferenced.
     */
    public static final String checkServiceStatus(Context context) {
        if (IMDHBinder.getInstance().getService() == null) {
            return "MDH_MOBILEDESK_IS_NOT_INSTALLED";
        }
        if (!IMDHBinder.getInstance().isSingleSignOn()) {
            return "MDH_SSO_SIGN_OFF";
        }
        int screenLockState = IMDHBinder.getInstance().isScreenLocked();
        if (screenLockState == 3) {
            return "MDH_NO_LOCK_PASSWORD";
        }
        if (screenLockState == 1) {
            return "MDH_SCREEN_IS_LOCKED";
        }
        return "MDH_SUCCESS";
    }

    public MDHMainProvider(Context c, Handler handler) {
        this.context = c;
        this.handler = handler;
    }

    /**
     * The result of setSSOServiceCallback is ignored, so only the first registration reaches the
     * service. onoff "on" stores the event type; any other value clears it, which stops further
     * dispatches.
     */
    public String registerCallback(String callbackObjectName, String callbackEventType, String onoff) {
        if ("".equals(callbackObjectName)) {
            return "MDH_INVALID_ARGUMENT";
        }
        String retValue = checkServiceStatus(this.context);
        if (retValue.equals("MDH_SUCCESS")) {
            IMDHBinder.getInstance().setSSOServiceCallback(this.signStateListener);
            if (callbackObjectName != "") {
                this.callbackObjectName = callbackObjectName;
            }
            if ("on".equals(onoff)) {
                this.callbackEventType = callbackEventType;
            } else {
                this.callbackEventType = "";
            }
        }
        return retValue;
    }

    public void clearContext() {
        this.context = null;
        this.handler = null;
    }

    /**
     * State 0 sends signOff, state 1 sends signOn, and any other state is ignored. For example,
     * name "mdh" with type "sign" and state 1 gives javascript:mdh.fire({ type: "sign", value:
     * "signOn" }).
     */
    private final void dispatchSignState(int state) {
        // After clearContext the handler is null, so late sign-state changes are dropped.
        if (this.handler == null) {
            return;
        }
        if (state != 0) {
            if (state == 1) {
                MDHCommon.LOG("SIGN_ON state");
                if (!(this.callbackObjectName == "" || this.callbackEventType == "")) {
                    String javaScript = "javascript:" + this.callbackObjectName + ".fire({ type: \"" + this.callbackEventType + "\", value: \"signOn\" })";
                    Message msg = this.handler.obtainMessage(1000);
                    msg.obj = javaScript;
                    this.handler.sendMessage(msg);
                }
            }
        } else {
            MDHCommon.LOG("SIGN_OFF state");
            if (!(this.callbackObjectName == "" || this.callbackEventType == "")) {
                String javaScript2 = "javascript:" + this.callbackObjectName + ".fire({ type: \"" + this.callbackEventType + "\", value: \"signOff\" })";
                Message msg2 = this.handler.obtainMessage(1000);
                msg2.obj = javaScript2;
                this.handler.sendMessage(msg2);
            }
        }
    }

    static void notifySignState(MDHMainProvider obj, int signState) {
        obj.dispatchSignState(signState);
    }
}
