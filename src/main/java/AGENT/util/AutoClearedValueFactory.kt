package AGENT.util

import androidx.fragment.app.Fragment
import com.lansabex.emm.emmagent.common.util.AutoClearedValue

// called by the kiosk fragments (KioskSettingDetailDisplayFragment, ...)
/** Makes the fragment's [AutoClearedValue]: a value dropped when the fragment's view goes. */
object AutoClearedValueFactory {
    fun <T> create(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)
}
