package shared

import appcontext.ContextHolder

/** Hands the application context to the view models that ask for it. */
object AppContext {
    @JvmStatic val instance: AppContext get() = this

    fun provideContext() = ContextHolder.getContext()

    /** The application context, as the agent's services and lock screens take it. */
    @JvmStatic
    fun get() = ContextHolder.getContext()
}
