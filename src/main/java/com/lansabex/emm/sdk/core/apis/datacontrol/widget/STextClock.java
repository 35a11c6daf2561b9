/*
 * Text clock whose four constructors each delegate to the BaseTextClock constructor with identical
 * arguments and add no setup, so changes to its behaviour belong in that base class.
 */
package com.lansabex.emm.sdk.core.apis.datacontrol.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseTextClock;

public class STextClock extends BaseTextClock {
    public STextClock(Context context) {
        super(context);
    }

    public STextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public STextClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public STextClock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
