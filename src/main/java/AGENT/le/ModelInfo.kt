package AGENT.le

import AGENT.knox.KnoxAreaProfileProvider
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity

/** The name the screens give the work area: that of the container the agent holds, else a new one's. */
object ModelInfo {
    @JvmField
    val instance = this

    fun displayName(): String = (KnoxAreaProfileProvider.get() ?: KnoxAreaProfileEntity()).name
}
