/*
 * Search view that inherits everything from BaseSearchView; its constructors, from context alone
 * up to context, attributes, style attribute and style resource, forward their arguments without
 * change or added setup.
 */
package com.lansabex.emm.sdk.core.apis.datacontrol.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseSearchView;

public class SSearchView extends BaseSearchView {
    public SSearchView(Context context) {
        super(context);
    }

    public SSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs,  defStyleAttr, defStyleRes);
    }
}
