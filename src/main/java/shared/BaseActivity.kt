package shared

import androidx.fragment.app.FragmentManager
import com.lansabex.emm.client.ui.view.activity.ActivityUtils

/** The base of the web sign-in screen under the name it uses: [ActivityUtils] with its toolbar mode. */
abstract class BaseActivity(layoutId: Int, toolbarMode: ToolbarMode) :
    ActivityUtils(layoutId, ActionBarMode.valueOf(toolbarMode.name)) {

    enum class ToolbarMode { NO_ACTION_BAR }

    /** Where the screen's dialogs are shown. */
    fun dialogHost(): FragmentManager = supportFragmentManager
}
