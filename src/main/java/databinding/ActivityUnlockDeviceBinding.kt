package databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.lansabex.emm.emmagent.R
import Wc.LayoutBinding

/** Binds the layout activity_unlock_device: the lock message, the administrator's contact, the nine PIN digits and the unlock button. */
class ActivityUnlockDeviceBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    @JvmField val messageView: TextView = root.findViewById(R.id.messageView)
    @JvmField val contactLabelView: TextView = root.findViewById(R.id.contactLabelView)
    @JvmField val contactView: TextView = root.findViewById(R.id.contactView)
    @JvmField val pinInput1: EditText = root.findViewById(R.id.pinInput1)
    @JvmField val pinInput2: EditText = root.findViewById(R.id.pinInput2)
    @JvmField val pinInput3: EditText = root.findViewById(R.id.pinInput3)
    @JvmField val pinInput4: EditText = root.findViewById(R.id.pinInput4)
    @JvmField val pinInput5: EditText = root.findViewById(R.id.pinInput5)
    @JvmField val pinInput6: EditText = root.findViewById(R.id.pinInput6)
    @JvmField val pinInput7: EditText = root.findViewById(R.id.pinInput7)
    @JvmField val pinInput8: EditText = root.findViewById(R.id.pinInput8)
    @JvmField val pinInput9: EditText = root.findViewById(R.id.pinInput9)
    @JvmField val unlockButton: Button = root.findViewById(R.id.unlockButton)
}
