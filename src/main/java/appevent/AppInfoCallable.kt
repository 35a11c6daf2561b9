package appevent

import com.lansabex.emm.client.core.manager.mam.MamAppManager
import packages.AppInfoEntity
import java.util.concurrent.Callable

/** Reads the stored info of the app [appId]; fails when none is stored. */
class AppInfoCallable(private val appId: String) : Callable<AppInfoEntity> {
    override fun call(): AppInfoEntity =
        MamAppManager.getInstance().getAppInfo(appId) ?: throw NoSuchElementException("No app info: $appId")
}
