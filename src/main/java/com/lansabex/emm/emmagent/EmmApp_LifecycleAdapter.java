/*
 * Forwards lifecycle events to the wrapped EmmApp. ON_START calls onMoveToForeground and ON_STOP
 * calls onMoveToBackground, each only when there is no logger or the logger approves the call.
 * Every other event does nothing.
 */
package com.lansabex.emm.emmagent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

public class EmmApp_LifecycleAdapter
  implements GeneratedAdapter
{
  final EmmApp receiver;
  
  EmmApp_LifecycleAdapter(EmmApp receiver)
  {
    this.receiver = receiver;
  }
  
  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
  {
    int hasLogger;
    if (logger != null) {
      hasLogger = 1;
    } else {
      hasLogger = 0;
    }
    // When onAny is set, nothing is forwarded, so only the pass for the specific event reaches the
    // receiver.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START)
    {
      if ((hasLogger == 0) || (logger.approveCall("onMoveToForeground", 1))) {
        this.receiver.onMoveToForeground();
      }
      return;
    }
    if ((event == Lifecycle.Event.ON_STOP) && ((hasLogger == 0) || (logger.approveCall("onMoveToBackground", 1)))) {
      this.receiver.onMoveToBackground();
    }
  }
}
