/*
 * Lets the user set or change a password in one of three modes, chosen from a string extra on the
 * launching intent, and sends the request through a mode-specific view model. onCreate picks the
 * mode, gets the matching view model, subscribes to its event stream on the main thread and sets
 * up the three input fields for that mode. Text watchers keep the confirm button enabled only
 * while every required field has text, and they refresh the policy list after each policy check.
 * The confirm button or the keyboard's done action runs verifyPassword, which checks the input
 * locally and against the policy before clickConfirmButton sends the request. Results come back
 * through handleSuccessEvent and handleErrorEvent, and the button's enabled flag also keeps a
 * second request from being sent while one is pending.
 */
package com.lansabex.emm.client.ui.view.activity.authentication

import passwordmanage.FocusCallback
import passwordmanage.MessageText
import passwordmanage.ToastText
import passwordmanage.ViewModelEventConsumer
import passwordmanage.ErrorLogAction
import passwordmanage.ViewModelErrorConsumer
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivityType as PasswordManageType

import common.ClientEvent
import logging.AppLogger
import core.MessageRunnable

import credential.PasswordCredentials

import dialog.DialogHelper
import com.lansabex.emm.client.ui.view.ViewUtils as ButtonStyler

import errormessage.ErrorMessageParser

import profile.ClientHolder
import account.PasswordRepository
import provisionstate.ProvisionState
import util.PasswordHasher
import policy.PolicyHolder

import com.lansabex.emm.client.ui.viewmodel.authentication.AbstractPasswordManageViewModel as PasswordViewModel

import com.lansabex.emm.client.ui.adapter.authentication.screenlock.PasswordPolicyAdapter

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import com.lansabex.emm.client.R
import com.lansabex.emm.client.core.common.ClientEditText
import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.core.common.ClientException

import com.lansabex.emm.client.ui.view.activity.ActivityUtils
import com.lansabex.emm.client.ui.view.activity.ClientBaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * PasswordManageActivity
 *
 * CtS 암호 설정/변경, 디바이스 암호강도 정책 변경 처리 Activity
 *
 */
class PasswordManageActivity : ClientBaseActivity(
    R.layout.activity_password_manage,
    ActivityUtils.ActionBarMode.BACK_BTN
), View.OnClickListener, TextView.OnEditorActionListener
{
    // Every lateinit view is bound in onCreate before any listener is attached, so the watchers
    // and event handlers can use them; reading one earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var textExplainContent : TextView
    private lateinit var editCurrentPassword : ClientEditText
    private lateinit var editNewPassword : ClientEditText
    private lateinit var editNewPasswordConfirm : ClientEditText
    private lateinit var confirmButton : Button
    private lateinit var passwordPolicyRecyclerView: RecyclerView

    private lateinit var textNewPasswordError : TextView
    private lateinit var textNewPasswordConfirmError : TextView
    private lateinit var textCurrentPasswordError : TextView

    // Shows the view model's passwordPolicyList and is redrawn with notifyDataSetChanged after
    // each policy check, so the rows show the list's current state.
    private lateinit var passwordPolicyAdapter: PasswordPolicyAdapter
    private lateinit var scrollView : ScrollView
    private lateinit var viewModel : PasswordViewModel

    // Used when the intent extra is missing or is not one of the two recognised strings.
    private var activityType : PasswordManageType =
        PasswordManageType.SET_CLIENT_SCREEN_LOCK_PASSWORD

    // Runs on the main looper; its pending callbacks are removed in onDestroy.
    private val handler = Handler(Looper.getMainLooper())

    // One instance of each watcher is created and reused; in every mode each field gets at most
    // one of them.
    private val currentPasswordWatcher = CurrentPasswordWatcher()
    private val newPasswordWatcher = NewPasswordWatcher()
    private val confirmPasswordWatcher = ConfirmPasswordWatcher()

    /**
     * onCreate, Activity 최초 생성 시 호출
     *
     * 정책변경 요청 시 PasswordViewModel 객체를 생성하고, 뷰를 초기 설정한다.
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For example, "ChangeClientScreenLockPassword" selects
        // CHANGE_CLIENT_SCREEN_LOCK_PASSWORD, while null or any unknown string falls through to
        // SET_CLIENT_SCREEN_LOCK_PASSWORD.
        val manageType = intent.getStringExtra("EXTRA_PASSWORD_MANAGE_TYPE")
        activityType = when (manageType) {
            "ChangeUserPassword" -> PasswordManageType.CHANGE_USER_PASSWORD
            "ChangeClientScreenLockPassword" -> PasswordManageType.CHANGE_CLIENT_SCREEN_LOCK_PASSWORD
            else -> PasswordManageType.SET_CLIENT_SCREEN_LOCK_PASSWORD
        }

        AppLogger.debug(
            this::class.java, "onCreate",
            "ActivityType : ${activityType.activityType}"
        )

        // The view model class comes from the mode's clazz property and is cast to the shared
        // abstract type, so every mode's class must extend it. ViewModelProvider scopes the
        // instance to this activity, so it survives configuration changes while
        // initPasswordViewModel still runs on every onCreate.
        viewModel =
            ViewModelProvider(this).get(activityType.clazz) as PasswordViewModel
        viewModel.initPasswordViewModel()
        // Events are moved to the main thread because the handlers change views, and the
        // subscription is handed to the view model so that clearDisposable in onDestroy ends it.
        viewModel.getEventObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
            ViewModelEventConsumer(this),
            ViewModelErrorConsumer(ErrorLogAction())
        ).also {
            viewModel.addDisposable(it)
        }

        textExplainContent = findViewById(R.id.explain_content)
        editCurrentPassword = findViewById(R.id.current_password_text)
        editNewPassword = findViewById(R.id.new_password_text)
        editNewPasswordConfirm = findViewById(R.id.confirm_password_text)
        confirmButton = findViewById(R.id.confirm_button)
        // Each branch sets up the same fields with mode-specific text. The set mode hides the
        // current-password field but still attaches its watcher, and the change-screen-lock mode
        // hides the explanation text.
        when (activityType) {
            PasswordManageType.CHANGE_USER_PASSWORD -> {
                textExplainContent.text =
                    getString(R.string.text_e0101_input_password_setting_explain)
                textExplainContent.visibility = View.VISIBLE
                editCurrentPassword.hint =
                    getString(R.string.text_e0104_input_password_current_hint)
                editCurrentPassword.visibility = View.VISIBLE
                editCurrentPassword.addTextChangedListener(currentPasswordWatcher)
                editNewPassword.addTextChangedListener(newPasswordWatcher)
                editNewPassword.setOnEditorActionListener(this)
                editNewPassword.hint =
                    getString(R.string.text_e0103_input_password_new_hint)
                editNewPasswordConfirm.setOnEditorActionListener(this)

                editNewPasswordConfirm.addTextChangedListener(confirmPasswordWatcher)
                editNewPasswordConfirm.hint =
                    getString(R.string.text_e0102_input_password_confirm_hint)
                confirmButton.setOnClickListener(this)
                confirmButton.text =
                    getString(R.string.confirm)
            }
            PasswordManageType.SET_CLIENT_SCREEN_LOCK_PASSWORD -> {
                // The explanation is formatted with getTimeout(), the policy's unlock timeout
                // divided by 60.
                textExplainContent.text =
                    getString(R.string.text_e0201_set_device_password_explain, getTimeout())
                textExplainContent.visibility = View.VISIBLE
                editCurrentPassword.addTextChangedListener(currentPasswordWatcher)
                editCurrentPassword.visibility = View.GONE
                editNewPassword.addTextChangedListener(newPasswordWatcher)
                editNewPassword.setOnEditorActionListener(this)
                editNewPassword.hint =
                    getString(R.string.device_password_hint)
                editNewPasswordConfirm.setOnEditorActionListener(this)
                editNewPasswordConfirm.addTextChangedListener(confirmPasswordWatcher)
                editNewPasswordConfirm.hint =
                    getString(R.string.device_password_confirm_hint)
                confirmButton.setOnClickListener(this)
                confirmButton.text =
                    getString(R.string.set)
            }
            PasswordManageType.CHANGE_CLIENT_SCREEN_LOCK_PASSWORD -> {
                textExplainContent.visibility = View.GONE
                editCurrentPassword.hint =
                    getString(R.string.current_device_password_hint)
                editCurrentPassword.visibility = View.VISIBLE
                editCurrentPassword.addTextChangedListener(currentPasswordWatcher)
                editNewPassword.addTextChangedListener(newPasswordWatcher)
                editNewPassword.setOnEditorActionListener(this)
                editNewPassword.hint =
                    getString(R.string.device_password_hint)
                editNewPasswordConfirm.setOnEditorActionListener(this)

                editNewPasswordConfirm.addTextChangedListener(confirmPasswordWatcher)
                editNewPasswordConfirm.hint =
                    getString(R.string.device_password_confirm_hint)
                confirmButton.setOnClickListener(this)
                confirmButton.text =
                    getString(R.string.confirm)
            }
        }

        // All three error labels start hidden; only verifyPassword, the watchers, handleErrorEvent
        // and updateNewPasswordState show them.
        textNewPasswordError = findViewById(R.id.new_password_error_text)
        textNewPasswordError.visibility = View.GONE

        textNewPasswordConfirmError = findViewById(R.id.confirm_password_error_text)
        textNewPasswordConfirmError.visibility = View.GONE

        textCurrentPasswordError = findViewById(R.id.current_password_error_text)
        textCurrentPasswordError.visibility = View.GONE

        // The button starts disabled; updateNewPasswordState at the end of onCreate recomputes it
        // from the fields.
        ButtonStyler.setButtonEnabled(applicationContext, confirmButton, false)

        passwordPolicyRecyclerView = findViewById(R.id.password_policy_list_view)
        scrollView = findViewById(R.id.scroll_view)
        // Focus changes on the confirm field are passed to a FocusCallback built with this
        // activity.
        editNewPasswordConfirm.setOnFocusChangeCallback(FocusCallback(this))

        setTitleText(
            getString(
                if (activityType == PasswordManageType.CHANGE_USER_PASSWORD) {
                    R.string.text_e0000_change_password
                } else {
                    R.string.text_b0019_password_settings
                }
            )
        )
        // The keyboard opens on the first visible field, which is the new-password field in set
        // mode because the current-password field is gone there.
        if (activityType == PasswordManageType.SET_CLIENT_SCREEN_LOCK_PASSWORD) {
            ButtonStyler.showKeyboard(
                this,
                editNewPassword
            )
        } else {
            ButtonStyler.showKeyboard(
                this,
                editCurrentPassword
            )
        }

        // Built only after initPasswordViewModel so the adapter receives the view model's
        // initialised policy list.
        passwordPolicyAdapter = PasswordPolicyAdapter(viewModel.passwordPolicyList)

        passwordPolicyRecyclerView.visibility = View.VISIBLE
        passwordPolicyRecyclerView.adapter = passwordPolicyAdapter
        passwordPolicyAdapter.notifyDataSetChanged()

        // Passing false means an empty new password is not flagged on first display, while the
        // underline, policy rows and button state are still computed.
        updateNewPasswordState(false)
    }

    /**
     * handleErrorEvent, 에러 이벤트 발생 시 동작 정의
     *
     * 암호 설정/변경 도중 에러 발생 시 요인에 따라 다른 결과
     * 에 대한 에러 메시지를 출력한다.
     *
     * @param errorEvent ClientErrorEvent
     */
    override fun handleErrorEvent(errorEvent: ClientErrorEvent) {
        AppLogger.error(
            this::class.java, "handleErrorEvent",
            errorEvent.toString()
        )
        // Maps the event code to a message. For example, 1017 formats errorEvent.errorCode into
        // text_e0202_password_set_error, and unknown codes give "" so nothing is shown. Only the
        // 1028 branch re-enables the confirm button. For the other codes the button stays as
        // clickConfirmButton left it until a watcher recomputes it.
        val errorString = when (errorEvent.event) {
            1026 ->
                getString(R.string.text_e0107_password_change_error_password_mismatch)
            1028 -> {
                // A null errorCodeStr is parsed as an empty string.
                val errorInfo = ErrorMessageParser.parse(
                    errorEvent.errorCodeStr ?: "")

                DialogHelper.showErrorDialog(
                    supportFragmentManager, errorInfo.title,
                    errorInfo.summary, errorInfo.description, this)

                // Restores the enabled style and flag that clickConfirmButton cleared, so the user
                // can retry after closing the dialog.
                confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_solid_button)
                confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_background))
                confirmButton.isEnabled = true

                getString(R.string.action_close)
            }
            1017 ->
                String.format(
                    getString(R.string.text_e0202_password_set_error),
                    errorEvent.errorCode
                )
            1018 ->
                String.format(
                    getString(R.string.text_e0101_input_password),
                    errorEvent.errorCode
                )
            1019 ->
                String.format(
                    getString(R.string.text_e0203_set_device_password_error),
                    errorEvent.errorCode
                )
            1020 ->
                String.format(
                    getString(R.string.text_e0103_input_password_confirm_error),
                    errorEvent.errorCode
                )
            else -> ""
        }

        // Every non-empty message goes under the current-password field, whichever input the error
        // concerns, and that field is underlined and focused.
        if (errorString.isNotEmpty()) {
            highlightField(editCurrentPassword)
            textCurrentPasswordError.visibility = View.VISIBLE
            textCurrentPasswordError.text = errorString
            textCurrentPasswordError.text = errorString
        }
    }


    /**
     * handleSuccessEvent, 성공 이벤트 발생 시 동작 정의
     *
     * 사용자 암호 변경 요청이 성공하면 메시지를 출력하고 Credential Storage를 갱신하며,
     * 이후 PasswordViewModel 의 success Intent 가 있으면 실행하고 화면을 종료한다.
     *
     * @param clientEvent ClientEvent
     */
    override fun handleSuccessEvent(clientEvent: ClientEvent) {
        AppLogger.debug(
            this::class.java, "handleSuccessEvent",
            clientEvent.toString()
        )
        // Senders 1027 and 1029 go on to launch the optional success intent, re-enable the button
        // and finish the activity. Sender 6001 only refreshes the screen and returns, and any
        // other sender is ignored.
        when (clientEvent.sender) {
            1027 -> {
                val message = ErrorMessageParser.parse(clientEvent.additionalMessage ?: "")
                // The parsed description is posted to the main looper as a message runnable rather
                // than shown inline.
                Handler(Looper.getMainLooper()).post(MessageRunnable(MessageText(message.description)))
                try {
                    // Reads the confirm field, which verifyPassword required to equal the
                    // new-password field before the request was sent. The stored credentials keep
                    // the existing userDn and userPw (null when there are none) and replace only
                    // the password hash.
                    val newPasswordStr = getInputText(editNewPasswordConfirm)
                    val userDn = PasswordRepository.getCredentials()?.userDn
                    val userPw = PasswordRepository.getCredentials()?.userPw
                    val passwordHash =
                        PasswordHasher.hash(
                            newPasswordStr
                        )

                    PasswordRepository.saveCredentials(PasswordCredentials(
                        userDn, userPw, passwordHash
                    ))
                } catch (e: ClientException) {
                    AppLogger.error(this::class.java, "handleSuccessEvent", Log.getStackTraceString((e)))
                    return
                }
            }
            1029 -> {
                Handler(Looper.getMainLooper()).post(MessageRunnable(ToastText(this)))
            }
            6001 -> {
                // Only the screen-lock modes react, and only when eventValue is 4 or 8. In that
                // case the set-mode explanation is refreshed with a new timeout, the view model is
                // reinitialised and the new-password state is rechecked with isFocusOut true,
                // which flags an empty new password.
                if (activityType != PasswordManageType.CHANGE_USER_PASSWORD) {
                    val code = clientEvent.eventValue
                    if (code == 4 || code == 8) {
                        if (activityType == PasswordManageType.SET_CLIENT_SCREEN_LOCK_PASSWORD) {
                            textExplainContent.text =
                                getString(R.string.text_e0201_set_device_password_explain, getTimeout())
                        }
                        viewModel.initPasswordViewModel()
                        updateNewPasswordState(true)
                    }
                }
                return
            }
            else -> return
        }

        // The view model may supply no success intent, in which case the activity only finishes.
        val intent = viewModel.getSuccessIntent()
        if (intent != null) {
            startActivity(intent)
        }

        confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_solid_button)
        confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_background))
        confirmButton.isEnabled = true

        finish()
    }

    /**
     * clickConfirmButton, 확인 버튼 선택 시 동작 정의
     *
     * 암호 입력값을 서버로 전달하여 사용자 암호 변경 작업을 진행
     *
     */
    private fun clickConfirmButton() {
        // The button's enabled flag serves as an in-flight guard, so a call made while a request
        // is pending is logged and ignored.
        if (confirmButton.isEnabled.not()) {
            AppLogger.error(
                this::class.java, "clickConfirmButton",
                "Already request to change user password."
            )
            return
        }

        // Disabled before sending so repeated taps are ignored until a success or a 1028 error
        // turns it back on.
        confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_disabled_button)
        confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_disabled_txt))
        confirmButton.isEnabled = false

        // In set mode the hidden current-password field's text is passed as it is.
        val currentPassword = getInputText(editCurrentPassword)
        val newPassword = getInputText(editNewPassword)

        viewModel.requestChangePassword(currentPassword, newPassword)
    }

    /**
     * validateInputs, 암호 변경 시 입력값 유효성 판단
     *
     * CtS 암호 입력값 유효성 판단 후 확인 버튼 활성화 여부 결정
     *
     * @return 필요한 입력값이 모두 입력된 경우 true, 그렇지 않을 경우 false
     */
    private fun validateInputs(): Boolean {
        // Set mode has no current-password input, so that check passes automatically. Only
        // non-emptiness is checked here, because matching and policy rules are left to
        // verifyPassword. For example, set mode with new "a" and an empty confirm field gives
        // false.
        val isCurrentPasswordValid =
            if (activityType == PasswordManageType.SET_CLIENT_SCREEN_LOCK_PASSWORD) {
                true
            } else {
                ActivityUtils.hasInput(editCurrentPassword)
            }
        val isNewPasswordValid =
            ActivityUtils.hasInput(editNewPassword)
        val isConfirmPasswordValid =
            ActivityUtils.hasInput(editNewPasswordConfirm)

        return (isCurrentPasswordValid
                && isNewPasswordValid
                && isConfirmPasswordValid)
    }

    /**
     * verifyPassword, 변경 암호 정책 만족 여부 판단
     *
     * 서버로부터 수신된 암호 정책 정보를 기반으로 입력된 암호의 정책 만족 여부를 판단한다.
     * 정책 만족 여부에 따라 실패 사유를 알려줌.
     *
     * @return true : 정책 만족, false : 정책 불만족
     */
    private fun verifyPassword(): Boolean {
        AppLogger.debug(
            this::class.java, "verifyPassword",
            "verifyPassword"
        )
        // Clears every error underline and label first, so each run shows only the problems found
        // in that run.
        editCurrentPassword.setUnderline(false)
        editNewPasswordConfirm.setUnderline(false)
        textCurrentPasswordError.visibility = View.GONE
        textCurrentPasswordError.text = ""
        textNewPasswordError.visibility = View.GONE
        textNewPasswordError.text = ""
        textNewPasswordConfirmError.visibility = View.GONE
        textNewPasswordConfirmError.text = ""

        val currentPassword = getInputText(editCurrentPassword)
        val newPassword = getInputText(editNewPassword)
        val confirmPassword = getInputText(editNewPasswordConfirm)

        // The new-password underline is driven directly by the view model's policy check result.
        editNewPassword.setUnderline(
            viewModel.checkPasswordPolicy(newPassword)
        )

        // Checks accumulate rather than stopping at the first failure, so several fields can show
        // errors at once. Because highlightField also requests focus, focus ends on the last field
        // flagged.
        var result = true
        // The current password is checked only in the two change modes. A match in the screen-lock
        // change mode notifies the client policy with (10, false), and a mismatch there notifies
        // (14, true) and fails. In the user-password mode a mismatch neither fails nor notifies,
        // so the request can still go out.
        if (activityType != PasswordManageType.SET_CLIENT_SCREEN_LOCK_PASSWORD) {
            if (currentPassword.isEmpty()) {
                highlightField(editCurrentPassword)
                val message = getString(R.string.text_input_password_empty)
                result = false
                textCurrentPasswordError.visibility = View.VISIBLE
                textCurrentPasswordError.text = message
            } else if (PasswordRepository.verifyClientPassword(currentPassword)) {
                // 현재 화면 잠금 암호 일치 여부를 잠금 정책에 알린다
                if (activityType == PasswordManageType.CHANGE_CLIENT_SCREEN_LOCK_PASSWORD) {
                    PolicyHolder.getClientPolicy()?.notifyEvent(10, false)
                }
            } else {
                if (activityType == PasswordManageType.CHANGE_CLIENT_SCREEN_LOCK_PASSWORD) {
                    PolicyHolder.getClientPolicy()?.notifyEvent(14, true)
                    result = false
                }
            }
        }

        if (newPassword.isEmpty()) {
            highlightField(editNewPassword)
            val message = getString(R.string.text_input_password_empty)
            result = false
            textNewPasswordError.visibility = View.VISIBLE
            textNewPasswordError.text = message
        }

        if (confirmPassword.isEmpty()) {
            highlightField(editNewPasswordConfirm)
            val message =
                getString(R.string.text_input_password_empty)
            result = false
            textNewPasswordConfirmError.visibility = View.VISIBLE
            textNewPasswordConfirmError.text = message
        }

        // This check runs after the empty check, so its message replaces the empty-field message.
        // For example, new "abc" with an empty confirm field shows the mismatch text under the
        // confirm field.
        if (newPassword != confirmPassword) {
            highlightField(editNewPasswordConfirm)
            val message = getString(R.string.text_e0102_input_password_password_mismatch)
            result = false
            textNewPasswordConfirmError.visibility = View.VISIBLE
            textNewPasswordConfirmError.text = message
        }

        // Only the screen-lock change mode rejects a new password equal to the current one, and
        // only when both are non-empty.
        if (activityType == PasswordManageType.CHANGE_CLIENT_SCREEN_LOCK_PASSWORD) {
            if (newPassword.isNotEmpty()
                && currentPassword.isNotEmpty()
                && newPassword == currentPassword
            ) {
                highlightField(editNewPassword)
                val message = getString(R.string.text_e0102_input_password_same_password)
                result = false
                textNewPasswordError.visibility = View.VISIBLE
                textNewPasswordError.text = message
            }
        }

        // Local failures return before the repository policy check and the request.
        if (!result){
            return result
        }
        try {
            // The user-password mode checks against the user password policy, and the other modes
            // check against the server policy. Any non-zero code fails, and
            // updateNewPasswordState(false) then refreshes the policy rows and the button. A null
            // server policy makes the !! throw, which is caught below and returns false.
            val errCode = when (activityType) {
                PasswordManageType.CHANGE_USER_PASSWORD ->
                    PasswordRepository.checkUserPasswordPolicy(
                        PasswordRepository.getUserPasswordPolicy(), newPassword
                    )

                else ->
                    PasswordRepository.checkClientPasswordPolicy(
                        ClientHolder.getInstance().getServerPolicy()!!, newPassword
                    )
            }
            // 0 이 아니면 정책 불만족
            if (errCode != 0) {
                highlightField(editNewPassword)
                updateNewPasswordState(false)
                return false
            }

            textNewPasswordError.visibility = View.GONE

            // With no focused view the window token is null, and any NullPointerException from
            // hiding the keyboard is logged without stopping the request.
            val focusedView = currentFocus
            val inputMethodManager =
                applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            try {
                inputMethodManager.hideSoftInputFromWindow(
                    focusedView?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: NullPointerException) {
                AppLogger.error(ButtonStyler::class.java, "hideKeyboard", Log.getStackTraceString(e))
            }

            // Blocks the calling thread for 200 ms before the request; an interrupt is logged and
            // the request is still sent.
            try {
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                AppLogger.error(this::class.java, "verifyPassword", Log.getStackTraceString(e))
            }
            // Returning true after the request lets onEditorAction consume the done action.
            clickConfirmButton()

            return true
        } catch (e: Exception) {
            AppLogger.error(this::class.java, "verifyPassword", Log.getStackTraceString(e))
            return false
        }
    }

    /**
     * 클릭 시 동작 정의
     *
     * 클릭된 뷰의 분류 및 화면 상태에 따라 동작 수행
     *
     * @param v 클릭된 View
     */
    override fun onClick(v: View?) {
        // The result of verifyPassword is ignored for clicks. The cancel id is handled here
        // because the activity is passed as a listener to DialogHelper.showErrorDialog.
        when (v?.id) {
            R.id.confirm_button -> verifyPassword()
            R.id.alert_dialog_cancel -> DialogHelper.dismissAll()
        }
    }

    /**
     * onEditorAction 이벤트 발생 시 동작 정의
     *
     * onEditorAction 이벤트마다 다른 동작을 수행하도록 설정한다.
     * 입력창 마지막 입력 시 완료하고 넘기기가 동작하도록 구성한다.
     *
     * @param v 이벤트가 수신된 View
     * @param actionId 행동 ID
     * @param event KeyEvent
     *
     * @return true : 이벤트 처리됨, false : 이벤트 처리되지 않음
     */
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only NEXT on the new-password field and DONE on the confirm field are handled. Returning
        // false for everything else leaves those actions to the default editor handling.
        var result = false
        when (v?.id) {
            R.id.new_password_text -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    editNewPasswordConfirm.requestFocus()
                    result = true
                }
            }
            R.id.confirm_password_text -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard action is consumed only when verifyPassword passed and sent the
                    // request.
                    result = verifyPassword()
                }
            }
        }
        return result
    }

    /**
     * 새 암호 상태 변경 시 동작 결정 함수
     *
     * 새 암호가 변경되거나 화면을 전환했을 때 실행되며
     * 입력값을 기반으로 정책 만족 여부를 실시간으로 파악한다.
     * 이 함수는 화면 전환 여부에 따라 서로 다른 동작을 수행
     *
     * @param isFocusOut 화면을 전환했는지 여부
     */
    private fun updateNewPasswordState(isFocusOut: Boolean?) {
        // isFocusOut is true only on the 6001 refresh path; onCreate and the watchers pass false,
        // and null counts as false through the == true test.
        passwordPolicyRecyclerView.visibility = View.VISIBLE
        textNewPasswordError.visibility = View.GONE
        val targetPassword = getInputText(editNewPassword)

        // An empty new password is flagged only on the focus-out path and only while
        // isFocusableTexts is true. Otherwise the underline follows the policy check.
        if (isFocusOut == true && editNewPassword.isFocusableTexts && targetPassword.isEmpty()) {
            editNewPassword.setUnderline(true)
            editNewPassword.setUnderline(true)
            editNewPassword.requestFocus()
            textNewPasswordError.visibility = View.VISIBLE
            textNewPasswordError.text = getString(R.string.text_input_password_empty)
        } else {
            editNewPassword.setUnderline(this.viewModel.checkPasswordPolicy(targetPassword))
        }

        passwordPolicyAdapter.notifyDataSetChanged()

        // The button is enabled exactly when validateInputs passes, with a style to match; the
        // watchers repeat the same block.
        val result = validateInputs()
        if (result) {
            confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_solid_button)
            confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_background))
        } else {
            confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_disabled_button)
            confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_disabled_txt))
        }
        confirmButton.isEnabled = result
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.debug(
            this::class.java, "onDestroy",
            "onDestroy"
        )
        // Disposing the subscriptions stops view model events from reaching the destroyed
        // activity.
        viewModel.clearDisposable()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * CurrentPasswordWatcher, 현재 암호 텍스트의 변화 처리 클래스
     *
     * 현재 암호 텍스트가 변경될 때마다 오류 표시를 지우고
     * 확인 버튼 활성화 여부를 갱신합니다.
     *
     */
    inner class CurrentPasswordWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) { }

        /**
         * Editing the current password hides that field's error label, and since handleErrorEvent
         * puts all its messages in this label, typing here also clears request errors.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            editCurrentPassword.setUnderline(false)
            textCurrentPasswordError.visibility = View.GONE

            val result = validateInputs()
            if (result) {
                confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_solid_button)
                confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_background))
            } else {
                confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_disabled_button)
                confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_disabled_txt))
            }
            confirmButton.isEnabled = result
        }

        override fun afterTextChanged(s: Editable?) { }
    }


    /**
     * NewPasswordWatcher, 새 암호 텍스트의 변화 처리 클래스
     *
     * 새 암호 텍스트의 변화를 파악하고, 텍스트 변경마다 텍스트의
     * 정책 만족 여부를 판단합니다.
     *
     */
    inner class NewPasswordWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) { }

        /**
         * Runs on every keystroke, rechecking the match against the confirm field first and then
         * the policy underline, policy rows and button state.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkConfirmPassword(this@PasswordManageActivity)
            updateNewPasswordState(false)
        }

        override fun afterTextChanged(s: Editable?) { }
    }

    /**
     * ConfirmPasswordWatcher, 확인 암호 텍스트의 변화 처리 클래스
     *
     * 확인 암호 텍스트가 변경될 때마다 새 암호와의 일치 여부를 확인하고
     * 확인 버튼 활성화 여부를 갱신합니다.
     *
     */
    inner class ConfirmPasswordWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) { }

        /**
         * Rechecks only the match and the button; policy rows depend on the new-password field
         * alone.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkConfirmPassword(this@PasswordManageActivity)
            val result = validateInputs()
            if (result) {
                confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_solid_button)
                confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_background))
            } else {
                confirmButton.background = applicationContext.getDrawable(R.drawable.rectangle_round_disabled_button)
                confirmButton.setTextColor(applicationContext.getColor(R.color.color_button_disabled_txt))
            }
            confirmButton.isEnabled = result
        }

        override fun afterTextChanged(s: Editable?) { }
    }
    companion object{
        /**
         * Underlines the field and moves focus to it, so the last call in a sequence decides where
         * focus ends.
         */
        fun highlightField(text: ClientEditText) {
            text.setUnderline(true)
            text.requestFocus()
        }

        private const val DEFAULT_INDEX = 0
        /**
         * getTimeout, 잠금해제 제한 시간 확인
         *
         * 서버 정책에서 잠금해제 제한 시간을 가져와 분 단위로 반환함
         *
         * @return 잠금해제 제한 시간
         */
        fun getTimeout(): Long {
            // Stays 0 when there is no server policy or reading it throws, so the explanation then
            // shows 0.
            var unlockTimeout = 0L

            try {
                val serverPolicy = ClientHolder.getInstance().getServerPolicy()
                if (serverPolicy != null) {
                    unlockTimeout =
                        serverPolicy.getUnlockTimeout(ProvisionState.getCurrentState())
                }
            } catch (e: Exception) {
                AppLogger.error(
                    PasswordManageActivity::class.java,
                    "getTimeout",
                    Log.getStackTraceString(e)
                )
            }

            // Integer division truncates: 300 gives 5 and 59 gives 0.
            return unlockTimeout / 60
        }
        /**
         * Takes the activity as a parameter but can still read its private members because the
         * companion is nested in the class. Here currentPassword holds the new-password text.
         */
        fun checkConfirmPassword(view: PasswordManageActivity) {
            val currentPassword = view.getInputText(view.editNewPassword)
            val confirmPassword = view.getInputText(view.editNewPasswordConfirm)

            // While either field is empty no mismatch is shown, so the message appears only once
            // both fields have text.
            if (currentPassword.isEmpty() || confirmPassword.isEmpty()) {
                view.editNewPasswordConfirm.setUnderline(false)
                view.textNewPasswordConfirmError.visibility = View.GONE
                return
            }

            // For example, new "abcd" with confirm "abc" shows the mismatch text, and typing the
            // last "d" hides it again.
            if (currentPassword == confirmPassword) {
                view.editNewPasswordConfirm.setUnderline(false)
                view.textNewPasswordConfirmError.visibility = View.GONE
            } else {
                view.editNewPasswordConfirm.setUnderline(true)
                view.textNewPasswordConfirmError.visibility = View.VISIBLE
                view.textNewPasswordConfirmError.text =
                    view.getString(R.string.text_e0102_input_password_password_mismatch)
            }
        }
    }
}
