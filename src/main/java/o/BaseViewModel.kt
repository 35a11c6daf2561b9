package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The base of the kiosk settings view models. */
open class BaseViewModel : ViewModel()

/** A value a kiosk settings screen shows and observes. */
class ObservableValue<T> : MutableLiveData<T>()
