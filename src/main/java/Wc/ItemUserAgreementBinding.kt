package Wc

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds the layout item_user_agreement. */
class ItemUserAgreementBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root)
