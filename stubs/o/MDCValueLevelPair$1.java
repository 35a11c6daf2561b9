// Stand-in for an internal of the device-policy support library (not served): the task that
// AccountManagementWhitelistEnforcer's receiver queues, applying the policy through the pair.
package o;

import shared.WhitelistPolicy;

public final class MDCValueLevelPair$1 implements Runnable {
    private final MDCValueLevelPair pair;
    private final WhitelistPolicy policy;

    public MDCValueLevelPair$1(MDCValueLevelPair pair, WhitelistPolicy policy) {
        this.pair = pair;
        this.policy = policy;
    }

    @Override
    public void run() {
        pair.enforce(policy);
    }
}
