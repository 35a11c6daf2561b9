package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.lansabex.emm.sdk.core.apis.common.EMMException;

/**
 * Applies the policy's "CaptureAllow" to a window: a window whose capture is not allowed is made
 * secure, so screenshots and screen recording show it blank.
 */
public final class ScreenCaptureControl {
    private ScreenCaptureControl() {
    }

    public static void setScreenCapture(Context context, Window window) throws ScreenCaptureException {
        String captureAllow;
        try {
            captureAllow = EMMServiceBridge.queryAppSecurity().getCaptureAllow();
        } catch (EMMException e) {
            throw new ScreenCaptureException(e.getErrorCode(), e.getError());
        }
        if (Boolean.parseBoolean(captureAllow)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
