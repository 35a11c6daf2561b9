/*
 * Receives an integer bind result together with an IBinder.
 */
package com.lansabex.emm.sdk.core.apis.clientservice;

import android.os.IBinder;

public interface EMMClientServiceCallback {
   void onResult(int result, IBinder binder);
}
