package uu

import support.ConstKeys

/** The shared key of the command handlers (see [ConstKeys]); it hides no text. */
object ConstantKeyHolder {
    @JvmStatic fun value(): Int = ConstKeys.SHARED
    @JvmStatic fun get(): Int = ConstKeys.SHARED
    @JvmStatic fun key(): Int = ConstKeys.SHARED
    // called by KioskAboutDialogViewModel
    @JvmStatic fun keyValue(): Int = ConstKeys.SHARED
}
