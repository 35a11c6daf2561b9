package modalbase

import androidx.activity.ComponentActivity

/** The base of the full-screen Compose modals: its one button closes the modal unless a screen does more. */
open class ModalBaseActivity : ComponentActivity() {
    open fun onButtonClick() {
        finish()
    }
}
