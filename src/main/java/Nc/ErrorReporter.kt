package Nc

import Pc.LogWrapper

/** Writes the step a result was reported from into the wrapped log section. */
class ErrorReporter(private val wrapper: LogWrapper) {
    fun report(step: String) = wrapper.session.log("report", step)
}
