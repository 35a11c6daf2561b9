/*
 * Base fragment that ties a screen to a ClientViewModel. onCreate calls initializeViewModel and
 * then, unless subscription is off, subscribes to the view model's defaultEventBus. SuccessEvent
 * and ErrorEvent are routed to the subclass handlers on the main thread. onResume, onPause and
 * onDestroy reach the view model only when it is initialized, subscription is on and
 * doNotCallLifeCycleMethod is false. A null isSubscribeEvent turns off both subscription and
 * forwarding, and a null doNotCallLifeCycleMethod also blocks forwarding.
 */
package com.lansabex.emm.client.ui.view.fragment

import io.reactivex.android.schedulers.AndroidSchedulers as ThreadScheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer as EventConsumer
import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel

/**
 * Class of abstract fragment.
 * Provides that basic methods for fragment instances.
 *
 * @param isSubscribeEvent Whether subscribe event.
 */
abstract class AbstractEMMFragment(private val isSubscribeEvent: Boolean? = true,
                                   private val doNotCallLifeCycleMethod: Boolean? = false) : Fragment() {

    // Fields.
    open lateinit var viewModel: ClientViewModel

    /** [viewModel] under the name the support screen uses. */
    val clientViewModel: ClientViewModel get() = viewModel

    // Methods for userspace.
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(): T {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the result is
        // used, not here.
        return viewModel as T
    }

    /**
     * Initialize view model instance.
     */
    abstract fun initializeViewModel()

    /**
     * Handle success event.
     *
     * @param successEvent Instance of SuccessEvent.
     */
    abstract fun handleSuccessEvent(successEvent: SuccessEvent)

    /**
     * Handle error event.
     *
     * @param errorEvent Instance of ErrorEvent.
     */
    abstract fun handleErrorEvent(errorEvent: ErrorEvent)

    // Override base methods.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must assign viewModel, because subscribeEvent reads it right after and would otherwise
        // throw UninitializedPropertyAccessException.
        initializeViewModel()

        if (isSubscribeEvent == true) {
            subscribeEvent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (::viewModel.isInitialized && isSubscribeEvent == true && doNotCallLifeCycleMethod == false) {
            viewModel.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()

        if (::viewModel.isInitialized && isSubscribeEvent == true && doNotCallLifeCycleMethod == false) {
            viewModel.onPause()
        }
    }

    override fun onResume() {
        super.onResume()

        if (::viewModel.isInitialized && isSubscribeEvent == true && doNotCallLifeCycleMethod == false) {
            viewModel.onResume()
        }
    }

    /**
     * Subscribe event of default EventBus in ViewModel.
     */
    private fun subscribeEvent() {
        // Events of any other type are ignored. A stream error is wrapped in an ErrorEvent whose
        // message is the stack trace, then handled and logged, and as in RxJava the subscription
        // ends after that error. The resulting disposable is handed to viewModel.addDisposable.
        viewModel.defaultEventBus.observeOn(ThreadScheduler.mainThread())?.let { eventBus ->
            eventBus.subscribe(EventConsumer { eventObject: Any ->
                when (eventObject) {
                    is SuccessEvent -> {
                        handleSuccessEvent(eventObject)
                    }

                    is ErrorEvent -> {
                        handleErrorEvent(eventObject)
                    }
                }
            }, EventConsumer<Throwable> { throwable ->
                ErrorEvent(message = Log.getStackTraceString(throwable)).also { errorEvent ->
                    handleErrorEvent(errorEvent)
                }.also {
                    AppLogger.instance.error(this::class.java, true, Log.getStackTraceString(throwable))
                }
            })
        }.let { disposable: Disposable? ->
            viewModel.addDisposable(disposable)
        }
    }
}
