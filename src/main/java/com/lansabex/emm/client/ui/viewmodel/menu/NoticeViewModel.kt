/*
 * Drives the notice screen: the lifecycle hooks, refresh and the noticeRepository getter all
 * forward numbered codes to dispatch. Its branches read the lazily built repository, start the
 * notice request on the main thread and run the start handler, and pass unmatched codes to the
 * parent. The companion's dispatchStatic holds the handlers. They unwrap callbacks, build the
 * repository from an application context, turn a response into a bundle event or an error event
 * with a log entry, and report failures. Handling a response first calls back into the repository,
 * so the repository must be reachable by then.
 */
package com.lansabex.emm.client.ui.viewmodel.menu

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.lansabex.emm.client.ui.viewmodel.ClientFragmentViewModel
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import common.CharCursor
import common.CodePointDecoder
import uu.ConstantKeyHolder
import uu.ConsumerAdapter
import uu.ErrorConsumer
import uu.FieldKeys
import uu.LabelCodec
import uu.LogWriter
import uu.LookupKeys
import uu.NoticeErrorAction
import uu.NoticeRepository
import uu.NoticeResponse
import uu.NoticeSuccessAction
import uu.RepositoryFactory
import uu.StringCodec
import uu.SymbolCodec
import uu.TextFormatter
import uu.TextKeys
import uu.TypeKeys
import uu.ValueKeys

class NoticeViewModel(application: Application) : ClientFragmentViewModel(application) {

    /**
     * The factory runs only on the first read of value, so creating the view model does not create
     * the repository, and later reads reuse the same one.
     */
    val repository = lazy(RepositoryFactory(application))

    /**
     * This is not a stored field: each read goes through dispatch. Whichever branch the call code
     * reduces to must return a NoticeRepository, and the branch that does so reads the lazy value.
     */
    val noticeRepository: NoticeRepository
        get() = dispatch(471221) as NoticeRepository

    override fun onStop() {
        dispatch(124015)
    }

    override fun onStart() {
        dispatch(179814)
    }

    override fun onCreate(intent: Intent?, arguments: Bundle?) {
        dispatch(179807, intent, arguments)
    }

    fun refresh() {
        dispatch(564222)
    }

    override fun onDestroy() {
        dispatch(24816)
    }

    // Calls are routed by the call code reduced with the shared key.
    override fun dispatch(x: Int, vararg y: Any?): Any? {
        // The divisor comes from the shared key at run time, so each literal call code reaches a
        // branch only through that key. Because Kotlin's remainder takes the sign of the dividend
        // and the call codes are positive, the result is never negative.
        val code = x % (0x89952cca.toInt() xor ConstantKeyHolder.value())
        when (code) {

            21 -> {
                return repository.value

            }
            // Code 22 starts the notice request. Its result is observed on the Android main
            // thread, with the success and error actions wrapped as consumers.
            0x16 -> {
                /* call Repository Api*/
                val disposable = noticeRepository.requestNotice()?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.subscribe(
                    ConsumerAdapter(NoticeSuccessAction(this)),
                    ErrorConsumer(NoticeErrorAction(this))
                )
                // The subscription is handed to addDisposable. If requestNotice returns null, the
                // safe calls yield null and that null is passed on.
                addDisposable(disposable)
            }
            7 -> {
                refresh()

            }
            0xe -> {
                handleStart()
            }
            // Codes 15 and 16 do nothing and return null here instead of reaching the parent
            // dispatch.
            15, 16 -> {
            }
            else -> {
                // Forwards the reduced code, not the original, together with the unchanged
                // arguments.
                val q = super.dispatch(code, *y)
                return q
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(x: Int, vararg y: Any?): Any? {
            // Uses the same reduction as the instance dispatch. Each branch casts its positional
            // arguments, so callers must pass them in the listed order and types or a
            // ClassCastException is thrown.
            when (x % (0x89952cca.toInt() xor ConstantKeyHolder.value())) {
                23 -> {
                    // Re-dispatches with a new code and discards the result, so this branch
                    // returns null.
                    dispatchStatic(533232, y[0] as Function1<*, *>, y[1])
                }
                24 -> {
                    return dispatchStatic(322433, y[0] as NoticeViewModel, y[1] as Throwable) as Unit
                }
                25 -> {
                    return dispatchStatic(303830, y[0] as Application) as NoticeRepository
                }
                26 -> {
                    return dispatchStatic(372031, y[0] as NoticeViewModel, y[1] as NoticeResponse?) as Unit
                }
                27 -> {
                    dispatchStatic(111634, y[0] as Function1<*, *>, y[1])
                }
                30 -> {
                    val application = y[0] as Application
                    // The class and method names are produced by the codecs at run time. The
                    // method is looked up with no parameters and invoked on the application to
                    // obtain the Context.
                    val contextClass = Class.forName(
                        SymbolCodec.decode("", (TypeKeys.value() xor 0xffffce57.toInt()).toShort())
                    )
                    val method: Method = contextClass.getMethod(
                        StringCodec.decode("", (LookupKeys.value() xor 0xffffabcb.toInt()).toShort())
                    )
                    val result: Any? = try {
                        method.isAccessible = true
                        method.invoke(application)
                    } catch (ite: InvocationTargetException) {
                        // Rethrows the exception raised inside the invoked method rather than the
                        // reflection wrapper. Any other reflection failure propagates unchanged.
                        throw ite.cause!!
                    }
                    val context = result as Context
                    return NoticeRepository(context)
                }
                31 -> {
                    val model = y[0] as NoticeViewModel
                    val response = y[1] as NoticeResponse?
                    model.noticeRepository.dispatch(111607, false)
                    if (response != null) {
                        // Only a response whose 589001 lookup yields 9300 counts as success. A
                        // null response skips both paths and just returns Unit.
                        if (9300 == (response.dispatch(589001) as Int)) {
                            val bundle = Bundle()
                            val subject = TextFormatter.format(response.subject())
                            val subjectSeed = (FieldKeys.value() xor 0xfffff556.toInt()).toShort()
                            // Each key is rebuilt one code point at a time. Here the value becomes
                            // the original plus twice the seed plus the position, so with seed s
                            // the code point c at index 2 becomes c + 2s + 2. The array is sized
                            // by the source's char count, and the counter bounds the resulting
                            // string.
                            val subjectKey = IntArray("".length)
                            val subjectCursor = CharCursor("")
                            var subjectLength = 0
                            while (subjectCursor.hasNext()) {
                                val codePoint = subjectCursor.next()
                                val decoder = CodePointDecoder.of(codePoint)
                                subjectKey[subjectLength] = decoder.fromValue(
                                    subjectSeed + subjectSeed + subjectLength + decoder.toValue(codePoint)
                                )
                                subjectLength++
                            }
                            bundle.putString(String(subjectKey, 0, subjectLength), subject)

                            val body = TextFormatter.format(response.body())
                            val bodySeed = (TextKeys.value() xor 0xffffcb70.toInt()).toShort()
                            val bodyOffset = (TextKeys.value() xor 0xffffb096.toInt()).toShort()
                            // Body key: value minus the seed and position, plus a second offset.
                            // At index 3, c becomes c - (s + 3) + o.
                            val bodyKey = IntArray("".length)
                            val bodyCursor = CharCursor("")
                            var bodyLength = 0
                            while (bodyCursor.hasNext()) {
                                val codePoint = bodyCursor.next()
                                val decoder = CodePointDecoder.of(codePoint)
                                bodyKey[bodyLength] = decoder.fromValue(
                                    decoder.toValue(codePoint) - (bodySeed + bodyLength) + bodyOffset
                                )
                                bodyLength++
                            }
                            bundle.putString(String(bodyKey, 0, bodyLength), body)

                            val detailSeed = (ValueKeys.value() xor 0x5e05).toShort()
                            // Detail key: value plus the seed and position. The detail text is
                            // stored as returned, without going through TextFormatter like the
                            // subject and body.
                            val detailKey = IntArray("".length)
                            val detailCursor = CharCursor("")
                            var detailLength = 0
                            while (detailCursor.hasNext()) {
                                val codePoint = detailCursor.next()
                                val decoder = CodePointDecoder.of(codePoint)
                                detailKey[detailLength] = decoder.fromValue(
                                    detailSeed + detailLength + decoder.toValue(codePoint)
                                )
                                detailLength++
                            }
                            bundle.putString(String(detailKey, 0, detailLength), response.detail())
                            // Posts event 5013 to the model, carrying the three-entry bundle.
                            ClientViewModel.postEvent(model, 5013, 0, null, bundle, null, 20, null)
                        } else {
                            // Any other response code posts error event 5014, then builds and logs
                            // a tag and message.
                            ClientViewModel.postErrorEvent(model, 5014, null, null, 6, null)
                            val tagSeed = (TypeKeys.value() xor 0xffffd957.toInt()).toShort()
                            val tagCodes = IntArray("".length)
                            val tagCursor = CharCursor("")
                            var tagLength = 0
                            while (tagCursor.hasNext()) {
                                val codePoint = tagCursor.next()
                                val decoder = CodePointDecoder.of(codePoint)
                                // The tag XORs the seed with the position before adding it, so at
                                // index 1 with seed s, c becomes c + (s xor 1).
                                tagCodes[tagLength] = decoder.fromValue(
                                    (tagSeed.toInt() xor tagLength) + decoder.toValue(codePoint)
                                )
                                tagLength++
                            }
                            val tag = String(tagCodes, 0, tagLength)
                            val messageSeed = (TextKeys.value() xor 0xffff86b5.toInt()).toShort()
                            val messageCodes = IntArray("".length)
                            val messageCursor = CharCursor("")
                            var messageLength = 0
                            while (messageCursor.hasNext()) {
                                val codePoint = messageCursor.next()
                                val decoder = CodePointDecoder.of(codePoint)
                                // The message subtracts twice the seed plus the position from each
                                // code point.
                                messageCodes[messageLength] = decoder.fromValue(
                                    decoder.toValue(codePoint) - (messageSeed + messageSeed + messageLength)
                                )
                                messageLength++
                            }
                            LogWriter.error(NoticeResponse::class.java, tag, String(messageCodes, 0, messageLength))
                        }
                    }
                    return Unit
                }
                32 -> {
                    @Suppress("UNCHECKED_CAST")
                    (y[0] as Function1<Any?, Any?>).invoke(y[1])
                }
                33 -> {
                    val model = y[0] as NoticeViewModel
                    val error = y[1] as Throwable
                    val modelClass = model.javaClass
                    // Logs the full stack trace under a label from LabelCodec, then posts error
                    // event 5014 with the throwable; the non-success response path passes no
                    // throwable.
                    val stackTraceString = Log.getStackTraceString(error)
                    LogWriter.error(
                        modelClass,
                        LabelCodec.decode(
                            "",
                            (LookupKeys.value() xor 0xffff9e7c.toInt()).toShort(),
                            (LookupKeys.value() xor 0xffffb6b1.toInt()).toShort()
                        ),
                        stackTraceString
                    )
                    ClientViewModel.postErrorEvent(model, 5014, error, null, 4, null)
                    return Unit
                }
                34 -> {
                    // Invokes the supplied one-argument function with the second argument, drops
                    // its result and returns null.
                    @Suppress("UNCHECKED_CAST")
                    (y[0] as Function1<Any?, Any?>).invoke(y[1])
                }
                else -> return null
            }
            return null
        }
    }
}
