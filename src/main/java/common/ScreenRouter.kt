package common

import android.content.Intent
import appcontext.ContextHolder
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity

/** Opens a screen of the program from outside an activity. */
object ScreenRouter {
    @JvmStatic
    fun route(destination: Intent) {
        ContextHolder.getContext().startActivity(destination.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The unenrollment screen (closing the service with its security code). */
object UnenrollRoute {
    @JvmStatic
    fun destination(): Intent = Intent(ContextHolder.getContext(), CloseServiceActivity::class.java)
}
