package AGENT.color

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours of the app's resources, as the screens paint them. */
object ColorResolver {
    @JvmStatic
    fun resolve(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
