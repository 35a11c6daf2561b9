package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout layout_unlock_device_for_locktask. */
class LayoutUnlockDeviceForLocktaskBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
