/*
 * Holds shared constants for fragment navigation: Int codes that identify fragment screens, plus
 * tag strings and string keys. The codes are plain Int constants rather than an enum, so nothing
 * stops an unlisted Int from being passed where a code is expected.
 */
package com.lansabex.emm.client.ui.view.enum_

object ClientFragmentType {
    const val CLIENT_FRAGMENT_HOME = 0
    const val CLIENT_FRAGMENT_NOTICE = 1
    const val CLIENT_FRAGMENT_SETTING = 3
    const val CLIENT_FRAGMENT_CHANGE_SCREENLOCK = 4
    const val CLIENT_FRAGMENT_SUPPORT = 5
    const val CLIENT_FRAGMENT_ABOUT = 6
    const val CLIENT_FRAGMENT_SETTING_CONFIGURATION = 9
    const val CLIENT_FRAGMENT_SETTING_CONFIGURATION_KNOX1 = 16
    const val CLIENT_FRAGMENT_RESTRICTED_RIGHTS = 18
    const val CLIENT_FRAGMENT_CONTENT_LIBRARY = 19

    /**
     * The sliding fragment codes sit in their own range, 21 to 23, apart from the other screen
     * codes.
     */
    const val CLIENT_SLIDING_FRAGMENT_LAUNCHER = 21
    const val CLIENT_SLIDING_FRAGMENT_SCREEN_LOCK = 22
    const val CLIENT_SLIDING_FRAGMENT_KIOSK_WIZARD_MODE = 23

    const val CLIENT_FRAGMENT_TAG = "MainFragmentTag"
    const val CLIENT_SUB_FRAGMENT_TAG = "SubFragmentTag"
    const val CLIENT_SLIDING_FRAGMENT_TAG = "SlidingFragmentTag"
    const val CLIENT_DRAWER_MENU_FRAGMENT_TAG = "DrawerMenuFragmentTag"
    const val CLIENT_FRAGMENT_TYPE_KEY = "EMMClientSubActivityKey"
    const val CLIENT_GO_TO_HOME_KEY = "GoToHomeKey"
    const val CLIENT_IGNORE_LOCK_SCREEN = "IgnoreLockScreenKey"
}
