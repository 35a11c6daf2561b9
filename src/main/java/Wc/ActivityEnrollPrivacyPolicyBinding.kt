package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout activity_enroll_privacy_policy. */
class ActivityEnrollPrivacyPolicyBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
