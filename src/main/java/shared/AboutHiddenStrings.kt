package shared

/*
 * Hidden-string helpers of the About screen's view model: they decode nothing. The decoders hand
 * back the text they are given, the keys are 0 and the table holds one 0.
 */

object ConstantKeys {
    @JvmField val TABLE = intArrayOf(0)

    @JvmStatic fun decode(text: String, key: Short): String = text

    @JvmStatic fun expand(text: String, key: Short): String = text

    @JvmStatic fun resolve(text: String, key: Short): String = text

    @JvmStatic fun restore(text: String, key: Short): String = text

    @JvmStatic fun lookup(text: String, key: Short): String = text
}

object ClassNameResolver { @JvmStatic fun resolve(text: String, key: Short): String = text }

object MaskKeys { @JvmStatic fun value(): Int = 0 }

object OffsetKeys { @JvmStatic fun value(): Int = 0 }

object PadKeys { @JvmStatic fun value(): Int = 0 }

object SaltKeys { @JvmStatic fun value(): Int = 0 }

object ShiftKeys { @JvmStatic fun value(): Int = 0 }

object TwistKeys { @JvmStatic fun value(): Int = 0 }
