package Wc

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.lansabex.emm.emmagent.R

/** Binds the layout kiosk_about_dialog_fragment: its exit text, staging button and reference text. */
open class KioskAboutDialogFragmentBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    val tvExitKiosk: TextView = root.findViewById(R.id.tv_exit_kiosk)
    val btnExitStaging: Button = root.findViewById(R.id.btn_exit_staging)
    val tvEcpRef: TextView = root.findViewById(R.id.tv_ecp_ref)
}
