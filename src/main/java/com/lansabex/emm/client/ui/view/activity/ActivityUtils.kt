package com.lansabex.emm.client.ui.view.activity

/**
 * The base of the client's screens under the name most of them use: a layout and an action bar
 * mode, which stands for the [AbstractEMMActivity.ActionBarType] of the same name.
 */
abstract class ActivityUtils(layoutId: Int, actionBarMode: ActionBarMode) :
    AbstractEMMActivity(layoutId, ActionBarType.valueOf(actionBarMode.name)) {

    enum class ActionBarMode {
        NO_ACTION_BAR, BACK_BTN, HOME, SCREEN_LOCKED, REFRESH
    }
}
