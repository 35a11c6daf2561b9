package Nc

/** The splash's name for the runner of a result handler on its own thread (report.ErrorReporter). */
typealias ErrorReporter = report.ErrorReporter
