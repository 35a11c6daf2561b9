/*
 * Editable text field with no logic of its own; its four constructors pass the context,
 * attributes, style attribute and style resource straight through to BaseEditText, which supplies
 * all behaviour.
 */
package com.lansabex.emm.sdk.core.apis.datacontrol.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseEditText;

public class SEditText extends BaseEditText {
    public SEditText(Context context) {
        super(context);
    }

    public SEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SEditText(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
    }

    public SEditText(Context context, AttributeSet attrs,int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

}
