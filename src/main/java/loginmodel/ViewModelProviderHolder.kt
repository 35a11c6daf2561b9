package loginmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.emmagent.core.controller.AgentController
import errormessage.ErrorMessageParser
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import provision.LicenseState
import provision.ProvisionStatus

/** The sign-in screen's model: the states it tells the screen, and the subscriptions that live as long as it. */
abstract class ViewModelProviderHolder(application: Application) : AndroidViewModel(application) {
    /** What the screen shows: progress with a message, an error, the web sign-in, or the signed-in device. */
    sealed class State {
        class Progress(@StringRes val messageId: Int) : State()
        class Failed(val error: ErrorMessageParser.ErrorMessage) : State()
        object WebLogin : State()
        object SignedIn : State()
    }

    private val states = PublishSubject.create<State>()
    private val disposables = CompositeDisposable()

    val provisionStatus = MutableLiveData(ProvisionStatus.getInstance())

    fun getStateObservable(): Observable<State> = states

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun post(state: State) = states.onNext(state)

    /** A licence change makes the screen read the provisioning status again; the agent's enrollment (its ENROLLED broadcast) signs the device in, until release. */
    open fun initialize() {
        addDisposable(LicenseState.getInstance().changes().subscribe { provisionStatus.postValue(ProvisionStatus.getInstance()) })
        val enrolledReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = post(State.SignedIn)
        }
        val broadcasts = LocalBroadcastManager.getInstance(getApplication())
        broadcasts.registerReceiver(enrolledReceiver, IntentFilter("com.lansabex.emm.emmagent.intent.action.ENROLLED"))
        addDisposable(Disposables.fromAction { broadcasts.unregisterReceiver(enrolledReceiver) })
    }

    /** Back on screen: a device that the agent has enrolled meanwhile is signed in. */
    open fun resume() {
        if (AgentController.isEnrolled()) post(State.SignedIn)
    }

    fun release() = disposables.clear()

    override fun onCleared() = release()
}
