package helper

import android.content.Context
import android.widget.Button
import com.lansabex.emm.client.R

/** Gives a button the look of its state (rounded blue when on, gray when off) and that state. */
object ButtonStyler {
    @JvmStatic
    fun styleButton(context: Context, button: Button?, enabled: Boolean) {
        button ?: return
        button.background = context.getDrawable(if (enabled) R.drawable.rounding_buttons_enabled else R.drawable.rounding_buttons)
        button.setTextColor(context.getColor(if (enabled) R.color.highlight_blue else R.color.gray))
        button.isEnabled = enabled
    }
}
