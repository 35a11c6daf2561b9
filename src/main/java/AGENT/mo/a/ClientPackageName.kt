package AGENT.mo.a

import appcontext.ContextHolder

/** Names the client on its event bus: [value] is the package the client runs as. */
class ClientPackageName {
    fun value(): String = ContextHolder.getContext().packageName
}
