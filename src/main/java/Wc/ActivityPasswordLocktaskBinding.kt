package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout activity_password_locktask. */
class ActivityPasswordLocktaskBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
