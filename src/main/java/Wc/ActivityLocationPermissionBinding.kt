package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout activity_location_permission. */
class ActivityLocationPermissionBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
