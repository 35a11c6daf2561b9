package helper

/** The name the client's screens log their keyboard hiding under. */
object KeyboardUtils
