/*
 * Runs on first creation only and looks through the Knox container profiles from
 * KnoxAreaProfileProvider for one whose configuration type is B2B_COM. At the first match it shows
 * ResolveKnoxContainerDialog, tagged with its simple class name, and stops looking; if there is no
 * match the activity finishes at once.
 */
package com.lansabex.emm.emmagent.component.com;

import AGENT.dialog.ResolveKnoxContainerDialog;
import AGENT.knox.KnoxAreaProfileProvider;

import android.app.Activity;
import android.os.Bundle;

import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity;
import com.lansabex.emm.emmagent.core.profile.entity.KnoxConfigurationType;

import java.util.Iterator;

public class ResolveKnoxContainerActivity
  extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // On recreation the saved state is non-null, so the search is skipped and the dialog is not
    // shown a second time.
    if (savedInstanceState == null)
    {
      Iterator<KnoxAreaProfileEntity> profileIterator = KnoxAreaProfileProvider.getContainers().iterator();
      while (profileIterator.hasNext())
      {
        KnoxAreaProfileEntity profile = profileIterator.next();
        if (KnoxConfigurationType.B2B_COM == profile.getKnoxConfigurationType())
        {
          ResolveKnoxContainerDialog.newInstance().show(getFragmentManager(), ResolveKnoxContainerDialog.class.getSimpleName());
          return;
        }
      }
      // No B2B COM container profile to resolve
      finish();
    }
  }
}
