/*
 * Shows a screen-lock view with two states driven by the host activity's sliding panel. When the
 * panel is collapsed it shows an animated lock button, and when it is expanded it shows a password
 * form with the keyboard. Pressing and releasing the lock button opens a fingerprint dialog, if
 * the hardware is available and the preference flag is set, or expands the panel. An entered
 * password is checked with AuthSessionHolder, and the result is reported to the shared
 * ScreenLockStatusManager as status 10 or 14. Subscribed error and success events update the
 * message text or leave screen-lock mode, and panel changes arrive through mSlidingListener, which
 * is registered in onResume and removed in onPause.
 */
package com.lansabex.emm.client.ui.view.fragment.authentication.screenlock

import AGENT.config.ConfigurationService
import AGENT.lock.ActivityRouter
import AGENT.lock.ScreenLockStatusManager
import AGENT.preference.PreferenceStore
import androidx.core.content.ContextCompat as ColorResolver
import com.lansabex.emm.client.R.drawable as DrawableRes
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import AGENT.auth.AuthSessionHolder
import AGENT.biometric.FingerprintSupport

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.core.common.ClientEditText
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.SlidingPanelListener
import com.lansabex.emm.client.ui.view.SlidingUpPanelLayout
import com.lansabex.emm.client.ui.view.ViewUtils
import com.lansabex.emm.client.ui.view.activity.AbstractEMMActivity
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.view.fragment.dialog.FingerprintAuthenticationDialogFragment
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import com.lansabex.emm.client.ui.viewmodel.HomeViewModel

/**
 * Passing isSubscribeEvent = true makes the base fragment route events to handleErrorEvent and
 * handleSuccessEvent. The fragment is also the touch listener for the lock button and the top
 * layout.
 */
class InputScreenLockPasswordFragment() : AbstractEMMFragment(isSubscribeEvent = true), View.OnTouchListener {

    /**
     * One dialog instance lives for the whole fragment. Its stage is set in onCreate and set again
     * before each show in requestUnLockScreen.
     */
    private val fingerprintAuthenticationDialogFragment = FingerprintAuthenticationDialogFragment()
    private var topLayout: RelativeLayout? = null
    private var mainLayout : ScrollView? = null
    private var screenLockAni : ImageView? = null
    private var animationDrawable :AnimationDrawable? = null
    private var passwordEdit: ClientEditText? = null
    private var passwordCheck: TextView? = null
    private var okBtn: Button? = null
    /**
     * Fetched when the fragment is constructed, and the !! throws if ActivityRouter returns null
     * for key 1. Both panel-view setters check this manager's status against 11, and
     * verifyPassword writes its results back to it.
     */
    private val screenLockStatusManager: ScreenLockStatusManager = ActivityRouter.getManager(1)!!
    
    /**
     * Maps the event's error code to a message. Codes 1020, 1017, 1018 and 1019 insert the failure
     * count into a format string, for example a count of 3 fills the string's placeholder with 3.
     * Any other code sets an empty message, clearing the previous text.
     */
    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        val inputFailCount = errorEvent.getFailCount()
        
        val msg =
            when(errorEvent.errorCode) {
                1026 -> {
                    getString(StringRes.setting_screeelock_current_password_is_not_correct)
                }
                1020 ->{
                    String.format(getString(StringRes.setting_err_pwd_input), inputFailCount)
                }
                1017 ->{
                    String.format(getString(StringRes.setting_err_pwd_input_lock), inputFailCount)
                }
                1018 ->{
                    String.format(getString(StringRes.setting_err_pwd_input_devicelock), inputFailCount)
                }
                1019 ->{
                    String.format(getString(StringRes.setting_err_pwd_input_factory_reset), inputFailCount)
                }
                else -> ""
            }

        // Only the text is changed. If passwordCheck is currently GONE, the new message stays
        // hidden until verifyPassword makes it visible.
        passwordCheck?.text = msg
    }
    
    /**
     * Handles only codes 1021 and 6001; 6001 acts only when its arg equals 2. Every other case
     * returns early, so the keyboard is hidden only after a handled event. Both branches cast the
     * activity to EMMClientMainActivity to leave screen-lock mode.
     */
    override fun handleSuccessEvent(event: SuccessEvent) {
        when (event.code) {
            1021 -> {
                // For 1021, the field is marked as an error, a fixed message is shown and the
                // input is cleared before screen-lock mode is exited.
                passwordEdit?.setErrorState(true)
                passwordCheck?.text = getString(StringRes.setting_err_pwd_input_devicelock_now)
                passwordEdit?.text?.clear()
                activity?.let {
                    (it as EMMClientMainActivity).exitScreenLockMode()
                }
            }
            
            6001 -> {
                if (event.arg != 2) {
                    return
                }
                (activity as EMMClientMainActivity).exitScreenLockMode()
            }

            else -> return
        }
        
        ViewUtils.hideKeyboard(requireContext(), passwordCheck)
    }
    
    companion object {
        private const val DIALOG_FRAGMENT_TAG = "InputScreenLockPasswordDialog"
    }

    /**
     * onResume later casts viewModel to HomeViewModel, so the view model returned by the activity
     * must be of that type.
     */
    override fun initializeViewModel() {
        viewModel = if (activity != null) {
            (requireActivity() as EMMClientMainActivity).getHomeViewModel() as ClientViewModel
        }
        else {
            ViewModelProvider(requireActivity()).get(
                HomeViewModel::class.java
            )
        }
    }
    
    private fun isContentFilled() : Boolean {
        // A null field or null text counts as empty, so this returns true only for at least one
        // character.
        return !passwordEdit?.text?.toString().isNullOrEmpty()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stage is FINGERPRINT only when the hardware check and the stored preference are both
        // true; otherwise it is PASSWORD.
        val isUseFingerprint = PreferenceStore.getBoolean("IS_USE_FINGER_PRINT")

        if(FingerprintSupport.isAvailable()
            && isUseFingerprint
        ) {
            fingerprintAuthenticationDialogFragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT)
        } else {
            fingerprintAuthenticationDialogFragment.setStage(FingerprintAuthenticationDialogFragment.Stage.PASSWORD)
        }

        // Both of the following checks only write a log line.
        if(!ConfigurationService.isEnrolled()) {
            AppLogger.info(InputScreenLockPasswordFragment::class.java, "onCreate", "Not enrolled status")
            return
        }

        if(AuthSessionHolder.matchesPassword("")) {
            AppLogger.info(InputScreenLockPasswordFragment::class.java, "onCreate", "Saved password is empty, finish activity")
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container. setView wires every child
        // view before the layout is returned.
        val layout = inflater.inflate(LayoutRes.fragment_input_screen_lock_password, container, false)
        setView(layout)
        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the editor listener and the field reference when the fragment is destroyed.
        passwordEdit?.setOnEditorActionListener(null)
        passwordEdit = null
    }

    override fun onPause() {
        super.onPause()
        (activity as EMMClientMainActivity?)?.run {
            // The listener is removed with the same hashCode key used to register it in onResume.
            // Sliding touch is then re-enabled so it does not stay disabled after this fragment
            // pauses.
            deleteSlidingPanelListener(this@InputScreenLockPasswordFragment.hashCode())
            setSlidingTouchEnable(true)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = (this.activity as EMMClientMainActivity?) ?: return

        // While the lock task is not active, the sliding layout is hidden and no listener is
        // registered. A later onResume runs the whole check again.
        if (!(viewModel as HomeViewModel).lockTask.getState().isActive()) {
            activity.setVisibleSlidingLayout(false)
            return
        }

        if (activity.panelState == SlidingUpPanelLayout.PanelState.HIDDEN){
            activity.setVisibleSlidingLayout(true)
        }

        passwordEdit?.requestFocus()

        // Registers this fragment's panel callbacks for collapse, expand and drag, keyed by
        // hashCode.
        activity.setSlidingPanelListener(mSlidingListener, this@InputScreenLockPasswordFragment.hashCode())

        // The UI is refreshed only when the activity requests it. Both panel setters clear that
        // flag, but only when the status is 11.
        if(activity.getNeedToUpdateSlidingUI()) {
            if (activity.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                setViewPanelExpanded()
            }
            else {
                //잠금 화면을 상단에 보여준다.
                showScreenLockAnimation()
                setViewPanelCollapsed()
            }
        }
    }

    /**
     * Returns true for every event, so the touched views consume the whole gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val act = (activity as EMMClientMainActivity?) ?: return true
        when(v.id) {
            IdRes.insertlockpwd_screen_lock_btn -> {
                when (event.action) {
                    // A press stops the running animation and swaps in the pressed drawable. It
                    // also disables sliding touch so the panel does not move under the finger.
                    // animationDrawable must already be set by showScreenLockAnimation, which
                    // setView calls.
                    MotionEvent.ACTION_DOWN -> {
                        // 현재 돌고 있는 애니메이션 종료.
                        animationDrawable!!.stop()
                        screenLockAni!!.setImageDrawable(ColorResolver.getDrawable(requireContext(),DrawableRes.lock_swipe_pre))
                        act.setSlidingTouchEnable(false)
                    }

                    // Both a release and a cancelled gesture start the unlock request.
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        requestUnLockScreen()
                    }
                }
            }
            // On the top layout, sliding touch is off only between the press and the release or
            // cancel.
            IdRes.insertlockpwd_sliding_top_layout -> {
                when(event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        act.setSlidingTouchEnable(false)
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        act.setSlidingTouchEnable(true)
                    }
                }
            }
        }

        return true
    }

    /**
     * Binds and configures the child views, then sets the initial layout from the activity's
     * current panel state. The lock-button animation starts last, after screenLockAni is assigned.
     */
    private fun setView(layout : View) {
        layout.findViewById<TextView>(IdRes.insertlockpwd_check_password).apply {
            visibility = View.GONE
        }.also {
            passwordCheck = it
        }

        layout.findViewById<ClientEditText?>(IdRes.insertlockpwd_edit)?.apply {
            // Assigned when the view is inflated, using whatever width the view has at that
            // moment.
            maxWidth = this.width
            setOnEditorActionListener(onEditorActionListener)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The watcher reads okBtn each time it runs, so it works even though okBtn is
                    // assigned further down in setView.
                    ViewUtils.setBtnEnable(requireContext(), okBtn, isContentFilled())
                }
                
                override fun afterTextChanged(s: Editable) {}
                
            })
        }.also {
            passwordEdit = it
        }

        layout.findViewById<Button?>(IdRes.positiveBtn)?.apply {
            setOnClickListener {
                // A NullPointerException thrown during verification is logged and does not
                // propagate out of the click.
                try {
                    verifyPassword()
                }catch (ne : NullPointerException) {
                    AppLogger.debug(InputScreenLockPasswordFragment::class.java, "setView", Log.getStackTraceString(ne))
                }
            }
        }.also {
            okBtn = it
        }
        // The OK button starts disabled and is enabled only once the field has text.
        ViewUtils.setBtnEnable(requireContext(), okBtn, false)

        layout.findViewById<RelativeLayout>(IdRes.insertlockpwd_sliding_top_layout).apply {
            setOnTouchListener(this@InputScreenLockPasswordFragment)
        }.also {
            topLayout = it
        }

        layout.findViewById<ScrollView>(IdRes.insertlockpwd_main_layout).apply {
            visibility = View.GONE
        }.also {
            mainLayout = it
        }
        
        (activity as EMMClientMainActivity?)?.run {
            // sliding layout 이벤트 부여
            getSlidingLayout()?.isEnabled = true
            setSlidingTouchEnable(true)
            // For any state other than COLLAPSED or EXPANDED, nothing changes, so the main form
            // stays GONE.
            when(panelState) {
                // 화면 잠금 애니메이션 보여줌
                SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                    setViewPanelCollapsed()
                }
                // keyboard 나 입력창을 보여줌
                SlidingUpPanelLayout.PanelState.EXPANDED -> {
                    setViewPanelExpanded()
                }
                else -> {
                }
            }
        }

        layout.findViewById<ImageView>(IdRes.insertlockpwd_screen_lock_btn).apply {
            setOnTouchListener(this@InputScreenLockPasswordFragment)
        }.also {
            screenLockAni = it
        }

        showScreenLockAnimation()
    }

    /**
     * Runs only when the manager's status is 11. It shows the top lock layout, sets the locked
     * action bar, clears the field and its error state, and hides the message and the keyboard.
     */
    private fun setViewPanelCollapsed() {
        if(11 != screenLockStatusManager.status) {
            return
        }

        mainLayout?.visibility = View.GONE
        topLayout?.visibility = View.VISIBLE

        (activity as EMMClientMainActivity?)?.run {
            setNeedToUpdateSlidingUI(false)
            setSlidingTouchEnable(true)
            setupActionBar(
                getString(StringRes.actionbar_home_title)
                , AbstractEMMActivity.ActionBarType.SCREEN_LOCKED
                , this as View.OnClickListener
            )
        }

        passwordEdit?.setText("")
        passwordEdit?.setErrorState(false)
        passwordCheck?.visibility = View.GONE
        ViewUtils.hideKeyboard(requireContext(), passwordCheck)
    }

    /**
     * Runs only when the manager's status is 11. It shows the password form, disables sliding
     * touch, sets the password title and opens the keyboard on the field.
     */
    private fun setViewPanelExpanded() {
        if(11 != screenLockStatusManager.status) {
            return
        }

        topLayout?.visibility = View.GONE
        mainLayout?.visibility = View.VISIBLE

        (activity as EMMClientMainActivity?)?.run {
            setNeedToUpdateSlidingUI(false)
            setSlidingTouchEnable(false)
            setupActionBar(
                getString(StringRes.toolbar_title_input_screenlock_password)
                , this as View.OnClickListener
            )
        }

        (context ?: EMMClient.Companion.getAppContext())!!.apply {
            ViewUtils.showKeyboard(this, passwordEdit)
        }
    }
    
    /**
     * Returns false for every action, so the IME's default handling still runs after the Done
     * handler verifies the password.
     */
    private val onEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId){
            EditorInfo.IME_ACTION_DONE -> {
                try {
                    verifyPassword()
                }catch (ne : NullPointerException) {
                    AppLogger.debug(InputScreenLockPasswordFragment::class.java, "onEditorActionListener - onEditorAction", Log.getStackTraceString(ne))
                }
            }
        }
        
        false
    }

    /**
     * Restarts the animation that the press stopped. Then either shows the fingerprint dialog or
     * asks the activity to expand the panel.
     */
    private fun requestUnLockScreen() {
        showScreenLockAnimation()
        (activity as EMMClientMainActivity?)?.run {
            setSlidingTouchEnable(true)
            try {
                val isUseFingerprint = PreferenceStore.getBoolean("IS_USE_FINGER_PRINT")
                if(FingerprintSupport.isAvailable()
                    && isUseFingerprint
                ) {
                    // Any existing dialog with the same tag is removed first, so repeated releases
                    // do not stack dialogs.
                    EMMFragmentManager.removeFragment(supportFragmentManager, DIALOG_FRAGMENT_TAG)
                    fingerprintAuthenticationDialogFragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT)

                    try {
                        fingerprintAuthenticationDialogFragment
                            .show(supportFragmentManager, DIALOG_FRAGMENT_TAG)
                    }catch (ise : IllegalStateException) {
                        AppLogger.debug(InputScreenLockPasswordFragment::class.java, "requestUnLockScreen", Log.getStackTraceString(ise))
                    }
                } else {
                    setPanelExpanded()
                }
            }catch (npe : NullPointerException) {
                AppLogger.warn(InputScreenLockPasswordFragment::class.java, "requestUnLockScreen", Log.getStackTraceString(npe))
            }catch (ise : IllegalStateException) {
                AppLogger.warn(InputScreenLockPasswordFragment::class.java, "requestUnLockScreen", Log.getStackTraceString(ise))
            }
        }
    }

    /**
     * Loads the animated drawable and casts it to AnimationDrawable, which throws if the resource
     * is another type. The instance is kept so onTouch can stop it.
     */
    private fun showScreenLockAnimation() {
        screenLockAni?.apply {
            setImageDrawable(ColorResolver.getDrawable(requireContext(),DrawableRes.ani_screenlock_btn))
        }?.also {
            (screenLockAni?.drawable as AnimationDrawable).run {
                animationDrawable = this
                start()
            }
        }
    }

    /**
     * Empty input shows the "insert password" prompt without contacting AuthSessionHolder. Any
     * other input clears the field before checking, so the TextWatcher disables the OK button
     * again.
     */
    private fun verifyPassword() {
        passwordEdit?.setErrorState(false)
        val inputPassword = passwordEdit?.text.toString()
        when {
            inputPassword.isEmpty() -> {
                passwordEdit?.setErrorState(true)
                passwordCheck?.visibility = View.VISIBLE
                passwordCheck?.text = getString(StringRes.setting_acc_msg_insertpasswd)
            }
            else -> {
                passwordEdit?.text?.clear()
                if (AuthSessionHolder.matchesPassword(inputPassword)) {
                    ViewUtils.hideKeyboard(requireContext(), passwordCheck)
                    (activity as EMMClientMainActivity).runOnUiThread {
                        passwordCheck?.visibility = View.GONE

                        screenLockStatusManager.setAuthenticated(true)
                        screenLockStatusManager.updateStatus(10, true)
                    }
                } else {
                    // On a mismatch, the field is flagged, the message view is made visible and
                    // status 14 is reported. The message text stays whatever it was last set to.
                    passwordEdit?.setErrorState(true)
                    passwordCheck?.visibility = View.VISIBLE
                    screenLockStatusManager.updateStatus(14, true)
                }
            }
        }
    }

    /**
     * Panel callbacks registered in onResume. Dragging re-enables sliding touch, collapsing
     * restarts the animation and shows the lock view, and expanding shows the password form.
     */
    private val mSlidingListener = object :
        SlidingPanelListener {
        override fun onPanelSlide() {
        }

        override fun onPanelDragging() {
            (activity as EMMClientMainActivity?)?.setSlidingTouchEnable(true)
        }

        override fun onPanelCollapsed() {
            showScreenLockAnimation()
            setViewPanelCollapsed()
        }

        override fun onPanelExpanded() {
            setViewPanelExpanded()
        }
    }
}
