package common

/*
 * Hidden-string helpers of the support screen's view model (ServiceDeskInfoViewModel): they decode
 * nothing. The seeds are 0, the key table holds 0, and each cipher hands back the text it is given.
 */

object BaseSeed { @JvmStatic fun value(): Int = 0 }

object MaskSeed { @JvmStatic fun value(): Int = 0 }

object ModulusSeed { @JvmStatic fun value(): Int = 0 }

object OffsetSeed { @JvmStatic fun value(): Int = 0 }

object SaltSeed { @JvmStatic fun value(): Int = 0 }

object ShiftSeed { @JvmStatic fun value(): Int = 0 }

object StepSeed { @JvmStatic fun value(): Int = 0 }

object XorSeed { @JvmStatic fun value(): Int = 0 }

object KeyedCipher {
    @JvmField val KEYS = intArrayOf(0)

    @JvmStatic fun decode(text: String, key: Short): String = text

    @JvmStatic fun decodeShifted(text: String, key: Short): String = text

    @JvmStatic fun decodeRotated(text: String, key: Short): String = text

    @JvmStatic fun decodeMasked(text: String, key: Short): String = text
}

object WordCipher {
    @JvmStatic fun decode(text: String, key: Short): String = text

    @JvmStatic fun decodeShifted(text: String, key: Short): String = text
}

object TextCipher {
    @JvmStatic fun decode(text: String, key: Short): String = text

    @JvmStatic fun decodeWithPair(text: String, first: Short, second: Short): String = text

    @JvmStatic fun decodeWithSteps(text: String, first: Short, second: Short): String = text
}

object LabelCipher {
    @JvmStatic fun decodeWithPair(text: String, first: Short, second: Short): String = text

    @JvmStatic fun decodeWithSteps(text: String, first: Short, second: Short): String = text
}

object TokenCipher { @JvmStatic fun decode(text: String, key: Short): String = text }

object SymbolCipher { @JvmStatic fun decode(text: String, key: Short): String = text }

object NameCipher { @JvmStatic fun decode(text: String, first: Short, second: Short): String = text }

object PhraseCipher { @JvmStatic fun decode(text: String, first: Short, second: Short): String = text }
