package com.lansabex.emm.client.ui.viewmodel

import AGENT.event.EventDispatcher
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel

import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.core.common.ClientException
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import com.lansabex.emm.client.core.webservice.NetworkError

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import support.ViewModelRegistry
import common.ClientEvent
import support.ClientActionEvent
import support.IntKeys
import support.ResourceKeys
import support.StringKeys
import support.StringDecoder
import support.ConstKeys
import support.RequestContext
import support.DecodeTable
import support.TextDecoder
import support.CharDecoder
import support.StringCipher
import support.EventChannel
import support.CharIterator

/**
 * Base view model that publishes action and error events and keeps the Rx subscriptions
 * of its subclasses in a [CompositeDisposable].
 */
@StabilityInferred(parameters = 0)
abstract class ClientViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * @documentation channel of action events.
     */
    @JvmField
    val actionEvents: EventChannel<ClientActionEvent> =
        EventChannel(PublishSubject.create<ClientActionEvent>().toSerialized())

    /**
     * @documentation channel of error events.
     */
    @JvmField
    val errorEvents: EventChannel<ClientErrorEvent> =
        EventChannel(
            PublishSubject.create<ClientErrorEvent>()
                .toSerialized()
        )

    /**
     * @property is a CompositeDisposable holding the registered Rx subscriptions.
     */
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()

    open fun onInitialize() {}

    open fun onRefresh() = refreshView()

    open fun onCreate(intent: Intent? = null, arguments: Bundle? = null) = handleIntent(intent, arguments)

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() = unregisterReceiver2()

    open fun onStop() {}

    open fun handleSuccessEvent(successEvent: SuccessEvent) {}

    open fun handleErrorEvent(errorEvent: ErrorEvent) {}

    open fun subscribeEvent() {}

    open fun onBackPressed() {}

    open fun onDestroy() = refreshSettings()

    // called by WebLoginViewModel: the screen's steps above under the names it overrides
    open fun handleIntent(intent: Intent?, extras: Bundle?) {}

    open fun refreshView() {}

    open fun unregisterReceiver2() {}

    open fun refreshSettings() {}

    /**
     * @documentation handles a new [Intent] and its arguments.
     */
    open fun onNewIntent(intent: Intent?, arguments: Bundle?) {}

    /**
     * @documentation method for registering a new Rx Disposable, so that ViewModel can
     * take care of disposing it on its own. A null disposable is ignored.
     */
    fun addDisposable(disposable: Disposable?) {
        handleCommand(161192, disposable)
    }

    /**
     * @documentation returns the current [CompositeDisposable], replacing it with a new one once it has been disposed.
     */
    val compositeDisposable: CompositeDisposable
        get() = handleCommand(358203) as CompositeDisposable

    /**
     * @documentation method for onCleared.
     */
    public override fun onCleared() {
        handleCommand(185088)
    }

    /**
     * @documentation method for releasing resources.
     */
    fun releaseResources() {
        handleCommand(495522)
    }

    /**
     * @documentation method for posting an action / resultCode pair into the events subject channel.
     */
    fun postAction(actionId: Int, resultCode: Int, message: String?, arguments: Bundle?, requestContext: RequestContext?) {
        handleCommand(286571, *arrayOf(actionId, resultCode, message, arguments, requestContext))
    }

    /**
     * Sends a [ClientEvent] of [eventType] with [eventValue] on the client's event bus, to the
     * activities, and posts it as an action to this model's own fragments ([events]).
     */
    open fun sendEvent(eventType: Int, eventValue: Int = 0, additionalMessage: String? = null) {
        EventDispatcher.channel.sender.send(ClientEvent(eventType, eventValue, additionalMessage))
        postAction(eventType, eventValue, additionalMessage, null, null)
    }

    fun sendResult(eventType: Int, eventValue: Int, additionalMessage: String? = null) = sendEvent(eventType, eventValue, additionalMessage)

    // called by WebLoginViewModel
    /** An error event of [operationId] for the request context [source], its result the unknown one (9802). */
    fun sendEvent(operationId: Int, source: RequestContext?) = postErrorEvent(operationId, 9802, null, null, null, source)

    /** [postAction] of a result for the request context [source]. */
    fun sendResult(actionId: Int, resultCode: Int, source: RequestContext?) = postAction(actionId, resultCode, null, null, source)

    /** [postErrorEvent] of an error result with its title and message, for the request context [source]. */
    fun sendError(operationId: Int, resultCode: Int, errorTitle: String?, errorMessage: String?, source: RequestContext?) =
        postErrorEvent(operationId, resultCode, errorTitle, errorMessage, null, source)

    /**
     * @documentation method for turning a Throwable into an error event and posting it into the error events subject channel.
     */
    fun postError(operationId: Int, error: Throwable?, requestContext: RequestContext?) {
        handleCommand(83590, *arrayOf(operationId, error, requestContext))
    }

    /**
     * @documentation method for posting an error into the error events subject channel.
     */
    fun postErrorEvent(
        operationId: Int,
        resultCode: Int,
        errorTitle: String?,
        errorMessage: String?,
        fieldName: String?,
        backstackTag: RequestContext?
    ) {
        handleCommand(316419, operationId, resultCode, errorTitle, errorMessage, fieldName, backstackTag)
    }

    /**
     * @documentation method for creating a merged Observable of ClientActionEvent / ClientErrorEvent events,
     * both observed on the computation scheduler.
     */
    val events: Observable<Any>
        get() = handleCommand(89554) as Observable<Any>

    /**
     * @documentation invoke method for commands.
     */
    open fun invokeCommand(command: Int, vararg args: Any?): Any? {
        return handleCommand(command, *args)
    }

    // called by WebLoginViewModel
    open fun invoke(command: Int, vararg args: Any?): Any? = invokeCommand(command, *args)

    open fun dispatch(command: Int, vararg args: Any?): Any? = handleCommand(command, *args)

    /** The events that the screen subscribes to: [events] under the name its screens use. */
    val defaultEventBus: Observable<Any>
        get() = events

    /**
     * @documentation command handler.
     */
    private fun handleCommand(command: Int, vararg args: Any?): Any? {
        when (command % (0x899523a0.toInt() xor ConstKeys.key())) {
            9 -> errorEvents.post(
                ClientErrorEvent(
                    operationId = (args[0] as Int),
                    resultCode = (args[1] as Int),
                    errorTitle = (args[2] as String?),
                    errorMessage = (args[3] as String?),
                    fieldName = (args[4] as String?),
                    requestContext = (args[5] as RequestContext?)
                )
            )
            11 -> actionEvents.post(
                ClientActionEvent(
                    (args[0] as Int),
                    (args[1] as Int),
                    (args[2] as String?),
                    (args[3] as Bundle?),
                    (args[4] as RequestContext?)
                )
            )
            2 -> {
                val disposable = args[0] as Disposable?
                if (disposable != null) {
                    compositeDisposable.add(disposable)
                }
            }
            3 -> {
                if (disposables.isDisposed) {
                    disposables = CompositeDisposable()
                }
                return disposables
            }
            12 -> compositeDisposable.dispose()
            10 -> {
                val clientErrorEvent: ClientErrorEvent
                val requestContext: RequestContext? =
                    (args[2] as RequestContext?)
                if (args[1] is ClientException) {
                    val clientException: ClientException =
                        args[1] as ClientException
                    clientErrorEvent = ClientErrorEvent(
                        operationId = (args[0] as Int),
                        resultCode = clientException.code,
                        errorTitle = clientException.message,
                        requestContext = requestContext
                    )
                } else if (args[1] is NetworkError) {
                    val networkError: NetworkError =
                        args[1] as NetworkError
                    clientErrorEvent = ClientErrorEvent(
                        operationId = (args[0] as Int),
                        resultCode = 9801,
                        errorTitle = networkError.message,
                        requestContext = requestContext
                    )
                } else {
                    clientErrorEvent = ClientErrorEvent(
                        operationId = (args[0] as Int),
                        errorTitle = if (args[1] as Throwable? == null) null else (args[1] as Throwable).message,
                        requestContext = requestContext
                    )
                }
                errorEvents.post(clientErrorEvent)
            }
            4 -> {
                val clientErrorEvents: Observable<ClientErrorEvent> =
                    errorEvents.ofType(ClientErrorEvent::class.java).observeOn(Schedulers.computation())
                val clientActionEvents: Observable<ClientActionEvent> =
                    actionEvents.ofType(ClientActionEvent::class.java).observeOn(Schedulers.computation())

                return Observable.merge(clientActionEvents, clientErrorEvents)
            }
            18 -> {
                val message = TextDecoder.decode(
                    "",
                    (IntKeys.key() xor 0xffffd6a4.toInt()).toShort(),
                    (IntKeys.key() xor 0xffff9522.toInt()).toShort()
                )
                ViewModelRegistry.instance.log(javaClass, message, message)
                super.onCleared()
                releaseResources()
            }
        }
        return null
    }

    companion object {

        /** [postAction] with the parameters whose bit is set in [mask] left at their defaults. */
        @JvmStatic
        fun postEvent(
            viewModel: ClientViewModel, actionId: Int, resultCode: Int, message: String?, arguments: Bundle?,
            requestContext: RequestContext?, mask: Int, marker: Any?
        ): Any? = dispatch(61, viewModel, actionId, resultCode, message, arguments, requestContext, mask, marker)

        /** [postError] with the parameters whose bit is set in [mask] left at their defaults. */
        @JvmStatic
        fun postErrorEvent(
            viewModel: ClientViewModel, operationId: Int, error: Throwable?, requestContext: RequestContext?,
            mask: Int, marker: Any?
        ): Any? = dispatch(60, viewModel, operationId, error, requestContext, mask, marker)

        /**
         * @documentation static command handler; the bits of the mask argument select the parameters
         * that take their default values, and a non-null last argument is rejected.
         */
        fun dispatch(command: Int, vararg args: Any?): Any? {

            when (command % (0x899523a0.toInt() xor ConstKeys.key())) {
                60 -> {
                    val viewModel = args[0] as ClientViewModel
                    val operationId = args[1] as Int
                    val error = args[2] as Throwable?
                    val backstackTag = args[3] as RequestContext?
                    val switchCase = args[4] as Int
                    if (args[5] != null) {
                        throw UnsupportedOperationException(
                            StringCipher.decode(
                                "",
                                (StringKeys.key() xor 0x55e2).toShort(),
                                (StringKeys.key() xor 0x5dec).toShort()
                            )
                        )
                    }
                    viewModel.postError(
                        operationId,
                        if (switchCase and 2 != 0) null else error,
                        if (switchCase and 4 != 0) null else backstackTag
                    )
                }
                61 -> {
                    val viewModel = args[0] as ClientViewModel
                    val actionId = args[1] as Int
                    val resultCode = args[2] as Int
                    val message = args[3] as String?
                    val arguments = args[4] as Bundle?
                    val backstackTag = args[5] as RequestContext?
                    val switchCase = args[6] as Int
                    if (args[7] == null) {
                        viewModel.postAction(
                            actionId,
                            resultCode,
                            if (switchCase and 4 != 0) "" else message,
                            if (switchCase and 8 != 0) null else arguments,
                            if (switchCase and 0x10 == 0) backstackTag else null
                        )
                    } else {
                        val first = (IntKeys.key() xor 0xffffcf4b.toInt()).toShort()
                        val second = (IntKeys.key() xor 0xfffff7a8.toInt()).toShort()
                        val codes = IntArray("".length)
                        val iterator = CharIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val code = iterator.nextCode()
                            val decoder = CharDecoder.forCode(code)
                            codes[index] = decoder.codeOf(decoder.valueOf(code) - (first + index) - second)
                            index++
                        }
                        throw UnsupportedOperationException(String(codes, 0, index))
                    }
                }
                59 -> {
                    val viewModel = args[0] as ClientViewModel
                    val operationId = args[1] as Int
                    val resultCode = args[2] as Int
                    val errorTitle = args[3] as String?
                    val errorMessage = args[4] as String?
                    val fieldName = args[5] as String?
                    val backstackTag = args[6] as RequestContext?
                    val switchCase = args[7] as Int
                    if (args[8] == null) {
                        viewModel.postErrorEvent(
                            operationId,
                            if (switchCase and 2 != 0) 9802 else resultCode,
                            if (switchCase and 4 != 0) null else errorTitle,
                            if (switchCase and 8 != 0) null else errorMessage,
                            if (switchCase and 0x10 != 0) null else fieldName,
                            if (switchCase and 0x20 == 0) backstackTag else null
                        )
                    } else {
                        val first = (ConstKeys.key() xor 0x7683).toShort()
                        val step = (ConstKeys.key() xor 0x2f47).toShort()
                        val codes = IntArray("".length)
                        val iterator = CharIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val code = iterator.nextCode()
                            val decoder = CharDecoder.forCode(code)
                            val value = decoder.valueOf(code)
                            codes[index] = decoder.codeOf(
                                (DecodeTable.table[index % DecodeTable.table.size].toInt() xor (first + first + index * step)) + value
                            )
                            index++
                        }
                        throw UnsupportedOperationException(String(codes, 0, index))
                    }
                }
                58 -> {
                    val viewModel = args[0] as ClientViewModel
                    val intent = args[1] as Intent?
                    val arguments = args[2] as Bundle?
                    val switchCase = args[3] as Int
                    if (args[4] != null) {
                        throw UnsupportedOperationException(
                            StringDecoder.decode("", (ResourceKeys.key() xor 0x1a20).toShort())
                        )
                    }
                    viewModel.onNewIntent(
                        if (switchCase and 1 != 0) null else intent,
                        if (switchCase and 2 != 0) null else arguments
                    )
                }
            }

            return null
        }

        /**
         * @documentation
         * posts an action result, replacing the parameters selected by [switchCase] with their defaults.
         */
        @JvmStatic
        fun dispatchAction(
            viewModel: ClientViewModel,
            actionId: Int,
            resultCode: Int,
            message: String?,
            arguments: Bundle?,
            backstackTag: RequestContext?,
            switchCase: Int,
            marker: Any?
        ) {
            dispatch(
                429901,
                viewModel,
                actionId,
                resultCode,
                message,
                arguments,
                backstackTag,
                switchCase,
                marker
            )
        }

        /**
         * @documentation
         * posts an error event, replacing the parameters selected by [switchCase] with their defaults.
         */
        @JvmStatic
        fun dispatchErrorEvent(
            viewModel: ClientViewModel,
            operationId: Int,
            resultCode: Int,
            errorTitle: String?,
            errorMessage: String?,
            fieldName: String?,
            backstackTag: RequestContext?,
            switchCase: Int,
            marker: Any?
        ) {
            dispatch(
                376169,
                viewModel,
                operationId,
                resultCode,
                errorTitle,
                errorMessage,
                fieldName,
                backstackTag,
                switchCase,
                marker
            )
        }

        /**
         * @documentation
         * posts an error built from a Throwable, replacing the parameters selected by [switchCase] with their defaults.
         */
        @JvmStatic
        fun dispatchThrowable(
            viewModel: ClientViewModel,
            operationId: Int,
            error: Throwable?,
            backstackTag: RequestContext?,
            switchCase: Int,
            marker: Any?
        ) {
            dispatch(
                423930,
                viewModel,
                operationId,
                error,
                backstackTag,
                switchCase,
                marker
            )
        }
    }

    // called by AboutViewModel
    /** Posts an error of [errorCode] with [message] on the screen's error events. */
    fun showError(errorCode: Int, message: String? = null) = postErrorEvent(0, errorCode, null, message, null, null)

    // called by ServiceDeskInfoViewModel
    /** [postAction] of a result alone. */
    fun postEvent(actionId: Int, resultCode: Int) = postAction(actionId, resultCode, null, null, null)

    /** [postError] without a request context. */
    fun postFailure(operationId: Int, error: Throwable? = null) = postError(operationId, error, null)

    /** An error event whose [message] the screen shows; its result is the unknown one (9802). */
    fun showDialog(operationId: Int, message: String?) = postErrorEvent(operationId, 9802, null, message, null, null)

    /** The pause of a screen: nothing to release here, the subscriptions stay until [onCleared]. */
    fun handlePause() {}

    // called by ClientSettingViewModel
    /** Posts an error that the screen tells apart by [errorCode]; [resultCode] is the server's. */
    fun sendFailure(errorCode: Int, resultCode: Int) = errorEvents.post(ClientErrorEvent(resultCode, errorCode))

    fun sendThrowable(errorCode: Int, error: Throwable) = errorEvents.post(ClientErrorEvent(resultCode = errorCode, errorTitle = error.message))

    fun addToDispose(disposable: Disposable?) = addDisposable(disposable)

    fun events(): Observable<Any> = events

    // called by ChangeUserPasswordViewModel
    /** Sends a [ClientErrorEvent] of [eventType] on the client's event bus, [message] as its error code text. */
    fun sendErrorEvent(eventType: Int, errorCode: Int = 0, message: String? = null) =
        EventDispatcher.channel.sender.send(ClientErrorEvent(eventType, errorCode).apply { errorCodeStr = message })

    // called by LoginBaseViewModel
    /** [postAction] of a result; [type] names the request it answers. */
    fun notifyResult(actionId: Int, resultCode: Int, message: String? = null, type: RequestContext? = null) =
        postAction(actionId, resultCode, message, null, type)

    /** [postErrorEvent] of an error result with its [message]. */
    fun notifyError(operationId: Int, resultCode: Int, message: String? = null, type: RequestContext? = null) =
        postErrorEvent(operationId, resultCode, null, message, null, type)

    fun handleError(operationId: Int, error: Throwable?, type: RequestContext? = null) = postError(operationId, error, type)

    fun eventStream(): Observable<Any> = events

    /** The screen is shown to the user. */
    open fun onVisible() {}
}
