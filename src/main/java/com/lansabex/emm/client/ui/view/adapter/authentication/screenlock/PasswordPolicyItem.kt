/*
 * Pairs a policy text with its display state, defaulting to not applied.
 */
package com.lansabex.emm.client.ui.view.adapter.authentication.screenlock

class PasswordPolicyItem (policy: String, state: Int = 0) {
    val policy = policy
    val state = state
}
