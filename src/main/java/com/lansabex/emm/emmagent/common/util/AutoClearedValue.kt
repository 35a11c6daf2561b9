/*
 * Holds a value as a delegated property until the fragment's ON_DESTROY, when an observer added at
 * construction drops the reference. Reads before any assignment or after destroy throw
 * IllegalStateException, and a later setValue stores a new value.
 */
package com.lansabex.emm.emmagent.common.util

import androidx.lifecycle.LifecycleObserver as Observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Fragment 의 lifecyle 에 따라 자동 해제 되는 value
 *
 * @param fragment lifecyle 이 observe 되고 있는 fragment
 */
class AutoClearedValue<T>(private val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : Observer {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                _value = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Null counts as absent, so a stored null also throws.
        return _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
