/*
 * Holds a drawer menu entry as values that cannot change; by default it has no name, no badge, and
 * a count of -1 that shows no count.
 */
package com.lansabex.emm.client.ui.view.adapter.menu

class DrawerMenuItem (
    private val mMenuName : String? = null,
    private val mIsBadgeNeeds : Boolean = false,
    private val mNumber : Int = -1) {
    val menuName: String?
        get() = mMenuName

    val isBadgeNeeds: Boolean
        get() = mIsBadgeNeeds

    val number: Int
        get() = mNumber
}
