/*
 * Defines an open exception that can carry an optional result status, up to two hints and an inner
 * exception. Each constructor fills a different subset of these fields, and the private setters
 * keep them fixed after construction. toString builds its text from a decoded prefix. Then, for
 * each field that is not null, it adds a decoded label followed by that field's value.
 */
package com.lansabex.emm.emmagent.core.exceptions

import common.ActionKeyHolder
import common.CharCursor
import common.CodePointDecoder
import common.ConstantKeyHolder
import common.ConstantKeyProvider
import common.ConstantKeySource
import common.ConstantKeyStore
import common.FilterKeyHolder
import common.KeyTable
import common.ResultStatus
import common.StringResolver

open class ConditionException : Exception {

    /**
     * Set only by the ResultStatus constructors and null otherwise, in which case toString leaves
     * out the result section.
     */
    var result: ResultStatus? = null; private set
    var hint: Any? = null; private set
    var hint2: Any? = null; private set
    /**
     * Kept only in this field, because super() receives no cause, so it appears only through
     * toString.
     */
    var innerException: Throwable? = null; private set

    constructor() : super()

    constructor(hint: Any) : super() {
        this.hint = hint
    }

    constructor(hint: Any, hint2: Any) : super() {
        this.hint = hint
        this.hint2 = hint2
    }

    /**
     * Passes a null hint, so only the inner exception is set.
     */
    constructor(innerException: Throwable) : this(innerException, null)

    constructor(innerException: Throwable, hint: Any?) : super() {
        this.innerException = innerException
        this.hint = hint
    }

    constructor(innerException: Throwable, hint: Any, hint2: Any) : super() {
        this.innerException = innerException
        this.hint = hint
        this.hint2 = hint2
    }

    /**
     * JvmOverloads also gives Java callers a constructor that takes only the result, with hint
     * left null.
     */
    @JvmOverloads
    constructor(result: ResultStatus, hint: Any? = null) : super() {
        this.result = result
        this.hint = hint
    }

    constructor(result: ResultStatus, hint: Any, hint2: Any) : super() {
        this.result = result
        this.hint = hint
        this.hint2 = hint2
    }

    /**
     * Sections are added in a fixed order: result, hint, hint2, inner exception.
     */
    override fun toString(): String =
        buildString {
            append(StringResolver.decode("", (ConstantKeySource.key() xor 0x4d5a).toShort(), (ConstantKeySource.key() xor 0x3893).toShort()))
            if (result != null) {
                // Decode the label placed before the result description
                val key = (ConstantKeyProvider.key() xor 0xffffdaa2.toInt()).toShort()
                val key2 = (ConstantKeyProvider.key() xor 0xffffc98d.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CodePointDecoder.of(code)
                    // Each code point is turned into a value, shifted by both keys plus its
                    // position, and converted back. The growing index gives each position a
                    // different shift.
                    codes[index] = decoder.fromValue(key + index + decoder.toValue(code) + key2)
                    index++
                }
                append(String(codes, 0, index))
                // The !! is needed because a mutable property cannot be smart-cast after its null
                // check.
                append(result!!.describe())
            }
            if (hint != null) {
                // Decode the label placed before the hint
                val key = (ConstantKeySource.key() xor 0x5ac).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CodePointDecoder.of(code)
                    val value = decoder.toValue(code)
                    // Picks a table entry by cycling through index modulo the table size, XORs it
                    // with twice the key plus the index, and adds the code point's value.
                    codes[index] = decoder.fromValue((KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + key + index)) + value)
                    index++
                }
                append(String(codes, 0, index))
                // The hint is appended through its own toString.
                append(hint)
            }
            if (hint2 != null) { append(FilterKeyHolder.decode("", (ConstantKeyHolder.key() xor 0x6d22).toShort())); append(hint2) }
            if (innerException != null) { append(ActionKeyHolder.decode("", (ConstantKeyStore.key() xor 0x4c69).toShort(), (ConstantKeyStore.key() xor 0xa3).toShort())); append(innerException.toString()) }
        }

}
