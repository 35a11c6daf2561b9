package com.lansabex.emm.emmagent.component.kiosk

import kioskprofile.KioskProfile
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import Pc.ActivityFinisher
import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastManager
import appcontext.ContextHolder as AppContextProvider
import vj.StringComparators.DEFAULT as StringComparators
import AGENT.text.StringUtils
import yc.LockTaskAllowlist

/**
 * Kiosk 설정 Popup을 표시하여 Device 사용자의 화면 조작을 방지하는 Class.
 */
class KioskLockTaskActivity : Activity()
{
	private val logger = LoggerFactory.getLogger("KioskLockTask")

	/**
	 * Back is swallowed so the user cannot leave the kiosk popup.
	 */
	public override fun onBackPressed()
	{
		// 사용자가 화면 조작할 수 없도록 Block 처리함.
	}

	// Popup 생성
	public override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_kiosk_lock_task)

		val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

		// These calls let the popup show over the lock screen and ask the system to dismiss the
		// keyguard. The null callback means no dismiss result is reported back.
		setShowWhenLocked(true)
		keyguardManager.requestDismissKeyguard(this, null)

		val intentFilter = IntentFilter().apply {
			addAction("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED")
			addAction("com.lansabex.emm.emmagent.intent.action.LOCK_TASK_INFO_CHANGED")
			addAction("com.lansabex.emm.emmagent.intent.action.INSTALL_APP_FAILED")
		}

		// BroadcastReceiver 등록함.
		BroadcastManager.getInstance(AppContextProvider.get()).registerReceiver(lockTaskReceiver, intentFilter)
	}

	// BroadcastReceiver 등록 해제함.
	public override fun onDestroy()
	{
		super.onDestroy()
		// This pairs with the registration in onCreate on the same BroadcastManager, so the
		// receiver never outlives the activity.
		BroadcastManager.getInstance(AppContextProvider.get()).unregisterReceiver(lockTaskReceiver)
	}

	// Lock Task Mode 시작함.
	public override fun onResume()
	{
		super.onResume()
		try
		{
			// Lock task starts only when the allowlist permits "KioskLockTask". Any exception is
			// logged and swallowed, so onResume still completes without pinning.
			if (LockTaskAllowlist.isAllowed("KioskLockTask"))
			{
				logger.command("onResume").normal("Lock Task Mode Start")
				startLockTask()
			}
		}
		catch (e: Exception)
		{
			ErrorLogger.exception(e)
		}
	}

	/**
	 * Profile이 적용되거나 Kiosk 설정이 변경되면 Destroy 하는 Broadcast Receiver.
	 */
	private val lockTaskReceiver: BroadcastReceiver = object : BroadcastReceiver()
	{
		/**
		 * Broadcast Receiver
		 * Profile 정보 변경 또는 INSTALL_KIOSK가 아닌 Lock Task 정보 변경 시 Kiosk Profile이 없으면 Activity를 종료하고, App 설치 실패 시 Error Code를 전달함.
		 * This method is called when the BroadcastReceiver is receiving an Intent broadcast.
		 * @param context Context
		 * @param intent Intent
		 */
		override fun onReceive(context: Context, intent: Intent)
		{
			// Profile 변경 또는 Lock Task 정보 변경
			if (StringComparators.isEqual("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED", intent.action)
					|| (StringComparators.isEqual("com.lansabex.emm.emmagent.intent.action.LOCK_TASK_INFO_CHANGED", intent.action)
					&& !StringComparators.isEqual("INSTALL_KIOSK", intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.LOCK_TASK_TYPE"))))
			{
				// The activity stays only while a kiosk profile id is set. A null or empty id
				// releases lock task and closes the popup.
				val currentKioskId = AgentController2.getInstance().getProfileController(KioskProfile::class.java).currentProfileId
				if (currentKioskId.isNullOrEmpty())
				{
					// Lock task is released before finish so the device is not left pinned to a
					// closing activity.
					stopLockTask()      // Release Lock Task Mode
					finish()
				}
			} // 설치 실패
			else if (StringComparators.isEqual("com.lansabex.emm.emmagent.intent.action.INSTALL_APP_FAILED", intent.action) && !StringUtils.isNull(intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.ERROR_CODE")))
			{
				// 설치 실패 Error Code를 전달함.
				ActivityFinisher.showMessage(1, 0, intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.ERROR_CODE"), 0)
			}
		}
	}
}
