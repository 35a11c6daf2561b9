/*
 * Shows the InstallCase dialog when any Knox area profile has the B2B_COM configuration type, and
 * otherwise closes at once.
 */
package com.lansabex.emm.emmagent.component;

import android.app.Activity;
import android.os.Bundle;

import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity;
import com.lansabex.emm.emmagent.core.profile.entity.KnoxConfigurationType;
import AGENT.knox.KnoxAreaProfileProvider;

/**
 * Resolve Knox container activity.
 */
public class ResolveKnoxContainerActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A restored instance returns here, so the dialog is not shown a second time after recreation.
    if (null != savedInstanceState) {
      return;
    }

    boolean b2b = false;
    // The loop stops at the first B2B_COM match. An empty profile list leaves b2b false and
    // finishes the activity.
    for (KnoxAreaProfileEntity entity : KnoxAreaProfileProvider.getKnoxAreaProfiles()) {
      if (KnoxConfigurationType.B2B_COM == entity.getKnoxConfigurationType()) {
        b2b = true;
        break;
      }
    }
    if (b2b) {
      InstallCase.newInstance().show(getFragmentManager(), InstallCase.class.getSimpleName());
    } else {
      this.finish();
    }
  }
}
