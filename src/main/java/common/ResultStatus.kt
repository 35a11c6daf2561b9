package common

/** A result that an agent condition ends with, as an exception reports it. */
interface ResultStatus {
    fun describe(): String
}
