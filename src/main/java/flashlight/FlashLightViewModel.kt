package flashlight

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The kiosk flashlight screen's state: whether the torch of camera "0" is on, as the camera reports it. */
class FlashLightViewModel : ViewModel() {
    private val state = MutableStateFlow(false)
    val stateFlow: StateFlow<Boolean> get() = state

    suspend fun setState(enabled: Boolean) = state.emit(enabled)
}
