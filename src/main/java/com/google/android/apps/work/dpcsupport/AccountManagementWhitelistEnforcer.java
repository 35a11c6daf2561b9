/*
 * Runs enforcement work in the background whenever a package is added or changed. For such a
 * broadcast with a package-scheme URI, the receiver calls goAsync, wraps a runnable built from the
 * context and its whitelist policy in a FutureTask, and submits it to its executor. The task's
 * done hook then finishes the pending broadcast.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import o.MDCValueLevelPair;
import o.MDCValueLevelPair$1;
import shared.BackgroundExecutor;
import shared.WhitelistPolicy;

public final class AccountManagementWhitelistEnforcer {
   public static final class ContinuousEnforcer extends BroadcastReceiver {
      private final Executor executor;
      private final WhitelistPolicy whitelistPolicy;

      public ContinuousEnforcer() {
         this(new BackgroundExecutor(), new WhitelistPolicy());
      }

      private ContinuousEnforcer(Executor executor, WhitelistPolicy whitelistPolicy) {
         this.executor = executor;
         this.whitelistPolicy = whitelistPolicy;
      }

      @Override
      public final void onReceive(Context context, Intent intent) {
         String action = intent.getAction();
         // Other actions, including a null action, fall through and start nothing.
         if ("android.intent.action.PACKAGE_ADDED".equals(action) || "android.intent.action.PACKAGE_CHANGED".equals(action)) {
            if ("package".equals(intent.getScheme())) {
               // This call must come before the hand-off so the broadcast stays open after
               // onReceive returns; FutureTask calls done even when the run throws.
               final PendingResult pendingResult = this.goAsync();
               MDCValueLevelPair pair = new MDCValueLevelPair(context);
               FutureTask<Void> task = new FutureTask<Void>(new MDCValueLevelPair$1(pair, this.whitelistPolicy), null) {
                  // Finishes the asynchronous broadcast once the task has run.
                  @Override
                  protected final void done() {
                     pendingResult.finish();
                  }
               };
               this.executor.execute(task);
            }
         }

      }
   }
}
