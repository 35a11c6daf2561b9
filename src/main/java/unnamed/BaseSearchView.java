package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

/**
 * SearchView whose query field leaves copy, cut and paste out of its popups while the policy does
 * not allow them (PasteActionPopupHelper).
 */
public class BaseSearchView extends SearchView {
    public BaseSearchView(Context context) {
        super(context);
        guardQueryField(this);
    }

    public BaseSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        guardQueryField(this);
    }

    public BaseSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        guardQueryField(this);
    }

    public BaseSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        guardQueryField(this);
    }

    private void guardQueryField(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ActionMode.Callback callback = new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        try {
                            PasteActionPopupHelper.removeFromActionMode(getContext(), mode, PasteActionPopupHelper.loadPolicy(getContext()));
                        } catch (PasteActionException e) {
                        }
                        return true;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                    }
                };
                ((TextView) child).setCustomSelectionActionModeCallback(callback);
                ((TextView) child).setCustomInsertionActionModeCallback(callback);
            } else if (child instanceof ViewGroup) {
                guardQueryField((ViewGroup) child);
            }
        }
    }
}
