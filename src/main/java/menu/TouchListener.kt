package menu

import android.view.MotionEvent

/** What a sub screen's fragment wants to see of every touch before the screen dispatches it. */
typealias TouchListener = (MotionEvent) -> Unit
