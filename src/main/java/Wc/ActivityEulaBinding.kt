package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout activity_eula. */
class ActivityEulaBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
