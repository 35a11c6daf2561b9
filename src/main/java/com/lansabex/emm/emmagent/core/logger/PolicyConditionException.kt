package com.lansabex.emm.emmagent.core.logger

import common.ResultStatus

class PolicyConditionException(result: ResultStatus, message: String) : Exception(message)
