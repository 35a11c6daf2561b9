/*
 * One policy line and its display state, non-applied unless given.
 */
package com.lansabex.emm.client.ui.adapter.authentication.screenlock

import com.lansabex.emm.client.ui.adapter.authentication.screenlock.PasswordPolicyAdapter.Companion.STATE_NON_APPLY

class PasswordPolicyItem(val policy:String, val state: Int = STATE_NON_APPLY)
