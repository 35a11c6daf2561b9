package AGENT.function

import AGENT.w9.PolicyConditionType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.logger.Logger

/**
 * A device function of the agent: it carries out its [FunctionEntity] and tells how it went.
 */
abstract class BaseFunction<E : FunctionEntity> {

    private val functionLogger by lazy { Logger(javaClass.simpleName) }

    fun getLogger(): Logger = functionLogger

    abstract fun performUpdate(logger: Logger, entity: E): PolicyConditionType
}
