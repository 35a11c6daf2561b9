package AGENT.task

import android.content.Context

/*
 * The sign-in screens' steps that LoginBaseAbstractViewModel builds (each on first use): sending a
 * one-time code, the sign-in, the service-mode check, the client profile, the enrollment and the
 * privacy policy agreement. No caller asks any of them for more than to be built.
 */

class SendOtcTask(context: Context)

class AuthenticationTask(context: Context)

class CheckServiceModeTask(context: Context)

class ClientProfileTask(context: Context)

class EnrollmentTask(context: Context)

class PrivacyPolicyAgreeTask(context: Context)
