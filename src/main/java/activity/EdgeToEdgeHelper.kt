package activity

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lets an agent screen draw behind the system bars. */
object EdgeToEdgeHelper {
    @JvmStatic
    fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
