// Stand-in for an internal of the device-policy support library (not served): applies a
// WhitelistPolicy to the device, disabling account management for each account type that an
// installed authenticator offers and the policy does not allow, and enabling it for the allowed
// ones. It acts as this app's active device admin, and does nothing while the app is none.
package o;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import shared.WhitelistPolicy;

public final class MDCValueLevelPair {
    private final Context context;

    public MDCValueLevelPair(Context context) {
        this.context = context.getApplicationContext();
    }

    void enforce(WhitelistPolicy policy) {
        DevicePolicyManager dpm = context.getSystemService(DevicePolicyManager.class);
        ComponentName admin = null;
        List<ComponentName> admins = dpm.getActiveAdmins();
        if (admins != null) {
            for (ComponentName candidate : admins) {
                if (candidate.getPackageName().equals(context.getPackageName())) {
                    admin = candidate;
                }
            }
        }
        if (admin == null) {
            return;
        }
        for (AuthenticatorDescription authenticator : AccountManager.get(context).getAuthenticatorTypes()) {
            dpm.setAccountManagementDisabled(admin, authenticator.type, !policy.isAllowed(authenticator.type));
        }
    }
}
