/*
 * Shows a sound settings screen backed by an activity-scoped view model, and asks for Do Not
 * Disturb access and then system-settings write access on each resume. If the user returns from
 * either settings screen without granting it, the fragment shows a message and closes the hosting
 * activity. After the view is created, five LiveData fields from the view model are bound to the
 * layout and observed, and each change triggers the matching update call on the view model. One
 * receiver refreshes the view model on volume or ringer-mode broadcasts, and another closes the
 * activity on screen-off or agent broadcasts.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.details

import androidx.databinding.DataBindingComponent as BindingComponent
import Wc.KioskSettingDetailSoundFragmentBinding
import bindingsupport.FragmentBindingComponent as KioskBindingComponent
import com.lansabex.emm.emmagent.R
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import AGENT.support.autoCleared
import AGENT.support.autoClearedBroadcastReceiver
import AGENT.support.autoClearedReceiver
import AGENT.systemservice.InputMethodHelper
import shared.ToastHelper as ToastUtil
import AGENT.kiosk.KioskExitView
import com.lansabex.emm.emmagent.kiosk.settings.ui.details.KioskSettingDetailSoundViewModel as SoundViewModel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.emmagent.common.ui.BaseActivity

import javax.inject.Inject

/**
 * 사운드 설정 화면을 위한 Fragment Class
 */

class KioskSettingDetailSoundFragment : Fragment(), KioskExitView {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Obtained in onViewCreated from the activity's provider, so the instance belongs to the
     * activity rather than to this fragment's view.
     */
    private lateinit var viewModel: SoundViewModel
    private var dataBindingComponent: BindingComponent = KioskBindingComponent(this)
    var binding: KioskSettingDetailSoundFragmentBinding by autoCleared()

    /**
     * These request codes tell onActivityResult which of the two settings screens has just
     * returned.
     */
    private val NOTIFICATION_POLICY_REQUEST_CODE = 1000
    private val WRITE_SETTINGS_REQUEST_CODE = 2000

    /**
     * Filters on volume and ringer-mode broadcasts; the receiver object itself is assigned in
     * onViewCreated.
     */
    private var broadcastReceiver: BroadcastReceiver by autoClearedReceiver(
            IntentFilter().apply {
                addAction("android.media.VOLUME_CHANGED_ACTION")
                addAction("android.media.RINGER_MODE_CHANGED")
            }
    )
    private var screenBroadcastReceiver: BroadcastReceiver by autoClearedBroadcastReceiver(
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction("com.lansabex.emm.emmagent.intent.action.UNENROLLED")
                addAction("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED")
            },
            true
    )

    /**
     * Does nothing when access is already granted, so calling it on every resume opens the
     * settings screen only while access is missing.
     */
    private fun requestNotificationPolicyAccess() {
        val notificationManager = InputMethodHelper.getNotificationManager()
        if (!notificationManager.isNotificationPolicyAccessGranted) {
            ToastUtil.show(getString(R.string.kiosk_allow_access_do_not_disturb))
            startActivityForResult(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), NOTIFICATION_POLICY_REQUEST_CODE)
        }
    }

    private fun requestWriteSettings() {
        val notificationManager = InputMethodHelper.getNotificationManager()
        // Write access is requested only after Do Not Disturb access exists. On the first resume
        // only the access screen opens, and once it is granted, the next resume opens the
        // write-settings screen.
        if (!Settings.System.canWrite(context) && notificationManager.isNotificationPolicyAccessGranted) {
            ToastUtil.show(getString(R.string.kiosk_allow_write_system_settings))
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            // The package URI opens the write-settings page for this app instead of the general
            // list.
            intent.data = Uri.parse("package:" + InputMethodHelper.getPackageName())
            startActivityForResult(intent, WRITE_SETTINGS_REQUEST_CODE)
        }
    }

    /**
     * 사운드 상태 변경에 대한 콜백
     */
    private fun onSoundStateChanged(soundState: Int?) {
        // The observed value is not passed on; the view model's update call does the work.
        viewModel.updateSoundState()
    }

    /**
     * 볼륨 레벨 변경에 대한 콜백
     */
    private fun onVolumeLevelChanged(volumeLevel: Int?) {
        viewModel.updateVolumeLevel()
    }

    /**
     * 벨소리 모드 변경에 대한 콜백
     */
    private fun onRingerModeChanged(ringerMode: Int?) {
        viewModel.updateRingerMode()
    }

    /**
     * 미디어 볼륨 레벨 변경에 대한 콜백
     */
    private fun onMediaVolumeChanged(mediaVolumeLevel: Int?) {
        viewModel.updateMediaVolume()
    }

    /**
     * 알림 사운드 상태 변경에 대한 콜백
     */
    private fun onNotificationStateChanged(soundState: Int?) {
        viewModel.updateNotificationState()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        @StringRes
        val permissionDenyMessage: Int
        // Granted access returns quietly. A refusal falls through to the message and closes the
        // activity, so the screen never runs without the permission.
        if (requestCode == NOTIFICATION_POLICY_REQUEST_CODE) {
            if (InputMethodHelper.getNotificationManager().isNotificationPolicyAccessGranted) {
                return
            }
            permissionDenyMessage = R.string.kiosk_allow_access_do_not_disturb
        } else if (requestCode == WRITE_SETTINGS_REQUEST_CODE) {
            if (Settings.System.canWrite(context)) {
                return
            }
            permissionDenyMessage = R.string.kiosk_allow_write_system_settings
        } else {
            // Other request codes are ignored, so they never close the activity.
            return
        }
        ToastUtil.show(getString(permissionDenyMessage))
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.kiosk_setting_detail_sound_fragment, container, false, dataBindingComponent)
        // Assumes the host is a BaseActivity with an action bar; any other host fails at the cast
        // or the non-null assertion.
        val baseActivity = activity as BaseActivity
        baseActivity.supportActionBar!!.setTitle(R.string.kiosk_setting_sound_title)
        return binding.root
    }

    /**
     * SoundFragment 가 resume 될 때 필요한 권한을 요청하고, Sound 설정 값을 다시 읽어옵니다.
     */
    override fun onResume() {
        super.onResume()
        requestNotificationPolicyAccess()
        requestWriteSettings()
        // Re-reads the values after the settings screens or other apps may have changed them.
        viewModel.refresh()
    }

    /**
     * SoundFragment가 생성 되었을 때, Model 과 ViewModel 값을 바인딩하며, Sound 설정 값의 변경을 감지하는 리시버를 등록합니다.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        viewModel = ViewModelProvider(activity).get(SoundViewModel::class.java)
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Each bar's maximum is set before any value is bound, so a level is never drawn against
        // the wrong range.
        binding.ringVolumeView.progressBar.max = viewModel.getMaxVolume(2)
        binding.mediaVolumeView.progressBar.max = viewModel.getMaxVolume(3)
        binding.notificationVolumeView.progressBar.max = viewModel.getMaxVolume(5)
        binding.systemVolumeView.progressBar.max = viewModel.getMaxVolume(1)

        // Binding names differ from view model names: soundState carries systemVolume, and
        // volumeLevel carries ringVolume.
        binding.soundState = viewModel.systemVolume
        binding.volumeLevel = viewModel.ringVolume
        binding.ringerMode = viewModel.ringerMode
        binding.mediaVolume = viewModel.musicVolume
        binding.notificationState = viewModel.notificationVolume

        // The observers registered below receive the latest value once the view lifecycle is
        // started, so these refreshed values reach the update callbacks.
        viewModel.refresh()

        // The non-null assertions rely on the five binding fields assigned just above.
        binding.soundState!!.observe(viewLifecycleOwner) { onSoundStateChanged(it) }
        binding.volumeLevel!!.observe(viewLifecycleOwner) { onVolumeLevelChanged(it) }
        binding.ringerMode!!.observe(viewLifecycleOwner) { onRingerModeChanged(it) }
        binding.mediaVolume!!.observe(viewLifecycleOwner) { onMediaVolumeChanged(it) }
        binding.notificationState!!.observe(viewLifecycleOwner) { onNotificationStateChanged(it) }

        // Any volume or ringer-mode broadcast reloads all values, so changes made outside this
        // screen appear in it.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                viewModel.refresh()
            }
        }
        screenBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The safe call skips finishing when the fragment is no longer attached to an
                // activity.
                this@KioskSettingDetailSoundFragment.activity?.finish()
            }
        }
    }
}
