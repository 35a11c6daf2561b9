package shared

/** Finds an enum constant by its code. */
object EMMEnrollCompleteEventListener {
    /** The constant of [type] whose code is [code], or null. */
    @JvmStatic
    fun <T> fromCode(type: Class<T>, code: String?): T? where T : Enum<T>, T : CodedEnum =
        type.enumConstants.firstOrNull { it.getCode() == code }
}
