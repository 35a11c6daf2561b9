package AGENT.common

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import appcontext.ContextHolder
import java.util.concurrent.Executors

/** Runs the client's short tasks off the main thread, one after another. */
object BackgroundTaskRunner {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: () -> Any?) {
        executor.execute { task() }
    }

    /** Shows the text that [message] gives as a short toast, on the main thread. */
    @JvmStatic
    fun showMessage(message: () -> String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(ContextHolder.getContext(), message(), Toast.LENGTH_SHORT).show() }
    }

    /** What runs on the main thread: this runner, whose [showMessage] posts there. */
    @JvmStatic
    fun getMainDispatcher(): BackgroundTaskRunner = this

    @get:JvmName("mainDispatcherProperty")
    val mainDispatcher: BackgroundTaskRunner get() = this

    @JvmStatic
    fun dispatch(message: () -> String) = showMessage(message)

    // called by LoginBaseActivity
    @JvmStatic
    fun post(message: () -> String) = showMessage(message)
}
