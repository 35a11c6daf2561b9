/*
 * Shows a kiosk display settings screen whose brightness, auto-brightness, screen-timeout and
 * brightness-level values come from an activity-scoped view model, with changes sent back through
 * that model's update methods. Writing system settings needs the write-settings grant, so every
 * resume asks for it, and coming back from the system page without it closes the host activity.
 * While the screen is resumed, a content observer on system settings refreshes the view model. A
 * receiver closes the screen on screen-off or on agent state broadcasts.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.details

import com.lansabex.emm.emmagent.common.ui.BaseFragment
import androidx.databinding.DataBindingComponent as BindingComponent
import Wc.KioskSettingDetailDisplayFragmentBinding
import deviceadmin.DeviceAdminHelper as InputMethodHelper
import bindingsupport.FragmentBindingComponent as KioskBindingComponent
import com.lansabex.emm.emmagent.R.layout as LayoutRes
import com.lansabex.emm.emmagent.R.string as StringRes
import AGENT.util.AutoClearedReceiverFactory
import AGENT.util.AutoClearedValueFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import shared.ToastHelper as Toaster
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.common.ui.BaseActivity
import javax.inject.Inject

class KioskSettingDetailDisplayFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: KioskSettingDetailDisplayViewModel

    private var binding by AutoClearedValueFactory.create<KioskSettingDetailDisplayFragmentBinding>(
        this
    )

    private var dataBindingComponent: BindingComponent =
        KioskBindingComponent(this)

    /**
     * Request code that ties the result in onActivityResult to the write-settings page opened by
     * requestWriteSettingsPermission; results with other codes are ignored here.
     */
    private val writeSettingsRequestCode = 2000

    /**
     * onChange runs on a handler for the main looper, so each system-setting change re-reads
     * values through refresh on the UI thread.
     */
    private val settingsObserver: ContentObserver =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)

                viewModel.refresh()
            }
        }

    /**
     * Receiver slot for the auto-cleared delegate, given a filter for screen-off plus two agent
     * broadcasts; the receiver itself is assigned in onViewCreated.
     */
    private var screenBroadcastReceiver by AutoClearedReceiverFactory.create(
        this,
        IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction("com.lansabex.emm.emmagent.intent.action.UNENROLLED")
            addAction("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED")
        },
        true
    )

    /**
     * Acts only when the grant is missing: it shows a hint toast, then opens the system
     * write-settings page for this package. The outcome comes back in onActivityResult under
     * writeSettingsRequestCode. Because it runs on every resume, it does nothing once the grant
     * exists.
     */
    private fun requestWriteSettingsPermission() {
        if (!Settings.System.canWrite(context)) {
            Toaster.show(getString(StringRes.kiosk_allow_write_system_settings))
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:${InputMethodHelper.getPackageName()}")
            startActivityForResult(intent, writeSettingsRequestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks the grant again instead of reading resultCode; if it is still denied, the hint is
        // shown again and the host activity closes.
        if (requestCode == writeSettingsRequestCode && !Settings.System.canWrite(context)) {
            Toaster.show(getString(StringRes.kiosk_allow_write_system_settings))
            this.requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the fragment binding component, with no attachment to the container,
        // since the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate<KioskSettingDetailDisplayFragmentBinding>(
            inflater,
            LayoutRes.kiosk_setting_detail_display_fragment,
            container,
            false,
            dataBindingComponent
        )!!

        (activity as BaseActivity).setTitle(StringRes.kiosk_setting_display_title)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so only one registration is active while the
        // screen is resumed and no refreshes arrive while it is paused.
        requireContext().contentResolver.unregisterContentObserver(settingsObserver)
    }

    override fun onResume() {
        super.onResume()
        requestWriteSettingsPermission()

        // Refreshes before registering the observer, so values changed while paused, for example
        // on the write-settings page, show at once.
        viewModel.refresh()
        requireContext().contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            settingsObserver
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so the same view model instance outlives this view and is shared
        // with anything else in that activity that requests it.
        viewModel = ViewModelProvider(requireActivity()).get(
            KioskSettingDetailDisplayViewModel::class.java
        )

        binding.lifecycleOwner = viewLifecycleOwner
        // 255 matches the 0–255 range of the system brightness setting; the level bar gets
        // positions 0 through 7.
        binding.brightnessSeekBar.seekBar.max = 255
        binding.brightnessLevelSeekBar.seekBar.max = 7

        with(viewModel) {
            // Hands the view model's holders to the binding, then refreshes so they hold current
            // values before the observers below attach.
            binding.autoBrightness = autoBrightness
            binding.brightness = brightness
            binding.screenTimeout = screenTimeout
            binding.brightnessLevel = brightnessLevel
            refresh()
        }
        // Both the brightness value and the auto-brightness switch lead to updateBrightness, so a
        // change to either runs the same update; observers stop with the view's lifecycle.
        binding.brightnessLiveData!!.observe(viewLifecycleOwner) {
            viewModel.updateBrightness()
        }
        binding.autoBrightnessLiveData!!.observe(viewLifecycleOwner) {
            viewModel.updateBrightness()
        }
        binding.screenTimeoutLiveData!!.observe(viewLifecycleOwner) {
            viewModel.updateScreenTimeout()
        }
        binding.brightnessLevelLiveData!!.observe(viewLifecycleOwner) {
            viewModel.updateBrightnessLevel()
        }
        // Leave the screen when the display turns off or the device state changes
        screenBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                activity?.finish()
            }
        }
    }
}
