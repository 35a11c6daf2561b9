package com.lansabex.emm.sdk.core.apis.common;

/**
 * Thrown by the security manager when its key store is not set up or holds no key asked for.
 */
public class EMMSecurityManagerException extends EMMException {
   public EMMSecurityManagerException(String message) {
      super(message);
   }
}
