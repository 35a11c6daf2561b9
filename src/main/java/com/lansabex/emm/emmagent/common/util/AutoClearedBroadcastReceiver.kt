/*
 * Holds a BroadcastReceiver as a delegated property of a fragment and registers it with the
 * fragment's activity on resume. It unregisters the receiver on pause or on destroy, as
 * unregisterOnDestroy chooses. A lifecycle observer added at construction and the registered flag
 * drive this. The receiver comes only from setValue, so it has to be assigned before the first
 * ON_RESUME. Reading it before any assignment throws IllegalStateException, and the stored
 * receiver is never cleared.
 */
package com.lansabex.emm.emmagent.common.util

import androidx.lifecycle.LifecycleObserver as Observer
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * BroadcastReceiver 가 필요한 곳에 사용해자동 해제 되는 BroadcastReceiver
 *
 * @param fragment BroadcastReceiver 등록 및 해제 설정하는 fragment
 * @param filter IntentFilter
 * @param unregisterOnDestroy 해제 시점 (true : destroy 시점 )
 * @param exported other apps' (and the system's) broadcasts may reach it, as Android 13 and later ask to be told
 */
class AutoClearedBroadcastReceiver<T : BroadcastReceiver>(val fragment: Fragment, val filter: IntentFilter, val unregisterOnDestroy: Boolean, val exported: Boolean = false) : ReadWriteProperty<Fragment, T> {

    private var receiver: T? = null

    /**
     * With unregisterOnDestroy true this stays true across pause and resume, so the receiver is
     * registered once until destroy; with false it is reset on each pause, so the next resume
     * registers again.
     */
    private var registered = false

    init {
        fragment.lifecycle.addObserver(object : Observer {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (registered) return
                // From API 33 registration must say whether other apps may reach the receiver;
                // exported defaults to false, giving RECEIVER_NOT_EXPORTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    fragment.activity?.registerReceiver(receiver, filter, if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED)
                } else {
                    fragment.activity?.registerReceiver(receiver, filter)
                }
                registered = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                // The flag is cleared before unregistering, so a failed unregister still lets the
                // next resume register.
                if (!unregisterOnDestroy) {
                    registered = false
                    try {
                        fragment.activity?.unregisterReceiver(receiver)
                    } catch (e: IllegalStateException) {
                        // Logged rather than rethrown, so the lifecycle callback still completes.
                        ErrorLogger.logException(e)
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (unregisterOnDestroy) {
                    registered = false
                    try {
                        fragment.activity?.unregisterReceiver(receiver)
                    } catch (e: IllegalStateException) {
                        ErrorLogger.logException(e)
                    }
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return receiver ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        receiver = value
    }
}
