package Pc

import Wb.CommandLogSession

/** Hands a log section to a reporter, which writes into it. */
class LogWrapper(val session: CommandLogSession)
