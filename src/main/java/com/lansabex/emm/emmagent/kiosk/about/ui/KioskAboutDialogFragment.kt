/*
 * Shows a kiosk "about" dialog whose buttons are set up from agent state and the kiosk policy, and
 * it closes its host activity when dismissed. onCreateView inflates the data-binding layout and
 * stores it, and onViewCreated then reads that binding to set labels, listeners and visibility. A
 * receiver filtered on screen-off is attached after the views are wired. onStart and orientation
 * changes resize the dialog window.
 */
package com.lansabex.emm.emmagent.kiosk.about.ui

import androidx.databinding.DataBindingUtil

import Wc.KioskAboutDialogFragmentBinding

import com.lansabex.emm.emmagent.kiosk.about.ui.KioskAboutDialogViewModel as AboutViewModel
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import kioskabout.FirstButtonClickListener
import kioskabout.ScreenOffReceiver
import kioskabout.SecondButtonClickListener
import kioskabout.StagingClickListener

import agentstate.AgentState

import appcontext.ContextHolder as AppContext

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent.ACTION_SCREEN_OFF
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskPolicyEntity

import dagger.hilt.android.AndroidEntryPoint

import bindingsupport.FragmentBindingComponent

import com.lansabex.emm.emmagent.common.util.AutoClearedValue
import com.lansabex.emm.emmagent.common.util.AutoClearedBroadcastReceiver as ReceiverProperty

@AndroidEntryPoint
internal class KioskAboutDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView and first read in onViewCreated, so it depends on the fragment
     * calling those in that order.
     */
    private var binding by AutoClearedValue<KioskAboutDialogFragmentBinding>(this)
    /**
     * Registration is handled by the property delegate, using an IntentFilter that matches only
     * ACTION_SCREEN_OFF; the receiver object itself is supplied later, in onViewCreated.
     */
    private var screenBroadcastReceiver: BroadcastReceiver by ReceiverProperty(
        this,
        IntentFilter().apply { addAction(ACTION_SCREEN_OFF) },
        true,
        true
    )
    private val fragmentBindingComponent = FragmentBindingComponent(this)
    val viewModel: AboutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // Using the view lifecycle instead of the fragment lifecycle stops LiveData-backed
        // bindings when the dialog's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        with(binding) {
            tvExitKiosk.text = if (AgentState.useAlternateExitLabel()) {
                AppContext.get()
                    .getString(2131953016)
            } else {
                AppContext.get().getString(
                    2131951902
                )
            }

            val kioskPolicyEntity =
                AgentController2.getInstance().getEntity(KioskPolicyEntity::class.java)
            // With no kiosk policy entity, the staging button keeps its layout defaults: it is
            // neither hidden nor given a click listener.
            if (kioskPolicyEntity != null) {
                // Null and empty staging settings are handled the same way and hide the button.
                if (!kioskPolicyEntity.stagingSettings.isNullOrEmpty()) {
                    btnExitStaging.setTypeface(null, Typeface.NORMAL)
                    btnExitStaging.setOnClickListener(StagingClickListener(this@KioskAboutDialogFragment))
                } else {
                    btnExitStaging.visibility = View.GONE
                }
            }

            tvExitKiosk.setTypeface(null, Typeface.NORMAL)
            tvExitKiosk.setOnClickListener(FirstButtonClickListener(this@KioskAboutDialogFragment, tvExitKiosk))

            tvEcpRef.setTypeface(null, Typeface.NORMAL)
            tvEcpRef.setOnClickListener(SecondButtonClickListener((this@KioskAboutDialogFragment)))
        }

        screenBroadcastReceiver = ScreenOffReceiver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing fragmentBindingComponent makes this fragment's binding adapters available to the
        // layout, and attachToParent is false because the dialog adds the view itself.
        binding = DataBindingUtil.inflate<KioskAboutDialogFragmentBinding>(
            /* inflater = */ inflater,
            /* layoutId = */ R.layout.kiosk_about_dialog_fragment,
            /* parent = */ container,
            /* attachToParent = */ false,
            /* bindingComponent = */ fragmentBindingComponent
        )!!
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // With no dialog, there is no window whose width could be set.
        if (dialog == null) {
            return
        }

        val currentOrientation: Int = resources.configuration.orientation
        applyDialogWidth(currentOrientation)
    }

    // Portrait uses 90% of the screen width, any other orientation 60%.
    private fun applyDialogWidth(currentOrientation: Int) {
        // Worked example: a 1080-pixel portrait width gives 972, and a 2340-pixel landscape width
        // gives 1404.
        val width = Point().apply {
            requireActivity().windowManager.defaultDisplay.getSize(this)
        }.x

        // The attributes object is changed in place and then assigned back below, because the
        // window only applies new attributes when they are assigned.
        val layoutParams = dialog?.window?.attributes?.also {
            if (ORIENTATION_PORTRAIT == currentOrientation) {
                it.width = (width * 0.9).toInt()
            } else {
                it.width = (width * 0.6).toInt()
            }
        }
        dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val currentOrientation = newConfig.orientation
        // Any other orientation value leaves the current width unchanged.
        if (currentOrientation == ORIENTATION_LANDSCAPE || currentOrientation == ORIENTATION_PORTRAIT) {
            applyDialogWidth(currentOrientation)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dialog가 닫히면 현재 Activity를 종료합니다.
        activity?.finish()
    }
}
