/*
 * Shows a kiosk flashlight screen whose on/off state is held by an activity-scoped view model. The
 * view is bound to the model's flash-light state, and each change of the bound value calls
 * toggleFlashLight. The model is refreshed when the view is created and on every resume.
 * onViewCreated calls start after the binding, observer and receiver are set, and onDestroy calls
 * release, so both depend on the view model already being obtained. A receiver closes the host
 * activity on screen-off or on agent state broadcasts.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.details

import com.lansabex.emm.emmagent.common.ui.BaseFragment
import androidx.databinding.DataBindingComponent as BindingComponent
import Wc.KioskSettingDetailFlashLightFragmentBinding
import bindingsupport.FragmentBindingComponent as KioskBindingComponent
import com.lansabex.emm.emmagent.R.layout as LayoutRes
import com.lansabex.emm.emmagent.R.string as StringRes
import AGENT.util.AutoClearedReceiverFactory
import AGENT.util.AutoClearedValueFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.common.ui.BaseActivity
import javax.inject.Inject

class KioskSettingDetailFlashLightFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: KioskSettingDetailFlashLightViewModel

    private var binding by AutoClearedValueFactory.create<KioskSettingDetailFlashLightFragmentBinding>(
        this
    )

    private var dataBindingComponent: BindingComponent =
        KioskBindingComponent(this)

    private var screenBroadcastReceiver by AutoClearedReceiverFactory.create(
        this,
        IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction("com.lansabex.emm.emmagent.intent.action.UNENROLLED")
            addAction("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED")
        },
        true
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<KioskSettingDetailFlashLightFragmentBinding>(
            inflater,
            LayoutRes.kiosk_setting_detail_flash_light_fragment,
            container,
            false,
            dataBindingComponent
        )!!

        (activity as BaseActivity).setTitle(StringRes.kiosk_settings_flash_light)

        return binding.root
    }

    /**
     * Pairs with start in onViewCreated, but it is tied to the fragment's destruction rather than
     * its view's. A view recreated on the same fragment therefore calls start again with no
     * release in between.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the state on every return to the foreground, in case the flashlight changed
        // while this screen was hidden.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity()).get(
            KioskSettingDetailFlashLightViewModel::class.java
        )

        binding.lifecycleOwner = viewLifecycleOwner
        // Binds the model's state holder before the refresh below, so the first value reaches the
        // view.
        binding.flashLightState = viewModel.getFlashLightState()

        viewModel.refresh()
        // Each change of the bound value runs toggleFlashLight rather than setting a given state,
        // so the model decides the resulting on/off value.
        binding.flashLightLiveData!!.observe(viewLifecycleOwner) {
            viewModel.toggleFlashLight()
        }
        // Leave the screen when the display turns off or the device state changes
        screenBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                activity?.finish()
            }
        }

        // Called last, after the binding, observer and receiver are in place.
        viewModel.start()
    }
}
