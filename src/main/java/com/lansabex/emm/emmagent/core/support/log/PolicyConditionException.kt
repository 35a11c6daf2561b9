/*
 * An exception built from a result status and a message text.
 */
package com.lansabex.emm.emmagent.core.support.log

import common.ResultStatus

class PolicyConditionException(result: ResultStatus, message: String) : Exception(message)
