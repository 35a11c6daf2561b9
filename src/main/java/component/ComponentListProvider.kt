package component

/** The packages of the listed components that lock task keeps reachable beside the agent. */
object ComponentListProvider {
    @JvmStatic
    val components: MutableList<String> = mutableListOf()
}
