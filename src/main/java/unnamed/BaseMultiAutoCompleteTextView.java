package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

/**
 * MultiAutoCompleteTextView that refuses copy, cut and paste while the policy does not allow them (PasteActionPopupHelper).
 */
public class BaseMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
    public BaseMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public BaseMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return !PasteActionPopupHelper.allows(getContext(), id) || super.onTextContextMenuItem(id);
    }
}
