/*
 * Backs the client settings screen by requesting an authorization code, checking connectivity,
 * queuing a Knox container password reset, and routing numeric codes to these members. holder is a
 * SessionStore built lazily from a Context, which is fetched by reflection on the application.
 * authenticateUser subscribes to holder's request and turns the reply into result, failure or
 * throwable events under code 1006. The subscription is handed to addToDispose. onResume calls
 * events(), and the other lifecycle overrides do nothing.
 */
package com.lansabex.emm.client.ui.viewmodel.menu

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import AGENT.configuration.KnoxConfigurationInfo
import AGENT.inventory.InventoryService
import AGENT.task.BackgroundTask
import com.lansabex.emm.emmagent.service.general.command.password.UserResetKnoxContainerPasswordCommandEntity
import com.lansabex.emm.client.ui.viewmodel.ClientFragmentViewModel
import java.lang.reflect.InvocationTargetException
import support.AccountStore
import common.CharCursor
import uu.CipherTable
import common.CodePointDecoder
import support.ConnectionMonitor
import uu.ConstantKeyHolder as DispatchKey
import support.LinkState
import uu.LogWriter
import common.LabelKey as LookupKey
import common.LabelKey as MemberKey
import common.LabelKey as MessageKey
import common.LabelKey as PrefixKey
import support.ServerResponse
import support.SessionStore
import common.StringCipher as StringCodec
import common.LabelKey as TagKey
import common.DualKeyDecoder as TextDecoder

class ClientSettingViewModel(application: Application) : ClientFragmentViewModel(application) {

    // 컨텍스트는 리플렉션으로 조회한 메서드를 통해 얻는다.
    val holder: SessionStore by lazy {
        // The class name is decoded with two short keys derived from LookupKey. Class.forName
        // throws ClassNotFoundException if no class has that name.
        val type = Class.forName(
            TextDecoder.decode(
                "",
                (LookupKey.get() xor 0xffffd12a.toInt()).toShort(),
                (LookupKey.get() xor 0xffffdb0a.toInt()).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(0)
        val arguments = arrayOfNulls<Any>(0)
        // Each code point of the method name is raised by three times the key plus its position,
        // so key 2 at position 1 adds 7.
        val key = (MemberKey.get() xor 0xffffad69.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.of(codePoint)
            chars[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint))
            index++
        }
        // getMethod finds only a public method that takes no parameters, and it throws
        // NoSuchMethodException otherwise.
        val method = type.getMethod(String(chars, 0, index), *parameterTypes)
        // The method is invoked on the application itself. An exception thrown inside it arrives
        // wrapped in InvocationTargetException, so its cause is rethrown instead.
        val result = try {
            method.isAccessible = true
            method.invoke(application, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // If the returned object is not a Context, the cast fails and that failure surfaces on the
        // first access to holder.
        SessionStore(result as Context)
    }

    fun authenticateUser(host: String?) {
        val tag = CipherTable.decode("", (LookupKey.get() xor 0xffffd62c.toInt()).toShort())
        val key = (MessageKey.get() xor 0xfffff750.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.of(codePoint)
            chars[index] = decoder.encode(key + key + index + decoder.decode(codePoint))
            index++
        }
        LogWriter.write(ClientSettingViewModel::class.java, tag, String(chars, 0, index))

        // A missing account yields empty ids rather than null, so the request is still sent.
        val userId = AccountStore.currentAccount()?.userId() ?: ""
        val groupId = AccountStore.currentAccount()?.groupId() ?: ""

        val disposable = holder.requestAuthorizationCode(userId, groupId, host, false)
            .subscribe(
                { response: ServerResponse ->
                    val resultCode = response.dispatch(80601) as Int
                    // The log message is a decoded prefix followed by the response's result code.
                    val message = StringCodec.decode(
                        "",
                        (PrefixKey.get() xor 0xffff8880.toInt()).toShort(),
                        (PrefixKey.get() xor 0xffffec87.toInt()).toShort()
                    ) + resultCode
                    // Each tag code point is raised by a CipherTable key, chosen by position and
                    // cycling through KEYS, xor twice tagKey plus the position.
                    val tagKey = (TagKey.get() xor 0x8ed).toShort()
                    val tagChars = IntArray("".length)
                    val tagCursor = CharCursor("")
                    var tagIndex = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.next()
                        val decoder = CodePointDecoder.of(codePoint)
                        tagChars[tagIndex] = decoder.encode(
                            (CipherTable.KEYS[tagIndex % CipherTable.KEYS.size] xor (tagKey + tagKey + tagIndex)) +
                                decoder.decode(codePoint)
                        )
                        tagIndex++
                    }
                    LogWriter.write(ClientSettingViewModel::class.java, String(tagChars, 0, tagIndex), message)
                    // Status 9000 is treated as success and forwards another response code along
                    // with the payload. Any other status sends a failure code read from the
                    // response.
                    if ((response.dispatch(186001) as Int) == 9000) {
                        sendResult(1006, response.dispatch(527001) as Int, response.payload())
                    } else {
                        sendFailure(1006, response.dispatch(514601) as Int)
                    }
                },
                { error: Throwable ->
                    val stackTrace = Log.getStackTraceString(error)
                    // Each code point is lowered by position times secondKey xor firstKey, which
                    // at position 0 is just firstKey.
                    val firstKey = (TagKey.get() xor 0xf65).toShort()
                    val secondKey = (TagKey.get() xor 0x165).toShort()
                    val tagChars = IntArray("".length)
                    val tagCursor = CharCursor("")
                    var tagIndex = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.next()
                        val decoder = CodePointDecoder.of(codePoint)
                        tagChars[tagIndex] = decoder.encode(
                            decoder.decode(codePoint) - ((tagIndex * secondKey) xor firstKey.toInt())
                        )
                        tagIndex++
                    }
                    LogWriter.write(ClientSettingViewModel::class.java, String(tagChars, 0, tagIndex), stackTrace)
                    // Request errors are logged with their stack trace and then reported under the
                    // same code 1006 as the results.
                    sendThrowable(1006, error)
                }
            )

        addToDispose(disposable)
    }

    override fun onPause() {
    }

    override fun onResume() {
        events()
    }

    override fun onNewIntent(intent: Intent?, extras: Bundle?) {
    }

    override fun onStop() {
    }

    fun refresh() {
        // Only the not-ready case sends anything; when the link is READY the method returns
        // silently.
        if (ConnectionMonitor.currentState() != LinkState.READY) {
            sendFailure(5020, -1)
        }
    }

    /** 호출 코드에 따라 해당 멤버를 실행한다. */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val index = code % (0x89952cca.toInt() xor DispatchKey.get())
        // Codes 15 and 16 are accepted without effect, code 35 returns holder, and the other
        // handled codes return null.
        when (index) {
            7 -> onNewIntent(args[0] as Intent?, args[1] as Bundle?)
            14 -> events()
            15, 16 -> {}
            21 -> authenticateUser(args[0] as String?)
            22 -> refresh()
            35 -> return holder
            else -> return super.dispatch(index, *args)
        }
        return null
    }

    /** Asks the server to reset the Knox container's password for the signed-in user. */
    fun requestResetKnoxContainerPassword() {
        // The current user id and Knox configuration id are read inside the task body, and the
        // user id may be null when no account exists.
        BackgroundTask {
            InventoryService.getInstance().enqueue(
                UserResetKnoxContainerPasswordCommandEntity(AccountStore.currentAccount()?.userId(), KnoxConfigurationInfo.get().getId())
            )
        }.execute("Reset Knox Container Password")
    }
}
