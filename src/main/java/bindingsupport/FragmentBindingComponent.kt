package bindingsupport

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

/** The data-binding component a fragment inflates its layout with; the layouts use no instance binding adapters. */
class FragmentBindingComponent(val fragment: Fragment) : DataBindingComponent
