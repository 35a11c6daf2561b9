package speedlock

import android.content.DialogInterface
import android.view.KeyEvent

/** Keeps the speed lock popup up: its back key does nothing. */
class SpeedLockListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
