package common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.lansabex.emm.client.core.common.ClientException
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.inv.UpdateLogCommandEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The support screen's dialogs, through [EMMFragmentManager]: 390605 shows one, 260401 and 396801 close it. */
object ServiceDeskChannel {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code) {
            390605 -> EMMFragmentManager.showAlertDialogFragment(
                args[0] as FragmentManager, args[1] as EMMDialogType, args[2] as String, args[3] as String, args[4] as View.OnClickListener
            )
            260401, 396801 -> EMMFragmentManager.hideDialogFragment()
        }
        return null
    }
}

/** A service desk answer: both its calls (471201, 167401) give its result code, 9800 for success. */
class ServiceDeskResponse(private val resultCode: Int) {
    fun dispatch(code: Int): Any? = resultCode
}

/**
 * The service desk info: what the device holds in its settings (SERVICE_DESK_EMAIL, SERVICE_DESK_PHONE,
 * REMOTE_SUPPORT_DOWNLOAD_URL), which the screen reads itself. No server request for it stands in the
 * agent's messaging, so the answer is that the held info is current.
 */
class ServiceDeskInfoSource(private val context: Context) {
    fun fetchInfo(): Observable<ServiceDeskResponse>? = Observable.fromCallable { ServiceDeskResponse(9800) }
}

/**
 * The log upload: the agent's UpdateLog command sent to the server. A failure ends with a
 * [ClientException] whose message is the agent's readable error name.
 */
class ServiceDeskMenuSource(private val context: Context) {
    fun fetchMenu(): Completable = Completable.fromAction {
        val result = AgentController.getServerMessageManager().sendCommand(UpdateLogCommandEntity())
        if (result.errorCode != EmmErrorCode.SUCCESS) {
            throw ClientException(result.errorCode.code, result.errorCode.readableName)
        }
    }.subscribeOn(Schedulers.io())
}

/** The support screen's local broadcasts: each one refreshes its remote support row (6001 with 8). */
class ServiceDeskReceiver(private val viewModel: ClientViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = viewModel.postEvent(6001, 8)
}
