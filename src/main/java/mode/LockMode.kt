package mode

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue

/** A lock mode of the client: EXIT takes the client out of use. */
enum class LockMode(override val readableName: String) : ReadableValue<String> {
    EXIT("Exit");

    override val value: String get() = readableName
}
