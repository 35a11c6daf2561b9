package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout kiosk_about_dialog_fragment. */
class KioskAboutDialogFragmentBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
