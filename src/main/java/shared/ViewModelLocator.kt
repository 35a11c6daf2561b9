package shared

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Finds a screen's view model, building it with the program's Application on first use. */
class ViewModelLocator(private val activity: ComponentActivity) {
    fun <T : ViewModel> get(type: Class<T>): T = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V =
            modelClass.getConstructor(Application::class.java).newInstance(activity.application)
    })[type]
}
