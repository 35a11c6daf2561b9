/*
 * Wraps EMMBaseException with four constructors that take no data, a message, an error code, or
 * both, and exposes getError and getErrorCode by delegating straight to the base.
 */
package com.lansabex.emm.sdk.core.apis.common;

import unnamed.EMMBaseException;

public class EMMException extends EMMBaseException {
   public EMMException() {
   }

   public EMMException(String message) {
      super(message);
   }

   public EMMException(int errorCode) {
      super(errorCode);
   }

   public EMMException(int errorCode, String message) {
      super(errorCode, message);
   }

   @Override
   public String getError() {
      return super.getError();
   }

   @Override
   public int getErrorCode() {
      return super.getErrorCode();
   }
}
