package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout dialog_speed_lock. */
class DialogSpeedLockBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
