package com.lansabex.emm.emmagent.component.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;

import i7.AppRunningBlackListFragment;

/**
 * Hosts the blacklist fragment in a fixed container.
 */
public class AppRunningBlackListRestrictionActivity extends Activity {
    public static final int REQUEST_NONE = 0;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492905);
        FragmentManager fragmentManager = getFragmentManager();
        // Added only if absent, so recreating the activity, when the system restores the existing
        // fragment, does not stack a second copy.
        if (fragmentManager.findFragmentById(2131296637) == null) {
            AppRunningBlackListFragment appRunningBlackListFragment = new AppRunningBlackListFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131296637, appRunningBlackListFragment);
            transaction.commit();
        }
    }

    @Override // android.app.Activity
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Swallows the back key
        if (4 == keyCode) {
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
