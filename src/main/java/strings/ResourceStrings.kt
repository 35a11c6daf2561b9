package strings

import appcontext.ContextHolder

/** The agent's strings by id. */
object ResourceStrings {
    @JvmStatic
    fun getString(id: Int): String = ContextHolder.getContext().getString(id)
}
