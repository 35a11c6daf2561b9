/*
 * A long-click listener that returns onLongClickHandler's result, where true marks the long click
 * as consumed.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.view.View

class WebAuthenticateLambda7 : View.OnLongClickListener {
    override fun onLongClick(p1: View?): Boolean {
        return onLongClickHandler(p1);
    }
}
