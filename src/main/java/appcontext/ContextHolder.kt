package appcontext

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context for code that has none at hand. The Application attaches it first
 * thing in onCreate; the other names it stands under (support.ContextHolder, the AppContextHolder
 * variants) are pointed here.
 */
@SuppressLint("StaticFieldLeak")
object ContextHolder {
    private var context: Context? = null

    @JvmStatic
    fun attach(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context = context ?: base.BaseApplication.currentContext()
        ?: throw IllegalStateException("No application context attached yet")

    @JvmStatic
    fun getAppContext(): Context = getContext()

    @JvmStatic
    fun initialize(context: Context) = attach(context)

    @JvmStatic
    fun get(): Context = getContext()

    // called by AboutFragment
    @JvmStatic
    fun context(): Context = getContext()

    @JvmStatic
    fun appContext(): Context = getContext()

    val applicationContext: Context get() = getContext()
}
