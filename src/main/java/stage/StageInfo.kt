package stage

/** A step of the agent's flows, named in an error event (AgentErrorEvent.stage). */
interface StageInfo {
    val name: String
}
