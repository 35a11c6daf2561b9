package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout kiosk_about_dialog_fragment (sw600dp). */
class KioskAboutDialogFragmentSw600dpBinding(component: DataBindingComponent?, root: View) : KioskAboutDialogFragmentBinding(component, root)
