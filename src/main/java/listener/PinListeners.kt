package listener

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.lansabex.emm.emmagent.component.lock.UnlockDeviceActivity
import com.lansabex.emm.emmagent.component.lock.UnlockDeviceService
import com.lansabex.emm.emmagent.core.controller.AgentController
import credential.CredentialEntity
import event.LockTrigger
import event.UnlockDeviceEvent
import lockstate.DeviceLockEntity
import Pc.ActivityFinisher
import com.lansabex.emm.emmagent.R

/** The first PIN digit: once typed, the focus moves to the second. */
class PinTextWatcher(private val activity: UnlockDeviceActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        activity.updateSubmitButton()
        if (s.length == 1) activity.binding.pinInput2.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

/** Delete in an empty PIN digit goes back to the one before and clears it. */
class PinKeyListener(
    private val activity: UnlockDeviceActivity, private val current: EditText, private val previous: EditText?
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN || current.text.isNotEmpty() || previous == null) return false
        previous.setText("")
        previous.requestFocus()
        activity.updateSubmitButton()
        return true
    }
}

/** "Done" on the last PIN digit checks the PIN once all nine digits are in. */
class PinEditorActionListener(private val activity: UnlockDeviceActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE || activity.pin.length != 9) return false
        activity.checkPin()
        return true
    }
}

class UnlockClickListener(private val activity: UnlockDeviceActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.checkPin()
}

/** A tap on the administrator's contact opens the dialer with it. */
class ContactClickListener(private val activity: UnlockDeviceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.binding.contactView.text)))
    }
}

/** Lets only digits into a PIN field. */
class PinInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? =
        if (source.subSequence(start, end).all { it.isDigit() }) null else source.subSequence(start, end).filter { it.isDigit() }
}

/**
 * The unlock overlay's button: the PIN that matches the device's unlock code (else the user's
 * password) unlocks the device and removes the overlay; another clears the field.
 */
class ServiceUnlockClickListener(private val service: UnlockDeviceService) : View.OnClickListener {
    override fun onClick(v: View?) {
        val store = AgentController.getEntityStore()
        val code = store.getEntity(DeviceLockEntity::class.java).unlockCode.takeUnless { it.isNullOrEmpty() }
            ?: store.getEntity(CredentialEntity::class.java).password
        if (service.pinInput.text.toString() == code) {
            AgentController.getEventDispatcher().dispatch(UnlockDeviceEvent(LockTrigger.CLIENT_TRIGGERED, null))
            UnlockDeviceService.dismiss()
        } else {
            ActivityFinisher.showMessage(R.string.unlock_pin_mismatch)
            service.pinInput.setText("")
        }
    }
}
