package Wc

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.lansabex.emm.emmagent.R

/** Binds the layout activity_location_permission: its guide text and its button. */
class ActivityLocationPermissionBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    val locationPermissionTextview: TextView = root.findViewById(R.id.location_permission_textview)
    val locationPermissionButton: Button = root.findViewById(R.id.location_permission_button)
}
