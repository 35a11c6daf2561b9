package shared

/** An enum constant that stands for a code on the wire. */
interface CodedEnum {
    fun getCode(): String
    fun getExtra(): Any?
}
