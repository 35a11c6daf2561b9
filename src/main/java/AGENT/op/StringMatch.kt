package AGENT.op

/** Exact comparison that takes nulls. */
fun String?.isEqual(other: String?): Boolean = this == other
