/*
 * Drives the secondary-user login screen by turning every public entry point and overridden base
 * callback into a numeric code for dispatchLoginFlow. That method takes the remainder of the code
 * by a divisor built from DispatchKey, branches on it, and sends unmatched codes to the base class
 * dispatch. Client error events and action events are logged, then mapped to login state changes,
 * progress hiding or further flow calls. Requests go through the navigator as Rx Singles whose
 * subscriptions are passed to addDisposable. The companion's dispatchLoginCallback holds handlers
 * shaped like those request outcomes, which turn result codes into emitted events or errors tagged
 * with the primary or secondary login step.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.util.Log
import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import io.reactivex.Single
import kotlin.Unit
import support.ActionEvent
import support.ApiResult
import support.CharCodec
import support.ClientLog
import support.CodePointReader
import support.Credentials
import support.DeviceState
import support.DispatchKey
import support.FeatureFlags
import support.KeyTable
import support.LabelCipher
import support.LoginErrorConsumer
import support.LoginErrorHandler
import support.LoginResultConsumer
import support.LoginResultHandler
import support.LoginState
import support.LoginStep
import support.MaskKey
import support.MessageCipher
import support.NameCipher
import support.NavigatorDefaults
import support.NonceKey
import support.OffsetKey
import support.SaltKey
import support.SecondaryErrorConsumer
import support.SecondaryErrorHandler
import support.SecondaryResultConsumer
import support.SecondaryResultHandler
import support.SeedKey
import support.SettingsStore
import support.StringCipher
import support.TagCipher
import support.TextCipher
import support.TweakKey
import support.UserSession

/**
 * Keeps no fields of its own; every state change here goes through inherited calls such as
 * setLoginState, setLoading, setCredentials, clearError and resetState.
 */
class SecondaryUserLoginViewModel(application: Application) : LoginBaseViewModel(application) {
  /**
   * Each entry point only forwards a constant, and the branch it reaches is chosen after the
   * remainder step in dispatchLoginFlow, so changing a constant or DispatchKey can move it to
   * another case or to the base class.
   */
  fun showSecondaryLoginError() {
      dispatchLoginFlow(334852)
  }

  fun showAuthorizationRequired() {
      dispatchLoginFlow(607651)
  }

  fun resetLoginState() {
      dispatchLoginFlow(564253)
  }

  /**
   * The event travels as args[0], and the branch that handles it casts args[0] back to
   * ClientErrorEvent, so the argument position must stay first.
   */
  override fun onClientError(clientErrorEvent: ClientErrorEvent) {
      dispatchLoginFlow(173605, clientErrorEvent)
  }

  override fun onActionEvent(request: ActionEvent) {
      dispatchLoginFlow(210806, request)
  }

  override fun refreshLoginState() {
      dispatchLoginFlow(458816)
  }

  /**
   * Spreads the varargs back out so each branch can read its arguments by position.
   */
  public override fun dispatch(flag: Int, vararg args: Any?): Any? =
      dispatchLoginFlow(flag, *args)

  // Routes an operation code to the matching login step; unknown codes go to the base class.
  @Suppress("UNCHECKED_CAST")
  private fun dispatchLoginFlow(i: Int, vararg args: Any?): Any? {
    // The divisor is the literal XORed with DispatchKey.value(), so the case a code reaches is
    // fixed only at runtime; Kotlin's % keeps the dividend's sign, so a negative code gives a
    // non-positive remainder that matches no label and falls to else.
    when (i % (-1986712374 xor DispatchKey.value())) {
      5 -> {
        val clientErrorEvent = args[0] as ClientErrorEvent
        // Logs the event's text appended to a decoded label before any handling, so every client
        // error is recorded even when no case matches.
        ClientLog.INSTANCE.logEvent(SecondaryUserLoginViewModel::class.java, KeyTable.decode("", (OffsetKey.value() xor 0xd431).toShort()), LabelCipher.decode("", (MaskKey.value() xor 0xbebc).toShort()) + clientErrorEvent.toString())
        when (clientErrorEvent.getEvent()) {
          // Events 1005 and 1007 only reset the login state to DEFAULT; event codes not listed
          // here are logged and otherwise ignored.
          1005, 1007 -> {
            setLoginState(LoginState.DEFAULT)
          }
          1006 -> {
            // For 1006 the cleanup runs only when FeatureFlags query 24823 returns false; when it
            // returns true the event changes nothing.
            if ((FeatureFlags.INSTANCE.dispatch(24823) as Boolean).not()) {
              setLoginState(LoginState.DEFAULT)
              LoginBaseViewModel.dispatchStatic(409307, this, false, 1, null)
              hideProgress()
              resetState()
            }
          }
          3002 -> {
            // For 3002 the error is cleared only when the extras equal the decoded string, but
            // loading, progress and state are reset in every case, so this event always ends a
            // visible loading phase.
            if (TextCipher.unmask("", (MaskKey.value() xor 0xa967).toShort(), (MaskKey.value() xor 0xa4d9).toShort()) == clientErrorEvent.getExtras()) {
              clearError()
            }
            setLoading(false)
            hideProgress()
            resetState()
          }
        }
        return null
      }
      6 -> {
        val actionEvent = args[0] as ActionEvent
        ClientLog.INSTANCE.log(SecondaryUserLoginViewModel::class.java, KeyTable.unmask("", (TweakKey.value() xor 0x5131).toShort()), StringCipher.unshift("", (SaltKey.value() xor 0x91c0).toShort(), (SaltKey.value() xor 0xcee0).toShort()) + actionEvent.toString())
        // The action code comes from query 12403 on the event; codes not listed fall through and
        // are only logged.
        when (actionEvent.dispatch(12403) as Int) {
          1002 -> {
            // For 1002 a true DeviceState query 161202 reports failure, while false re-enters the
            // flow through showAuthorizationRequired, the same call 2003 makes directly.
            if (DeviceState.INSTANCE.dispatch(161202) as Boolean) {
              reportFailure()
            } else {
              showAuthorizationRequired()
            }
          }
          1005 -> loadSettings()
          1006 -> startSignIn()
          1007 -> showRetry()
          1009 -> {
            ClientViewModel.emitEvent(this, 4002, 0, null, null, null, 28, null)
          }
          1024 -> showSecondaryLoginError()
          2003 -> showAuthorizationRequired()
          // 3022 always makes the 415503 static base call, whereas 3024 makes it only when the
          // extras check below fails.
          3022 -> LoginBaseViewModel.dispatchStatic(415503, this, false, 1, null)
          3024 -> {
            // A null extras bundle skips the check, so no call is made.
            actionEvent.getExtras()?.let {
              // Decodes the bundle key to check.
              val mask = (MaskKey.value() xor 0xa513).toShort().toInt()
              val step = (MaskKey.value() xor 0xe4b2).toShort().toInt()
              // The array is sized by the source's char count, which bounds its number of code
              // points, so count never runs past the array.
              val codes = IntArray("".length)
              val reader = CodePointReader("")
              var count = 0
              while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each unit subtracts a KeyTable entry, cycling by index modulo the table size,
                // XORed with a term growing by step per position; at index 2 the subtrahend is
                // KEYS[2 % size] xor (2 * step + mask).
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (count * step + mask)))
                count++
              }
              // getBoolean defaults to false, so a missing key counts the same as a false one and
              // triggers the call.
              if (it.getBoolean(String(codes, 0, count), false).not()) {
                LoginBaseViewModel.dispatchStatic(415503, this, false, 1, null)
              }
            }
          }
        }
        return null
      }
      16 -> {
        // Decodes the log tag.
        val key = (SaltKey.value() xor 0xca0f).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextCodePoint()
          val codec = CharCodec.forCodePoint(codePoint)
          // Subtracts key XOR index, so the shift differs per position; at index 0 it is key
          // itself, at index 1 key xor 1.
          codes[count] = codec.fromValue(codec.toValue(codePoint) - (key xor count))
          count++
        }
        val tag = String(codes, 0, count)
        ClientLog.INSTANCE.log(SecondaryUserLoginViewModel::class.java, tag, tag)
        // Only when FeatureFlags query 235624 is true does the state become ACTIVE and event 3001
        // get emitted; otherwise this branch only logs.
        if (FeatureFlags.INSTANCE.dispatch(235624) as Boolean) {
          setLoginState(LoginState.ACTIVE)
          ClientViewModel.emitEvent(this, 3001, 0, null, null, null, 28, null)
        }
      }
      51 -> {
        // Decodes the log tag.
        val base = (OffsetKey.value() xor 0xbcac).toShort().toInt()
        val offset = (OffsetKey.value() xor 0xee24).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextCodePoint()
          val codec = CharCodec.forCodePoint(codePoint)
          // Adds base, offset and the index, so index 3 is shifted up by base + offset + 3.
          codes[count] = codec.fromValue(base + count + codec.toValue(codePoint) + offset)
          count++
        }
        val tag = String(codes, 0, count)
        ClientLog.INSTANCE.log(SecondaryUserLoginViewModel::class.java, tag, tag)
        // A false query 23 clears the error and builds Credentials; a true one makes the 415503
        // static base call instead.
        if ((FeatureFlags.INSTANCE.dispatch(23) as Boolean).not()) {
          clearError()
          // The safe call leaves the user id null when no current user is set, and the stored
          // setting string is read at this moment, not cached.
          setCredentials(Credentials(UserSession.INSTANCE.getCurrentUser()?.getUserId(), null, null, SettingsStore.INSTANCE.getString(NameCipher.decode("", (OffsetKey.value() xor 0x9a7b).toShort())), 6, null))
        } else {
          LoginBaseViewModel.dispatchStatic(415503, this, false, 1, null)
        }
      }
      52 -> {
        // Decodes the log tag.
        val mask = (SeedKey.value() xor 0x70a0).toShort().toInt()
        val step = (SeedKey.value() xor 0x4c59).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextCodePoint()
          val codec = CharCodec.forCodePoint(codePoint)
          // Kotlin's infix xor binds looser than *, so the subtrahend is (count * step) xor mask.
          codes[count] = codec.fromValue(codec.toValue(codePoint) - (count * step xor mask))
          count++
        }
        val tag = String(codes, 0, count)
        ClientLog.INSTANCE.log(SecondaryUserLoginViewModel::class.java, tag, tag)
        // Three outcomes: a false flag or a false settings query 124005 resets the login state, a
        // matching query 322405 makes the 415503 call, and a non-matching one does nothing.
        if (FeatureFlags.INSTANCE.dispatch(62023) as Boolean) {
          val settings = SettingsStore.INSTANCE
          val enabled = settings.dispatch(124005, TextCipher.unshift("", (OffsetKey.value() xor 0xa02d).toShort(), (OffsetKey.value() xor 0xba02).toShort())) as Boolean
          if (enabled) {
            val keyBase = (MaskKey.value() xor 0xb847).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyCount = 0
            while (keyReader.hasNext()) {
              val codePoint = keyReader.nextCodePoint()
              val codec = CharCodec.forCodePoint(codePoint)
              // keyBase is added three times plus the index, so index 1 shifts by 3 * keyBase + 1.
              keyCodes[keyCount] = codec.fromValue(keyBase + keyBase + keyBase + keyCount + codec.toValue(codePoint))
              keyCount++
            }
            val matched = settings.dispatch(322405, String(keyCodes, 0, keyCount)) as Boolean
            if (matched) {
              LoginBaseViewModel.dispatchStatic(415503, this, false, 1, null)
            }
          } else {
            // resetLoginState re-enters dispatchLoginFlow with a new code, so this is one level of
            // recursion.
            resetLoginState()
          }
        } else {
          resetLoginState()
        }
      }
      53 -> {
        ClientLog.INSTANCE.log(SecondaryUserLoginViewModel::class.java, TextCipher.decode("", (OffsetKey.value() xor 0xdae0).toShort()), TextCipher.decode("", (OffsetKey.value() xor 0xdae0).toShort()))
        // The stored value goes both to requestLogin and to LoginResultHandler, so the success
        // path can reuse the same value without reading settings again.
        val storedValue = SettingsStore.INSTANCE.getString(KeyTable.unshift("", (NonceKey.value() xor 0x618c).toShort()))
        val loginRequest = getNavigator().requestLogin(getToken(), storedValue)
        // Hands the subscription to addDisposable; without that, the returned Disposable would be
        // dropped here.
        addDisposable(loginRequest.subscribe(LoginResultConsumer(LoginResultHandler(this, storedValue)), LoginErrorConsumer(LoginErrorHandler(this))))
      }
      135 -> {
        // The companion's success handler calls dispatchLoginFlow with a stored value, a key and a
        // value in this order, the same shape this branch reads.
        val storedValue = args[0] as String
        val key = args[1] as String
        val value = args[2] as String
        ClientLog.INSTANCE.log(SecondaryUserLoginViewModel::class.java, TagCipher.decode("", (SeedKey.value() xor 0x7784).toShort(), (SeedKey.value() xor 0x2984).toShort()), TagCipher.decode("", (SeedKey.value() xor 0x7784).toShort(), (SeedKey.value() xor 0x2984).toShort()))
        // The cast to Single<ApiResult> is unchecked because of generic erasure, so a wrong
        // element type would only surface inside the consumers.
        addDisposable((NavigatorDefaults.dispatchStatic(452639, getNavigator(), storedValue, null, key, value, false, 18, null) as Single<ApiResult>).subscribe(SecondaryResultConsumer(SecondaryResultHandler(this)), SecondaryErrorConsumer(SecondaryErrorHandler(this))))
      }
      else -> return super.dispatch(i % (-1986712374 xor DispatchKey.value()), *args)
    }
    // Every matched branch that does not return early ends here with null.
    return null
  }

  /**
   * Holds dispatchLoginCallback as a static entry so callers without a view model reference can
   * pass one in as the first argument.
   */
  companion object {
    // Handles the results and errors of the login requests by operation code.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatchLoginCallback(
      flag: Int,
      vararg args: Any?,
    ): Any? {
    // Uses the same divisor as dispatchLoginFlow; codes 54 to 61 only cast their arguments and
    // re-dispatch with another constant, so a wrong argument type fails at the cast with
    // ClassCastException.
    when (flag % (-1986712374 xor DispatchKey.value())) {
    54 -> return dispatchLoginCallback(601538, args[0] as SecondaryUserLoginViewModel, args[1] as Throwable)
    55 -> return dispatchLoginCallback(241933, args[0] as SecondaryUserLoginViewModel, args[1] as Throwable)
    // The Function1 forwards discard the invocation result and return null.
    56 -> { dispatchLoginCallback(148934, args[0] as Function1<*, *>, args[1]); return null }
    57 -> { dispatchLoginCallback(365937, args[0] as Function1<*, *>, args[1]); return null }
    58 -> { dispatchLoginCallback(217139, args[0] as Function1<*, *>, args[1]); return null }
    59 -> return dispatchLoginCallback(204731, args[0] as SecondaryUserLoginViewModel, args[1] as String, args[2] as ApiResult?)
    60 -> { dispatchLoginCallback(248132, args[0] as Function1<*, *>, args[1]); return null }
    61 -> return dispatchLoginCallback(260536, args[0] as SecondaryUserLoginViewModel, args[1] as ApiResult?)
    131 -> {
              val viewModel = args[0] as SecondaryUserLoginViewModel
              val storedValue = args[1] as String
              val result = args[2] as ApiResult?
              val succeeded = result?.let { it.dispatch(496001) as Int } == 200
              if (succeeded) {
                  // The !! cannot throw here because succeeded implies result is non-null.
                  val navInfoResponse = viewModel.getNavigator().parseAuthInfo(result!!.getBody())
                  // Passes the stored value and the parsed key and value back into the flow before
                  // emitting event 1001 tagged PRIMARY.
                  viewModel.dispatchLoginFlow(303935, storedValue, navInfoResponse.getKey(),
                      navInfoResponse.getValue())
                  ClientViewModel.emitEvent(viewModel,
                      1001, result.dispatch(105401) as Int?,
                      null, null, LoginStep.PRIMARY, 12, null)
              } else {
                  ClientViewModel.emitError(viewModel,
                      1001, if (result == null) result as Int else result.dispatch(353401) as Int,
                      null, null, null, LoginStep.PRIMARY, 28, null)
              }
              // Handler branches return Unit while the forwarding branches return null.
              return Unit
          }
    132 -> { (args[0] as Function1<Any?, Any?>).invoke(args[1]); return null }
    133 -> {
              val viewModel = args[0] as SecondaryUserLoginViewModel
              val error = args[1] as Throwable
              val stackTrace = Log.getStackTraceString(error)
              // Decodes the log tag.
              val key = (SeedKey.value() xor 0x214f).toShort().toInt()
              val codes = IntArray("".length)
              val reader = CodePointReader("")
              var count = 0
              while (reader.hasNext()) {
                  val codePoint = reader.nextCodePoint()
                  val codec = CharCodec.forCodePoint(codePoint)
                  codes[count] = codec.fromValue(codec.toValue(codePoint) - (key xor count))
                  count++
              }
              ClientLog.INSTANCE.logError(viewModel.javaClass, String(codes, 0, count),
                  stackTrace)
              // Errors reuse code 1001 and PRIMARY, matching the success path, so primary-request
              // outcomes stay apart from the 1002 SECONDARY ones.
              viewModel.handleError(1001, error, LoginStep.PRIMARY)
              return Unit
          }
    134 -> { (args[0] as Function1<Any?, Any?>).invoke(args[1]); return null }
    136 -> {
              val viewModel = args[0] as SecondaryUserLoginViewModel
              val result = args[1] as ApiResult?
              val resultCode = result?.let { it.dispatch(334801) as Int }
              val body = result?.getBody()
              val message = MessageCipher.decode("", (OffsetKey.value() xor 0x9443).toShort()) + resultCode +
                  TextCipher.decode("", (SeedKey.value() xor 0x484c).toShort()) + body
              // Decodes the log tag.
              val key = (SaltKey.value() xor 0x8b68).toShort().toInt()
              val codes = IntArray("".length)
              val reader = CodePointReader("")
              var count = 0
              while (reader.hasNext()) {
                  val codePoint = reader.nextCodePoint()
                  val codec = CharCodec.forCodePoint(codePoint)
                  // The key is added three times plus the index, so index 2 subtracts 3 * key + 2.
                  codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count))
                  count++
              }
              ClientLog.INSTANCE.log(viewModel.javaClass, String(codes, 0, count), message)
              // Here success is query 595201 equal to 2001, not 200 as for the primary request; a
              // null result fails.
              if (result?.let { it.dispatch(595201) as Int } == 2001) {
                  ClientViewModel.emitEvent(viewModel,
                      1002, result!!.dispatch(198401) as Int?,
                      null, null, LoginStep.SECONDARY, 12, null)
              } else {
                  ClientViewModel.emitError(viewModel,
                      1002, if (result == null) result as Int else result.dispatch(396801) as Int,
                      null, null, null, LoginStep.SECONDARY, 28, null)
              }
              return Unit
          }
    137 -> { (args[0] as Function1<Any?, Any?>).invoke(args[1]); return null }
    138 -> {
              val viewModel = args[0] as SecondaryUserLoginViewModel
              val error = args[1] as Throwable
              // Secondary failures go through log with the stack trace, not logError as the
              // primary failure handler does.
              ClientLog.INSTANCE.log(viewModel.javaClass, StringCipher.unmask("", (NonceKey.value() xor 0x7ae2).toShort(), (NonceKey.value() xor 0x13c7).toShort()),
                  Log.getStackTraceString(error))
              // Reports with 1002 and SECONDARY, the same pair used by the secondary success
              // branch.
              viewModel.handleError(1002, error, LoginStep.SECONDARY)
              return Unit
          }
    // Unknown codes return null here without any base fallback, unlike dispatchLoginFlow.
    139 -> { (args[0] as Function1<Any?, Any?>).invoke(args[1]); return null }
    else -> return null
    }
    }
  }
}
