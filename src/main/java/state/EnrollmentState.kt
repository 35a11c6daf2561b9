package state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The enrollment screens' state: the step shown, and the navigation events their activities act on. */
class EnrollmentState : ViewModel() {
    val state = MutableStateFlow<EnrollmentStateValue>(EnrollmentStateValue.Default)
    val navigationEvent = MutableSharedFlow<EnrollmentStateValue>(extraBufferCapacity = 1)
}
