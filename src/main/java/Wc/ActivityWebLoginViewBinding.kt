package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout activity_web_login_view. */
class ActivityWebLoginViewBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
