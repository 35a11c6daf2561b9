package AGENT.util

import androidx.fragment.app.Fragment
import com.lansabex.emm.emmagent.common.util.AutoClearedValue

/** Makes a fragment's value that is cleared with its view ([AutoClearedValue]). */
object AutoClearedValueFactory {
    fun <T> create(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)
}
