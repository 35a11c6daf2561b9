// Stand-in for an internal of the device-policy support library (not served): the account types whose
// management stays allowed while AccountManagementWhitelistEnforcer enforces its allow-list (the
// Google account type, through which managed Google Play accounts are added).
package shared;

import java.util.Collections;
import java.util.Set;

public final class WhitelistPolicy {
    private final Set<String> allowedAccountTypes;

    public WhitelistPolicy() {
        this.allowedAccountTypes = Collections.singleton("com.google");
    }

    public boolean isAllowed(String accountType) {
        return allowedAccountTypes.contains(accountType);
    }
}
