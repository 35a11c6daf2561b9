package unnamed;

import android.content.Context;
import android.os.Handler;

import com.lansabex.mobiledesk.mdhybrid.MDHMobiledeskProvider.MDHSSOProvider;

/**
 * Asks the SSO service about the screen lock and posts each outcome to the handler as its what:
 * 0 for success, otherwise the MDHSSOProvider code (-10103 locked, -10105 wrong password, ...).
 */
public class ScreenLockAgent {
    private final Handler handler;
    private final MDHSSOProvider ssoProvider;

    public ScreenLockAgent(Context context, Handler handler) {
        this.handler = handler;
        this.ssoProvider = new MDHSSOProvider(context);
    }

    /** True unless the screen is locked, read from the cached lock state (refreshed after its timeout). */
    public boolean checkLockTimeForUserEvent() {
        return ssoProvider.getLockStatusCode(false) != -10103;
    }

    public void isLocked() {
        handler.sendEmptyMessage(ssoProvider.getLockStatusCode(true));
    }

    public void unlock(String password) {
        handler.sendEmptyMessage(ssoProvider.checkPasswordStatus(password));
    }
}
