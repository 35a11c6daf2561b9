package state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The enrollment screens' state: the step shown, and the navigation events their activities act on.
 * Once the agent is enrolled (its ENROLLED broadcast) the state is Finished and the event Finish.
 */
class EnrollmentState : ViewModel() {
    val state = MutableStateFlow<EnrollmentStateValue>(EnrollmentStateValue.Default)
    val navigationEvent = MutableSharedFlow<EnrollmentStateValue>(extraBufferCapacity = 1)

    /** The state as the policy-compliance screen collects it. */
    val events = state

    private val enrolledReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            state.value = EnrollmentStateValue.Finished
            navigationEvent.tryEmit(EnrollmentStateValue.Finish)
        }
    }

    init {
        LocalBroadcastManager.getInstance(ContextHolder.getContext())
            .registerReceiver(enrolledReceiver, IntentFilter("com.lansabex.emm.emmagent.intent.action.ENROLLED"))
        // A screen whose state is made after the agent's ENROLLED broadcast still finds it Finished.
        if (AgentController.isEnrolled()) state.value = EnrollmentStateValue.Finished
    }

    override fun onCleared() = LocalBroadcastManager.getInstance(ContextHolder.getContext()).unregisterReceiver(enrolledReceiver)

    companion object {
        /** Starts the agent's enrollment with the server: its Enrollment command, as the client's EnrollmentTask sends it. */
        @JvmStatic
        fun enroll(): Boolean = AgentController.getServerMessageManager().addCommand(EnrollCommandEntity())
    }
}
