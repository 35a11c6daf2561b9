package shared

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The scheduler the web sign-in screen takes its events on. */
object LegoCertServiceUtil {
    @JvmStatic
    fun mainScheduler(): Scheduler? = AndroidSchedulers.mainThread()
}
