package com.lansabex.emm.sdk.core.apis.clientservice;

import android.content.Context;
import android.os.RemoteException;

import com.lansabex.emm.sdk.core.apis.common.EMMException;

import unnamed.EMMServiceBridge;
import unnamed.ServiceBindException;

/**
 * Only static entry points that hand off to EMMServiceBridge; no state is held here.
 */
public abstract class EMMClientService {
   public EMMClientService() {
   }

   /**
    * The bind outcome comes back through callback.onResult, not as a return value; a bind that
    * cannot start is thrown.
    */
   public static void initService(Context context, EMMClientServiceCallback callback) throws EMMException {
      try {
         EMMServiceBridge.init(context, callback);
      } catch (ServiceBindException e) {
         throw new EMMException(e.getErrorCode(), e.getError());
      }

   }

   public static void terminateService() {
      EMMServiceBridge.terminate();
   }

   public static String queryServerInfo() throws RemoteException, EMMException {
      return EMMServiceBridge.queryServerInfo();
   }
}
