package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout activity_check_policy_compliance. */
class ActivityCheckPolicyComplianceBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
