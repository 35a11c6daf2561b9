package com.lansabex.emm.client.ui.view.activity

import AGENT.event.EventDispatcher
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import common.ClientEvent
import io.reactivex.disposables.Disposable
import logging.AppLogger

/**
 * The base of the client's start, home, sub and password screens: the [EMMClientActivity] of a
 * layout and an action bar mode. Its home view model's events (the client's events among them) come
 * to the screens as [ClientEvent]s, the client bus's errors as [ClientErrorEvent]s.
 */
abstract class ClientBaseActivity(layoutId: Int, actionBarMode: ActivityUtils.ActionBarMode) :
    EMMClientActivity(layoutId, ActionBarType.valueOf(actionBarMode.name)) {

    private var clientEvents: Disposable? = null

    /** A [ClientEvent] sent on the client's event bus, handed on on the main thread. */
    open fun handleSuccessEvent(event: ClientEvent) {}

    /** A [ClientErrorEvent] sent on the client's event bus, handed on on the main thread. */
    open fun handleErrorEvent(errorEvent: ClientErrorEvent) {}

    override fun handleSuccessEvent(event: SuccessEvent) =
        handleSuccessEvent(event as? ClientEvent ?: ClientEvent(event.code, event.arg, event.message))

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        if (errorEvent is ClientErrorEvent) handleErrorEvent(errorEvent)
    }

    /** The text of a field, "" when the field or its text is missing. */
    fun getInputText(editText: EditText?): String = editText.getString()

    /** Shows the back-button bar with this title. */
    fun setTitleText(title: String) = setupActionBar(title)

    fun setSubtitle(subtitle: String) {
        supportActionBar?.subtitle = subtitle
    }

    /** Shows the bar of [mode] with this title, its buttons handed to [listener]. */
    fun setActionBarContent(title: String, mode: ActivityUtils.ActionBarMode, listener: View.OnClickListener) =
        setupActionBar(title, ActionBarType.valueOf(mode.name), listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clientEvents = EventDispatcher.registrar().events().ofType(ClientErrorEvent::class.java).observeOn(EventDispatcher.scheduler(1))
            .subscribe({ handleErrorEvent(it) }, { AppLogger.error(javaClass, "clientEvents", it.toString()) }, {})
    }

    override fun onDestroy() {
        clientEvents?.dispose()
        super.onDestroy()
    }
}
