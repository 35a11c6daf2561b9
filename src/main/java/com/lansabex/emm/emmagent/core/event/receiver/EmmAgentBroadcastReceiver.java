/*
 * Several receivers send their broadcasts to dispatchEvent, which hands the intent to
 * EventDispatcher and then calls AgentController.initialize with the application context. The boot
 * and user-unlock receivers first log the unlock state, user id, event-processor readiness and DE
 * replication state, and may reinitialize the agent before they dispatch. The unlock flag in
 * UnlockStateCache.unlocked and the uid in ProcessInfo.uid are static state shared across
 * receivers and filled lazily. The eSIM receiver attaches the broadcast's result code to the
 * intent before dispatching.
 */
package com.lansabex.emm.emmagent.core.event.receiver;

import storage.DataReplicationState;

import com.lansabex.emm.emmagent.core.event.EventDispatcher;

import Wb.CommandLogSession;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.emm.emmagent.core.controller.AgentController;

import userstate.UnlockStateCache;

import deviceadmin.DeviceAdminHelper;

import process.ProcessInfo;

public class EmmAgentBroadcastReceiver extends BroadcastReceiver {
	/**
	 * The event is dispatched before initialize runs, so it reaches EventDispatcher even if
	 * initialize then throws. Catching Throwable keeps any exception or error from leaving
	 * onReceive.
	 */
	public static void dispatchEvent(Context context, Intent intent) {
		try {
			EventDispatcher.dispatch(intent);
			AgentController.initialize(context.getApplicationContext(), 19);
		} catch (Throwable t) {
			ErrorLogger.log(t);
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		dispatchEvent(context, intent);
	}

	public static class AgentInternalBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			dispatchEvent(context, intent);
		}
	}

	public static class BootBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			CommandLogSession builder = LoggerFactory.getLogger("DirectBootAware").startSession("BOOT_COMPLETED");
			// The cached flag is queried again from UserManager only while it is false, so once it
			// reads true the system call is skipped.
			boolean unlocked = UnlockStateCache.unlocked;
			if (!unlocked) {
				unlocked = DeviceAdminHelper.getUserManager().isUserUnlocked();
				UnlockStateCache.unlocked = unlocked;
			}
			// A uid of -1 marks the value as not yet read; it is filled once from Process.myUid
			// and reused after that.
			if (ProcessInfo.uid == -1) {
				ProcessInfo.uid = android.os.Process.myUid();
			}
			// Dividing the uid by 100000 gives the Android user id
			builder.log("Unlocked: " + unlocked,
					"Uid: " + (ProcessInfo.uid / 100000),
					"EventProcessReady: " + AgentController.eventProcessor.ready,
					"DataReplicatedToDe: " + DataReplicationState.isDataReplicatedToDe());

			// Reinitialize the agent when the user is unlocked but the event processor
			// is not ready and the data is not replicated to DE storage.
			if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
				// The flag is read again here, so the decision uses the cached value or a fresh
				// query if it was still false.
				boolean unlockedNow = UnlockStateCache.unlocked;
				if (!unlockedNow) {
					unlockedNow = DeviceAdminHelper.getUserManager().isUserUnlocked();
					UnlockStateCache.unlocked = unlockedNow;
				}
				// All three conditions must hold: unlocked true, ready false and replicated false
				// triggers a reinitialize, while a ready processor or replicated data skips it.
				if (unlockedNow
						&& !AgentController.eventProcessor.ready
						&& !DataReplicationState.isDataReplicatedToDe()) {
					builder.log("Reinitialize");
					AgentController.reinitialize(context, 19);
				}
			}
			// The event is dispatched for any action this receiver gets, whether or not
			// reinitialization ran.
			dispatchEvent(context, intent);
		}
	}

	public static class DirectBootAwareBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			// Same flow as the boot receiver, but logged under a USER_UNLOCKED session and keyed
			// on ACTION_USER_UNLOCKED.
			CommandLogSession builder = LoggerFactory.getLogger("DirectBootAware").startSession("USER_UNLOCKED");
			boolean unlocked = UnlockStateCache.unlocked;
			if (!unlocked) {
				unlocked = DeviceAdminHelper.getUserManager().isUserUnlocked();
				UnlockStateCache.unlocked = unlocked;
			}
			if (ProcessInfo.uid == -1) {
				ProcessInfo.uid = android.os.Process.myUid();
			}
			builder.log("Unlocked: " + unlocked,
					"Uid: " + (ProcessInfo.uid / 100000),
					"EventProcessReady: " + AgentController.eventProcessor.ready,
					"DataReplicatedToDe: " + DataReplicationState.isDataReplicatedToDe());

			if (Intent.ACTION_USER_UNLOCKED.equals(intent.getAction())) {
				boolean unlockedNow = UnlockStateCache.unlocked;
				if (!unlockedNow) {
					unlockedNow = DeviceAdminHelper.getUserManager().isUserUnlocked();
					UnlockStateCache.unlocked = unlockedNow;
				}
				if (unlockedNow
						&& !AgentController.eventProcessor.ready
						&& !DataReplicationState.isDataReplicatedToDe()) {
					builder.log("Reinitialize");
					AgentController.reinitialize(context, 19);
				}
			}
			dispatchEvent(context, intent);
		}
	}

	public static class EmmAgentSupportBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			dispatchEvent(context, intent);
		}
	}

	public static class EsimManagementBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			// getResultCode reads the result of the current ordered broadcast; storing it as an
			// extra lets handlers, which only get the intent, see it.
			intent.putExtra("com.lansabex.emm.emmagent.extra.ESIM_RESULT_CODE", this.getResultCode());
			dispatchEvent(context, intent);
		}
	}

	public static class GeofenceBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			dispatchEvent(context, intent);
		}
	}

	public static class KmeBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			dispatchEvent(context, intent);
		}
	}

	public static class PackageInstallerBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			dispatchEvent(context, intent);
		}
	}

	public static class SmsBroadcastReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			dispatchEvent(context, intent);
		}
	}
}
