package o

import android.provider.Settings
import appcontext.ContextHolder

/** Whether this app may write the system settings (granted by the user on the write-settings screen). */
object setInheritShowWhenLocked {
    @JvmStatic
    fun BuiltInFictitiousFunctionClassFactory(): Boolean = Settings.System.canWrite(ContextHolder.getContext())
}
