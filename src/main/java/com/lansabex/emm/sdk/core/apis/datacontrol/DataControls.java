/*
 * Exposes setScreenCapture, which passes the context and window to ScreenCaptureControl and
 * rethrows any ScreenCaptureException as an EMMException with the same error code and message.
 */
package com.lansabex.emm.sdk.core.apis.datacontrol;

import android.content.Context;
import android.view.Window;

import com.lansabex.emm.sdk.core.apis.common.EMMException;

import unnamed.ScreenCaptureControl;
import unnamed.ScreenCaptureException;

public class DataControls {
   public static void setScreenCapture(Context context, Window window) throws EMMException {
      try {
         ScreenCaptureControl.setScreenCapture(context, window);
      } catch (ScreenCaptureException e) {
         throw new EMMException(e.getErrorCode(), e.getError());
      }

   }
}
