/*
 * Web view that forwards its four constructors unchanged to BaseWebView and adds two helpers that
 * strip a paste action popup according to a policy loaded from the context. Any failure is logged
 * as a warning under the tag SWebView and swallowed, so callers get no error signal.
 */
package com.lansabex.emm.sdk.core.apis.datacontrol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;

import unnamed.BaseWebView;
import unnamed.PasteActionException;
import unnamed.PasteActionPopupHelper;

public class SWebView extends BaseWebView {
    public SWebView(Context context) {
        super(context);
    }

    public SWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs,  defStyleAttr, privateBrowsing);
    }

    /**
     * This works on whatever view is passed, not necessarily this one, and the policy is reloaded
     * on every call.
     */
    public void removePasteActionPopup(Context context, View view) {
        try {
            PasteActionPopupHelper.removeFromView(view, PasteActionPopupHelper.loadPolicy(context));
        } catch (PasteActionException e) {
            Log.w("SWebView", "Failed to remove paste action popup from view", e);
        }
    }

    /**
     * This is static, so it needs no SWebView instance, only a context and the action mode that
     * was started.
     */
    public static void onActionModeStarted_removePasteActionPopup(Context context, ActionMode mode) {
        try {
            PasteActionPopupHelper.removeFromActionMode(context, mode, PasteActionPopupHelper.loadPolicy(context));
        } catch (PasteActionException e) {
            Log.w("SWebView", "Failed to remove paste action popup from action mode", e);
        }
    }

}
