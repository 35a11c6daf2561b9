package appevent

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import packages.AppInfoEntity

/** Tells the client's screens that the stored info of an installed app changed. */
class PackageEventHandler(private val context: Context) {
    fun onAppInfo(appId: String, appInfo: AppInfoEntity): AppInfoEntity {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("com.lansabex.emm.client.intent.action.CLIENT_EVENT")
                .putExtra("com.lansabex.emm.client.intent.extra.CLIENT_NEED_TO_UPDATE_UI", true)
                .putExtra("com.lansabex.emm.client.intent.extra.UPDATED_APP_ID", appId)
        )
        return appInfo
    }
}
