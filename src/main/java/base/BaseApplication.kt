package base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/** The program's Application base: keeps the running application so that currentContext() reaches it. */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        current = this
    }

    override fun onTerminate() {
        current = null
        super.onTerminate()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var current: Context? = null

        @JvmStatic
        fun currentContext(): Context? = current
    }
}
