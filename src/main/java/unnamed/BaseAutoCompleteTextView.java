package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * AutoCompleteTextView that refuses copy, cut and paste while the policy does not allow them (PasteActionPopupHelper).
 */
public class BaseAutoCompleteTextView extends AutoCompleteTextView {
    public BaseAutoCompleteTextView(Context context) {
        super(context);
    }

    public BaseAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return !PasteActionPopupHelper.allows(getContext(), id) || super.onTextContextMenuItem(id);
    }
}
