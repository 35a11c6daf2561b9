/*
 * Multi-entry auto-complete field that only forwards construction: each of the four constructors
 * calls the matching BaseMultiAutoCompleteTextView constructor with the same arguments. Layout
 * inflation through the two-argument form and programmatic creation both reach the base unchanged.
 */
package com.lansabex.emm.sdk.core.apis.datacontrol.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseMultiAutoCompleteTextView;

public class SMultiAutoCompleteTextView extends BaseMultiAutoCompleteTextView {
    public SMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public SMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs,  defStyleAttr, defStyleRes);
    }
}
