/*
 * Listens through the app-wide LocalBroadcastManager for five actions from onCreate until
 * onDestroy and hands them to a ConfigurationReceiver built around this view model. The action
 * names are computed once in the companion's static initializer, so every instance registers the
 * same array. onCreate writes a log line and then registers. onDestroy unregisters the same
 * receiver, and onResume and onPause do nothing, so broadcasts keep arriving while the screen is
 * paused.
 */
package com.lansabex.emm.client.ui.viewmodel.menu

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.ui.viewmodel.ClientFragmentViewModel
import common.CharCursor
import common.CipherKeyHolder
import uu.CipherTable
import uu.ClassNameLookup
import common.CodePointDecoder
import uu.ConfigurationReceiver
import uu.ConstantKeyHolder
import uu.LogWriter
import common.MaskKeyHolder
import common.SaltKeyHolder
import common.SeedKeyHolder
import uu.TextDecoder
import uu.TextResolver

class ConfigurationManageViewModel(
    application: Application
) : ClientFragmentViewModel(application) {

    //region CompanionObject

    companion object {
        @JvmField
        val actions: Array<String>

        init {
            val lookupAction = ClassNameLookup.decode("", (CipherKeyHolder.key() xor 0x38eb).toShort())

            // Action names are decoded code point by code point at runtime
            val saltKey = (SaltKeyHolder.key() xor 0xffffdf8f.toInt()).toShort().toInt()
            val saltedCodePoints = IntArray("".length)
            val saltedCursor = CharCursor("")
            var saltedIndex = 0
            while (saltedCursor.hasNext()) {
                val codePoint = saltedCursor.next()
                val decoder = CodePointDecoder.of(codePoint)
                // Each code point is shifted down by the key xor its position; with key 5 at
                // position 2 that is 5 xor 2 = 7, so 100 becomes 93.
                saltedCodePoints[saltedIndex] =
                    decoder.encode(decoder.decode(codePoint) - (saltKey xor saltedIndex))
                saltedIndex++
            }
            val saltedAction = String(saltedCodePoints, 0, saltedIndex)

            val baseKey = (ConstantKeyHolder.key() xor 0x298a).toShort().toInt()
            val stepKey = (ConstantKeyHolder.key() xor 0x6dd4).toShort().toInt()
            val steppedCodePoints = IntArray("".length)
            val steppedCursor = CharCursor("")
            var steppedIndex = 0
            while (steppedCursor.hasNext()) {
                val codePoint = steppedCursor.next()
                val decoder = CodePointDecoder.of(codePoint)
                steppedCodePoints[steppedIndex] =
                    decoder.encode(decoder.decode(codePoint) - ((steppedIndex * stepKey) xor baseKey))
                steppedIndex++
            }

            actions = arrayOf(
                String(steppedCodePoints, 0, steppedIndex),
                TextResolver.decode(
                    "",
                    (MaskKeyHolder.key() xor 0x2eab).toShort(),
                    (MaskKeyHolder.key() xor 0x2c7a).toShort()
                ),
                TextDecoder.decode("", (MaskKeyHolder.key() xor 0x1a4b).toShort()),
                lookupAction,
                saltedAction
            )
        }
    }

    //endregion CompanionObject

    //region Vars

    @JvmField
    val receiver = ConfigurationReceiver(this)

    //endregion Vars

    //region Override

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onDestroy() {
        // Must be given the same object registered in onCreate; the val receiver guarantees that.
        LocalBroadcastManager.getInstance(getApplication())
            .unregisterReceiver(receiver)
    }

    override fun onCreate(intent: Intent?, bundle: Bundle?) {
        LogWriter.instance.info(ConfigurationManageViewModel::class.java,
            CipherTable.decode("", (SeedKeyHolder.key() xor 0xffff926e.toInt()).toShort()),
            CipherTable.unscramble("", (SaltKeyHolder.key() xor 0xffffdefe.toInt()).toShort())
        )

        // One filter carries all five actions, added in array order.
        LocalBroadcastManager.getInstance(getApplication())
            .registerReceiver(
                receiver,
                IntentFilter().apply {
                    actions.forEach {
                        addAction(it)
                    }
                }
            )
    }

    //endregion Override
}
