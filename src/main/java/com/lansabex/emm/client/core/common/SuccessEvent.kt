package com.lansabex.emm.client.core.common

import android.os.Bundle

/** A finished operation that a view model posts on its event bus: [code] names the operation. */
open class SuccessEvent(
    @JvmField val code: Int = 0,
    @JvmField val arg: Int = 0,
    @JvmField val message: String? = null,
    @JvmField val extras: Bundle? = null
) {
    fun bundle(): Bundle? = extras

    /** [code] under the name the web sign-in reads. */
    val eventId: Int get() = code

    // called by HomeFragment, DrawerMenuFragment, SharedDeviceFragment, SupportFragment
    fun code(): Int = code

    // called by AboutFragment
    fun eventCode(): Int = code

    /** [arg] under the names the screens read: what happened within [code]. */
    fun subCode(): Int = arg

    fun detail(): Int = arg

    val resultCode: Int get() = arg

    fun resultCode(): Int = arg

    // called by ConfigurationManageFragment
    val subType: Int get() = arg

    // called by LoginBaseActivity
    val data: Bundle? get() = extras

    // called by WorkProfileLoginViewModel
    fun extras(): Bundle? = extras

    fun payload(): Int = arg
}
