package uu

import android.content.Context

/** Reads a string resource. */
object StringProvider {
    @JvmStatic fun getString(context: Context, id: Int): String = context.getString(id)
}
