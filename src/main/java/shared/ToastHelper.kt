package shared

import android.widget.Toast
import appcontext.ContextHolder

object ToastHelper {
    @JvmStatic
    fun show(message: String) = Toast.makeText(ContextHolder.getContext(), message, Toast.LENGTH_SHORT).show()
}
