/*
 * Auto-complete text field that adds no code of its own: each constructor hands its arguments
 * unchanged to BaseAutoCompleteTextView, so all behaviour is inherited from that base class. The
 * four-argument form also passes a default style resource.
 */
package com.lansabex.emm.sdk.core.apis.datacontrol.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseAutoCompleteTextView;

public class SAutoCompleteTextView extends BaseAutoCompleteTextView {
    public SAutoCompleteTextView(Context context) {
        super(context);
    }

    public SAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs,  defStyleAttr, defStyleRes);
    }

}
