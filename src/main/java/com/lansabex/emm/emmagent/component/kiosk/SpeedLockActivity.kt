/*
 * Blocks use of the device with a speed-lock dialog that cannot be cancelled; its title, message
 * and optional alpha come from the launching intent's extras. onCreate registers a local receiver
 * for the CLOSE_SPEED_LOCK action before showing the dialog, and that receiver finishes the
 * activity when the broadcast arrives. onDestroy unregisters the receiver. The previous dialog is
 * closed, and the new one is built and stored as DialogHelper.currentDialog, all while holding the
 * monitor of the DialogHelper class.
 */
package com.lansabex.emm.emmagent.component.kiosk

import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import logging.AppLogger
import H6.DialogHelper
import R6.DialogType
import dialogfragment.SpeedLockDialogFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import com.lansabex.emm.client.EMMClient
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastManager
import speedlock.SpeedLockListener
import n.EmmBaseActivity

/**
 * Speed Lock Popup을 표시하여 Device 조작을 막는 Class.
 */
class SpeedLockActivity : EmmBaseActivity()
{
	private val logger = LoggerFactory.getLogger("SpeedLockActivity")

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		// BroadcastReceiver 등록함.
		BroadcastManager.getInstance(EMMClient.context).registerReceiver(closeReceiver, IntentFilter("com.lansabex.emm.emmagent.intent.action.CLOSE_SPEED_LOCK"))
		// Any of these extras may be absent. A missing alpha keeps the dialog's own default, while
		// a missing title or message is passed to setup as null.
		val title: String? = intent.getStringExtra("CLIENT_NOTICE_TITLE")
		val message: String? = intent.getStringExtra("CLIENT_NOTICE_MESSAGE")
		val alpha: String? = intent.getStringExtra("CLIENT_NOTICE_ALPHA")
		logger.command("onCreate").normal("Speed Lock Activity")

		// 기존 Dialog를 닫고 취소할 수 없는 Speed Lock Dialog를 표시함.
		val fragmentManager = supportFragmentManager
		val type = DialogType.DIALOG_TYPE_SPEED_LOCK
		val listener = SpeedLockListener()
		// Closing the old dialog, building the new one and recording it happen under a single
		// lock, so other code that synchronizes on DialogHelper's class cannot run between these
		// steps.
		synchronized(DialogHelper::class.java)
		{
			try
			{
				DialogHelper.closeDialogFragment()
				val dialog = SpeedLockDialogFragment().setup(listener, type, title, message) as SpeedLockDialogFragment
				dialog.isCancelable = false
				if (alpha != null)
				{
					dialog.alpha = alpha
				}
				DialogHelper.currentDialog = dialog
				dialog.show(fragmentManager, "SpeedLockDialogTag")
			}
			catch (e: Exception)
			{
				// A failure to build or show the dialog is only logged, and the activity stays
				// open with no dialog.
				AppLogger.error(DialogHelper::class.java, "showSpeedLockDialogFragment", Log.getStackTraceString(e))
			}
		}
	}

	// BroadcastReceiver 등록 해제함.
	public override fun onDestroy()
	{
		super.onDestroy()
		// This pairs with the registration in onCreate on the same EMMClient.context manager.
		// After this call, a close broadcast no longer reaches this instance.
		BroadcastManager.getInstance(EMMClient.context).unregisterReceiver(closeReceiver)
		logger.command("onDestroy").normal("Popup is destroyed.")
	}

	private val closeReceiver = object : BroadcastReceiver()
	{
		// 종료 요청 수신 시 Activity를 종료함.
		override fun onReceive(context: Context?, intent: Intent?)
		{
			logger.command("onReceive").normal("Receiving a message request to close Activity.")
			finish()
		}
	}
}
