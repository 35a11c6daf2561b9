/*
 * Shows a full-screen restriction screen for a blocked app. createIntent builds the launch intent
 * with the package name, onCreate hosts AppRunningBlackListFragment in the fragment container, and
 * onKeyDown keeps the back key from closing the screen.
 */
package com.lansabex.emm.emmagent.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lansabex.emm.cloud.knox.samsung.R;
import com.lansabex.emm.emmagent.core.support.android.AndroidContextHolder;

/**
 * App running black list restriction activity.
 */
public class AppRunningBlackListRestrictionActivity extends Activity {

  /**
   * Uses the application context from AndroidContextHolder, so code outside an activity can call
   * it. The package name is carried as a string extra under the PACKAGE_NAME key.
   */
  public static Intent createIntent(String packageName) {
    Intent intent = new Intent(AndroidContextHolder.getContext(), AppRunningBlackListRestrictionActivity.class);
    intent.putExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME", packageName);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_fragment);

    FragmentManager manager = getFragmentManager();
    Fragment fragment = manager.findFragmentById(R.id.fragmentContainer);
    // After recreation the fragment manager restores the existing fragment, so a new one is added
    // only when the container is empty; adding it every time would stack duplicates.
    if (fragment == null) {
      fragment = AppRunningBlackListFragment.newInstance();
      manager.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is swallowed so the restriction screen cannot be dismissed.
    if (KeyEvent.KEYCODE_BACK == keyCode) {
      return false;
    }

    return super.onKeyDown(keyCode, event);
  }
}
