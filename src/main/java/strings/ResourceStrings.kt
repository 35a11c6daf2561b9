package strings

import appcontext.ContextHolder

/** The agent's strings by id. */
object ResourceStrings {
    @JvmStatic
    fun getString(id: Int): String = ContextHolder.getContext().getString(id)

    // CloseServiceActivity's form: the string of [id] in [context] ([label] names the call only)
    @JvmStatic
    fun getString(context: android.content.Context, id: Int, label: String): String = context.getString(id)

    // called by RestrictPrivacyPolicyAgreeActivity: the string of [id] ([owner] names the caller only)
    @JvmStatic
    fun getString(owner: Any, id: Int): String = ContextHolder.getContext().getString(id)
}
