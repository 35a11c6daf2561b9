/*
 * Holds one drawer entry; the default number -1 shows no count.
 */
package com.lansabex.emm.client.ui.adapter.menu

internal class DrawerMenuItem constructor(val menuName: String? = null, val isBadgeNeeds: Boolean = false, val number: Int = -1)
