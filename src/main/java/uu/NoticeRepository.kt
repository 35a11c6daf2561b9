package uu

import AGENT.preference.PreferenceStore
import android.content.Context
import io.reactivex.Observable

/**
 * The notice screen's source: the client notice that the device holds (its title and message, kept
 * until the notice is closed). Its call 111607 records whether a request is running.
 */
class NoticeRepository(private val context: Context) {
    @Volatile
    var requesting = false

    fun requestNotice(): Observable<NoticeResponse>? {
        requesting = true
        return Observable.fromCallable {
            NoticeResponse(
                PreferenceStore.getString("CLIENT_NOTICE_TITLE"),
                PreferenceStore.getString("CLIENT_NOTICE_MESSAGE"),
                null
            )
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        if (code == 111607) requesting = args[0] as Boolean
        return null
    }
}
