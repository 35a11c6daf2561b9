/*
 * Maps a Boolean outcome to an EmmErrorCode: true gives SUCCESS, and false gives failureResult, or
 * NULL_RETURN when that is null.
 */
package com.lansabex.emm.emmagent.core.actionentity.result

object ErrorCodeUtils {

    fun makeBooleanResult(value: Boolean, failureResult: EmmErrorCode?): EmmErrorCode = when (value) {
        true -> EmmErrorCode.SUCCESS
        else -> failureResult ?: EmmErrorCode.NULL_RETURN
    }
}
