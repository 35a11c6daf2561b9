package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;

import com.lansabex.emm.sdk.core.apis.common.EMMException;

/**
 * Applies the policy's "TextCopyAllow" to the data-control widgets: while it is not "true", the
 * copy, cut and paste actions are taken out of their popups and refused.
 */
public final class PasteActionPopupHelper {
    private static final int[] TEXT_ACTIONS = {
            android.R.id.copy, android.R.id.cut, android.R.id.paste, android.R.id.pasteAsPlainText};

    private PasteActionPopupHelper() {
    }

    /** Whether copy, cut and paste are allowed, from the client service's policy. */
    public static boolean loadPolicy(Context context) throws PasteActionException {
        try {
            return Boolean.parseBoolean(EMMServiceBridge.queryAppSecurity().getTextCopyAllow());
        } catch (EMMException e) {
            throw new PasteActionException(e.getErrorCode(), e.getError());
        }
    }

    /** Whether a widget may run the text action; with no policy to be had, nothing is refused. */
    public static boolean allows(Context context, int actionId) {
        for (int id : TEXT_ACTIONS) {
            if (id == actionId) {
                try {
                    return loadPolicy(context);
                } catch (PasteActionException e) {
                    return true;
                }
            }
        }
        return true;
    }

    /** Keeps a long press on the view from opening its selection popup. */
    public static void removeFromView(View view, boolean allowed) {
        view.setOnLongClickListener(allowed ? null : v -> true);
        view.setLongClickable(allowed);
    }

    public static void removeFromActionMode(Context context, ActionMode mode, boolean allowed) {
        if (allowed || mode == null) {
            return;
        }
        Menu menu = mode.getMenu();
        for (int id : TEXT_ACTIONS) {
            menu.removeItem(id);
        }
    }
}
