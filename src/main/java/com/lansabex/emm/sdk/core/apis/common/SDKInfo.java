/*
 * Reports the SDK version and build date, each decoded at run time by EMMSSO.decode from a fixed
 * literal.
 */
package com.lansabex.emm.sdk.core.apis.common;

import com.lansabex.emm.sdk.core.apis.sso.EMMSSO;

public class SDKInfo {
   public static String getEMMSDKVersion() {
      return EMMSSO.decode("evatj", 87);
   }

   public static String getEMMSDKBuildDate() {
      return EMMSSO.decode(":98>!=8\"!)2\"$/&#\"+.", 40);
   }
}
