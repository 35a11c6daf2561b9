/*
 * Reads the navigation arguments passed to this fragment and at once navigates onward through
 * KioskSettingMainDirections.action, passing along all nineteen values in order. The fragment has
 * no layout of its own, so it only relays to the next destination. If reading the arguments or
 * navigating fails, the error is printed and the fragment stays where it is.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.main

import androidx.navigation.NavArgsLazy as ArgumentsLazy
import AGENT.settings.KioskSettingMainArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class KioskSettingMainFragment : Fragment() {

    /**
     * Built from the fragment's arguments on first read, not at construction. Null arguments throw
     * IllegalStateException, and the catch in onCreateView catches it.
     */
    val viewModel: KioskSettingMainArgs by ArgumentsLazy(KioskSettingMainArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The argument reads and the navigate call share one try block. A missing argument, or an
        // action that the current destination cannot take, is printed and not rethrown.
        try {
            // Passes the received arguments on through the navigation action
            findNavController().navigate(
                KioskSettingMainDirections.action(
                    viewModel.firstSetting(),
                    viewModel.secondSetting(),
                    viewModel.thirdSetting(),
                    viewModel.fourthSetting(),
                    viewModel.fifthSetting(),
                    viewModel.sixthSetting(),
                    viewModel.seventhSetting(),
                    viewModel.eighthSetting(),
                    viewModel.ninthSetting(),
                    viewModel.tenthSetting(),
                    viewModel.eleventhSetting(),
                    viewModel.twelfthSetting(),
                    viewModel.thirteenthSetting(),
                    viewModel.fourteenthSetting(),
                    viewModel.fifteenthSetting(),
                    viewModel.sixteenthSetting(),
                    viewModel.seventeenthSetting(),
                    viewModel.eighteenthSetting(),
                    viewModel.nineteenthSetting()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The no-argument Fragment constructor gives no layout resource, so the base
        // implementation supplies no content view for this fragment.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
