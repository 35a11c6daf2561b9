package com.lansabex.emm.client.ui.view.activity

import AGENT.event.EventDispatcher
import android.os.Bundle
import android.view.View
import com.lansabex.emm.client.core.common.ClientErrorEvent
import common.ClientEvent
import io.reactivex.disposables.Disposable
import logging.AppLogger

/** The base of the client's start, home, sub and password screens. */
abstract class ClientBaseActivity(layoutId: Int, actionBarMode: ActivityUtils.ActionBarMode) :
    ActivityUtils(layoutId, actionBarMode) {

    private var clientEvents: Disposable? = null

    /** A [ClientEvent] sent on the client's event bus, handed on on the main thread. */
    open fun handleSuccessEvent(event: ClientEvent) {}

    /** A [ClientErrorEvent] sent on the client's event bus, handed on on the main thread. */
    open fun handleErrorEvent(errorEvent: ClientErrorEvent) {}

    /** Shows the back-button bar with this title. */
    fun setTitleText(title: String) = setupActionBar(title)

    fun setSubtitle(subtitle: String) {
        supportActionBar?.subtitle = subtitle
    }

    /** Shows the bar of [mode] with this title, its buttons handed to [listener]. */
    fun setActionBarContent(title: String, mode: ActionBarMode, listener: View.OnClickListener) =
        setupActionBar(title, ActionBarType.valueOf(mode.name), listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clientEvents = EventDispatcher.registrar().events().l(EventDispatcher.scheduler(1)).y({
            when (it) {
                is ClientEvent -> handleSuccessEvent(it)
                is ClientErrorEvent -> handleErrorEvent(it)
            }
        }, { AppLogger.error(javaClass, "clientEvents", it.toString()) }, {})
    }

    override fun onDestroy() {
        clientEvents?.dispose()
        super.onDestroy()
    }
}
