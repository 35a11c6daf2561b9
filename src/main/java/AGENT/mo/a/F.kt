package AGENT.mo.a

import appcontext.ContextHolder

/** Names the client on its event bus: [D] is the package the client runs as. */
class F {
    fun D(): String = ContextHolder.getContext().packageName
}
