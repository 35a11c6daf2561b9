/*
 * Holds ResultCode, a member-less annotation kept only in source.
 */
package com.google.android.apps.work.dpcsupport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

final class DeviceEnrollmentConstants {
   @Retention(RetentionPolicy.SOURCE)
   @interface ResultCode {
   }
}
