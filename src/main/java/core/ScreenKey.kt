package core

/** Where a screen's flow goes when the screen is done: the next screen with its result, or the root. */
sealed class ScreenKey

class NextScreenKey(val result: String) : ScreenKey()

object RootScreenKey : ScreenKey() {
    val INSTANCE: RootScreenKey get() = this
}
