/*
 * Shows a no-title dialog where the user types an exit code to leave kiosk mode, and finishes the
 * host activity whenever the dialog is dismissed. onViewCreated takes an activity-scoped view
 * model and binds its code input, hint, attempt figures and submit state. It then picks the title
 * and body text by device mode and wires the buttons and the code field. submitCode decides the
 * outcome: a valid code reports zero failed attempts and dismisses, while a miss clears the field,
 * shows an error and may lock input once attempts are exceeded. The window is sized from the
 * display in onStart and on each portrait or landscape change.
 */
package com.lansabex.emm.emmagent.kiosk.exit.ui

import appcontext.ContextHolder as AppContextHolder
import androidx.databinding.DataBindingComponent as BindingComponent
import androidx.core.content.ContextCompat as ColorResolver
import bindingsupport.FragmentBindingComponent as KioskBindingComponent
import AGENT.kiosk.KioskExitView
import Wc.KioskExitBinding
import AGENT.mode.DeviceMode
import formatting.MessageFormatter
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import com.lansabex.emm.emmagent.R.color as Colors
import com.lansabex.emm.emmagent.R.layout as LayoutRes
import com.lansabex.emm.emmagent.R.string as StringRes
import AGENT.inventory.InventoryService
import AGENT.util.ScreenInfo
import AGENT.systemservice.InputMethodHelper
import AGENT.util.AutoClearedReceiverFactory
import AGENT.util.AutoClearedValueFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import com.lansabex.emm.emmagent.kiosk.exit.ui.KioskExitDialogViewModel as KioskExitViewModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskPolicyEntity
import javax.inject.Inject
import kotlin.math.abs

/**
 * [KioskExitDialogFragment] is a class for displaying an alert dialog for entering an exit code.
 * When entering the exit code, you can issue a command to exit the KIOSK.
 */
class KioskExitDialogFragment : DialogFragment(), KioskExitView {

    /**
     * Obtained from the host activity's ViewModelProvider in onViewCreated, so it is shared with
     * the activity and survives a recreated dialog view; reading it before onViewCreated throws
     * because it is lateinit.
     */
    private lateinit var viewModel: KioskExitViewModel
    /**
     * Assigned in onCreateView; every helper below reads it, so they may run only once the view
     * has been inflated.
     */
    private var binding: KioskExitBinding by AutoClearedValueFactory.create(this)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The receiver object assigned at the end of onViewCreated finishes the host activity on
     * whatever broadcast it gets; the filter given to the delegate lists screen-off and the
     * agent's unenrolled action.
     */
    private var screenBroadcastReceiver: BroadcastReceiver by AutoClearedReceiverFactory.create(
        this,
        IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction("com.lansabex.emm.emmagent.intent.action.UNENROLLED")
        },
        true
    )

    /////////////////////////////////////////////////////////////////////////
    // Fragment override
    /////////////////////////////////////////////////////////////////////////
    /**
     * Called when the device orientation changes.
     *
     * @param newConfig Device configuration
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation: Int = newConfig.orientation
        // Only portrait and landscape lead to a resize; an undefined orientation leaves the
        // current window size as it is.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
            resizeDialogWindow(orientation)
        }
    }

    /**
     * Called when a fragment is initially created.
     *
     * @param savedInstanceState The saved state data of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme; only the title bar is removed, and the layout
        // shows its own titleText view.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Called on instantiate view.
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Passes the binding component created at construction; attachToParent is false because
        // DialogFragment places the returned root in the dialog itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.kiosk_exit_dialog_fragment,
            container,
            false,
            bindingComponent
        )

        return binding.root
    }

    /**
     * Called when the dialog fragment is closed.
     *
     * @param dialog Dialog fragment interface
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, whether by the cancel button, a valid code or otherwise, also finishes
        // the host activity.
        activity?.finish()
    }

    /**
     * Called when a fragment is first visible to the user.
     */
    override fun onStart() {
        super.onStart()

        // getDialog() is null when the fragment is not shown as a dialog, and resizeDialogWindow
        // dereferences the dialog with !!, so resizing is skipped then.
        if (dialog == null) {
            return
        }

        resizeDialogWindow(resources.configuration.orientation)
    }

    /**
     * Called when view is created.
     *
     * @param view View object
     * @param savedInstanceState Saved bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity: FragmentActivity = requireActivity()
        viewModel = ViewModelProvider(activity).get(KioskExitViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCodeInput(viewModel.codeInput())

        // Runs before the listeners below are attached, so clearing the text here reaches no text
        // watcher; it resets the field and error, fills hint, attempt count, limit and message,
        // sets the confirm state, then locks input if exit is disabled.
        refreshViewModelState()

        val deviceMode = DeviceMode

        // Shared mode is tested first, so a device reporting both shared and dedicated gets the
        // shared strings; neither mode falls back to the generic kiosk strings, and the body text
        // below follows the same order.
        val titleText: Int = when {
            deviceMode.isSharedDevice() -> StringRes.shared_device_about_exit_device
            deviceMode.isDedicatedDevice() -> StringRes.dedicated_device_about_exit_device
            else -> StringRes.kiosk_exit_main_title
        }
        binding.titleText.text = AppContextHolder.applicationContext.getString(titleText)

        val contentText: Int = when {
            deviceMode.isSharedDevice() -> StringRes.shared_device_exit_kiosk_content
            deviceMode.isDedicatedDevice() -> StringRes.dedicated_device_exit_kiosk_content
            else -> StringRes.kiosk_exit_main_text
        }
        binding.contentText.text = AppContextHolder.applicationContext.getString(contentText)

        binding.cancelButton.run {
            setTypeface(null, Typeface.NORMAL)
            setOnClickListener {
                dismiss()
            }
        }

        binding.confirmButton.run {
            setTypeface(null, Typeface.NORMAL)
            setOnClickListener {
                submitCode()
            }
        }

        binding.codeEditText.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty text hides the clear button and restores the idle divider colour; any
                    // text shows the button, switches to the input colour and clears an earlier
                    // error message.
                    if (s == null || s.isEmpty()) {
                        setDialogViewVisible(false)
                        setDividerColor(Colors.kiosk_exit_divider_color)
                    } else {
                        setDialogViewVisible(true)
                        setDividerColor(Colors.kiosk_exit_divider_input_color)
                        setErrorText(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // The confirm button's state is taken from the view model after each edit, not
                    // from the text itself.
                    binding.confirmButton.isEnabled = viewModel.isSubmitEnabled()
                }
            })

            // Mirrors the text watcher but keyed on focus, so leaving the field hides the clear
            // button even while text remains.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    setDialogViewVisible(false)
                    setDividerColor(Colors.kiosk_exit_divider_color)
                } else {
                    setDialogViewVisible(true)
                    setDividerColor(Colors.kiosk_exit_divider_input_color)
                    setErrorText(false)
                }
            }

            // Only IME_ACTION_DONE submits; the keyboard is hidden first, and any throwable from
            // hiding or submitting is logged instead of propagating.
            setOnEditorActionListener { v, actionId, _ ->
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    try {
                        InputMethodHelper.getInputMethodManager().hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        submitCode()
                    } catch (t: Throwable) {
                        ErrorLogger.log(t)
                    }
                }
                // Returning false lets the editor still apply its default handling of the action.
                false
            }
        }

        // Clearing fires the watcher, which hides this button and sets the idle colour; the
        // divider is then set back to the input colour, and requesting focus on an already focused
        // field fires no focus change, so the button stays hidden.
        binding.clearButton.setOnClickListener {
            setCodeText("")
            setDividerColor(Colors.kiosk_exit_divider_input_color)
            setErrorText(false)
            focusCodeField()
        }

        screenBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                this@KioskExitDialogFragment.activity?.let {
                    it.finish()
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Main View
    ///////////////////////////////////////////////////////////////////////////
    private fun setDialogViewVisible(isShow: Boolean) {
        if (isShow) {
            binding.clearButton.visibility = View.VISIBLE
        } else {
            binding.clearButton.visibility = View.GONE
        }
    }

    private fun setErrorText(isError: Boolean) {
        // false writes an empty string, which removes any earlier error message.
        binding.setErrorText((if (isError) AppContextHolder.applicationContext.resources.getString(StringRes.kiosk_exit_main_input_code_error_text) else ""))
    }

    /**
     * The enabled branch only clears the message; the disabled branch reads the kiosk policy from
     * the inventory entity store and formats its actionExitKioskAttemptsExceeded value into the
     * locked message.
     */
    private fun updateExitState(isEnable: Boolean) {
        if (isEnable) {
            // 코드 입력 활성화
            binding.setErrorText("")
            binding.codeEditText.isEnabled = true
        } else {
            // 코드 입력 비활성화
            val kioskPolicy: KioskPolicyEntity = InventoryService.getEntityStore().getEntity(KioskPolicyEntity::class.java)
            binding.setErrorText(AppContextHolder.applicationContext.resources.getString(StringRes.kiosk_exit_main_input_code_error_text_disabled,
                MessageFormatter.formatAction(kioskPolicy.actionExitKioskAttemptsExceeded)))
            binding.codeEditText.isEnabled = false
        }
    }

    private fun refreshViewModelState() {
        setCodeText("")
        setErrorText(false)

        binding.run {
            setCodeHint(viewModel.codeHint())
            setAttemptCount(viewModel.attemptCount())
            setAttemptLimit(viewModel.attemptLimit())
            setAttemptMessage(viewModel.attemptMessage())
            confirmButton.isEnabled = viewModel.isSubmitEnabled()
        }

        updateExitState(viewModel.isExitEnabled())
    }

    private fun submitCode() {
        // Repeats the confirm button's check because the keyboard Done action reaches here without
        // going through the button's enabled state.
        if (!viewModel.isSubmitEnabled()) {
            return
        }

        if (viewModel.isCodeValid()) {
            updateExitState(true)

            // The kiosk state listener is told the current failed count is "0" before
            // onExitSucceeded and the dismissal, which through onDismiss finishes the activity.
            InventoryService.getKioskStateListener().onCurrentFailedExitAttemptsChanged("0", null)
            viewModel.onExitSucceeded()

            dismiss()
            return
        }

        // Clearing fires the watcher, which sets the idle divider colour, so the error colour must
        // be set after it to win.
        setCodeText("")
        setDividerColor(Colors.kiosk_exit_divider_error_color)
        setErrorText(true)

        if (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) {
            // 가로화면 경우 에러 문구 노출을 위해 인풋창까지  스크롤 영역을 보여주기 위해 최대치로 스크롤 내려준다.
            val intLoc = IntArray(2)
            binding.contentText.getLocationOnScreen(intLoc)
            val scrollViewLoc = IntArray(2)
            binding.scrollView.getLocationOnScreen(scrollViewLoc)
            val scrollCurrentY: Int = binding.scrollView.scrollY
            // Example: scroll view top at screen y 200, content text top at y 460, scrollY 40
            // gives abs(200 - (460 + 40)) = 300 as the scroll target.
            binding.scrollView.smoothScrollTo(
                0,
                abs(
                    scrollViewLoc[1] - (intLoc[1] + scrollCurrentY)
                )
            )
        }

        // When the view model reports attempt checks as skipped, input stays enabled however many
        // codes fail.
        if (viewModel.isAttemptCheckSkipped()) {
            return
        }

        if (viewModel.isAttemptsExceeded()) {
            // 코드 시도 횟수를 넘었는지 여부 확인
            // 넘었다면 코드 입력 비활성화로 변경
            updateExitState(false)
        }
    }

    private fun focusCodeField() {
        binding.codeEditText.requestFocus()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Setter
    ///////////////////////////////////////////////////////////////////////////
    // Sizes the dialog window as a fraction of the display, by orientation and screen width.
    private fun resizeDialogWindow(orientation: Int) {
        // Example: portrait with a ScreenInfo value of 500 picks 0.9 × 0.7, so a 1080 × 1920
        // display gives 972 × 1344; landscape with 700 picks 0.6 × 0.8, so 1920 × 1080 gives 1152
        // × 864.
        val display: Display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        val screenInches: Float = ScreenInfo.getScreenInches()
        val scaleWidth: Double
        val scaleHeight: Double
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            scaleWidth = 0.9
            // Bands are tested from the largest down and the first match wins; a value of exactly
            // 720, 600 or 411 falls into the next lower band, for example exactly 600 in portrait
            // gets 0.7.
            if (screenInches > 720f) {
                scaleHeight = 0.6
            } else if (screenInches > 600f) {
                scaleHeight = 0.8
            } else if (screenInches > 411f) {
                scaleHeight = 0.7
            } else {
                scaleHeight = 0.8
            }
        } else {
            if (screenInches > 600f) {
                scaleWidth = 0.6
                scaleHeight = 0.8
            } else if (screenInches > 411f) {
                scaleWidth = 0.95
                scaleHeight = 0.8
            } else {
                scaleWidth = 0.95
                scaleHeight = 0.9
            }
        }
        // toInt truncates the scaled size toward zero.
        val width = (size.x * scaleWidth).toInt()
        val height = (size.y * scaleHeight).toInt()

        dialog!!.window!!.setLayout(width, height)
    }

    private fun setDividerColor(color: Int) {
        // ContextCompat resolves the colour resource id against the activity; requireActivity
        // throws if the fragment is detached.
        binding.divider.setBackgroundColor(
            ColorResolver.getColor(requireActivity(), color)
        )
    }

    private fun setCodeText(code: String?) {
        // setText fires the text watcher once it is attached, which updates the clear button,
        // divider and confirm state.
        binding.codeEditText.setText(code)
    }

    /**
     * Created when the fragment is constructed, so it exists before onCreateView passes it to
     * DataBindingUtil.inflate.
     */
    private var bindingComponent: BindingComponent = KioskBindingComponent(this)
}
