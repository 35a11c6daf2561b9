package com.lansabex.emm.emmagent.component.provisioning

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import common.APIParam
import common.AgentStatus
import common.BaseActivity
import common.BroadcastHub
import common.Dispatch
import common.JobLauncher
import common.LifecycleRepeat
import common.Logger
import common.PolicyComplianceBinding
import common.ReflectionTable
import common.RootJob
import common.ScopeRunner
import common.ScreenRouter
import common.StageScope
import common.StageScopeImpl
import common.StageTracker
import common.UnenrollRoute
import common.WhitelistResetRepository

/**
 * Policy Compliance Activity
 * */
class PolicyComplianceActivity : BaseActivity(), View.OnClickListener {

    /**
     * These live in the companion, so every instance of the activity shares them.
     */
    companion object {
        // Counters that decide which of the branches below is taken
        private var branchState = 0
        private var branchToggle = 1

        /**
         * Registers the receiver for the given action once
         */
        @JvmStatic
        private fun registerActionReceiver(args: Array<Any?>): Any? {
            // args holds the activity first and the action second.
            val activity = args[0] as PolicyComplianceActivity
            val action = args[1] as String
            branchToggle = (branchState + 101) % 128
            val receiverLogger = activity.logger.method("registerReceiver")
            receiverLogger.log(action, activity.intentFilter.hasAction(action).toString())
            // The action is added and the receiver registered only when the filter lacks it, so
            // repeated calls with the same action do not register twice. Each registration passes
            // the whole accumulated filter.
            if (!activity.intentFilter.hasAction(action)) {
                branchToggle = (branchState + 119) % 128
                receiverLogger.log("hasn't Action, registerReceiver, $action")
                activity.intentFilter.addAction(action)
                BroadcastHub.of(activity.applicationContext).register(activity.receiver, activity.intentFilter)
                branchState = (branchToggle + 49) % 128
            }
            val next = branchState + 57
            branchToggle = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }
    }

    /**
     * Required parameter
     */
    private lateinit var params: APIParam

    /**
     * Logger
     */
    private val logger = Logger.forTag("PolicyCompliance")

    /**
     * Activity's ViewBinding
     */
    private lateinit var viewBinding: PolicyComplianceBinding

    /**
     * Shared by every registerActionReceiver call on this activity, so it grows by one action per
     * new action and never shrinks.
     */
    private val intentFilter = IntentFilter()

    /**
     * Receiver for the registered actions
     */
    private val receiver = object : BroadcastReceiver() {
        // Every registered action is handled the same way: the intent is ignored and the views are
        // refreshed from APIParam.
        override fun onReceive(context: Context, i: Intent) {
            updateViews()
        }
    }

    /**
     * Screen Launch
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // With no intent, params stays unset. handleIntent, onResume and onBackPressed all read it
        // afterwards.
        intent?.run {
            params = APIParam().createFromIntent(this)
        }


        // updateViews inside the observed block reads viewBinding, which is only assigned further
        // down in onCreate.
        observePolicyStage()

        viewBinding = PolicyComplianceBinding.inflate(this.layoutInflater).apply {

            setContentView(root)

            pendingView.setOnClickListener(this@PolicyComplianceActivity)
            pendingView.setOnClickListener(this@PolicyComplianceActivity)
            completedView.setOnClickListener(this@PolicyComplianceActivity)
        }
        handleIntent()
    }

    /**
     * Runs the stage work while the screen is at least started
     */
    @Suppress("UNCHECKED_CAST")
    private fun observePolicyStage() {

        val stageLogger = logger.method("getPolicyComplianceStage")
        val stageTracker = stageTracker()
        lateinit var scope: StageScope
        // Reuses the scope kept by the tracker or installs a new one
        outer@ while (true) {
            val existing = stageTracker.scopeRef.get() as StageScopeImpl?
            if (existing != null) {
                branchToggle = (branchState + 41) % 128
                scope = existing
                break
            }
            val context = RootJob(null).plus(Dispatch.main().immediate())
            val created = StageScopeImpl(stageTracker, context)
            val reference = stageTracker.scopeRef
            while (true) {
                // compareAndSet succeeds only while the slot is still empty, so two racing callers
                // cannot both install a scope.
                if (reference.compareAndSet(null, created)) {
                    branchToggle = (branchState + 17) % 128
                    break
                }
                // The slot is empty again, so the compare-and-set is retried rather than reading a
                // missing scope.
                if (reference.get() == null) {
                    continue
                }
                val next = branchToggle + 125
                branchState = next % 128
                if (next % 2 == 0) {
                    continue@outer
                }
                break
            }
            // The register job is launched only for a scope this call installed. A reused scope
            // skips it.
            JobLauncher.launch(created, Dispatch.main().immediate(), null, StageScopeImpl.Register(created, null), 2)
            scope = created
            branchState = (branchToggle + 53) % 128
            break
        }

        val repeatOnStarted: suspend (Any?) -> Unit = {
            val tracker = stageTracker()
            val stage = StageTracker.Stage.STARTED
            val stageBlock: suspend (Any?) -> Unit = {
                updateViews()
                stageLogger.log()
            }
            if (stage == StageTracker.Stage.INITIALIZED) {
                // The stage is fixed to STARTED above, so this guard never fires here.
                throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
            }
            if (tracker.currentStage() != StageTracker.Stage.DESTROYED) {
                // When the tracker is already DESTROYED the block is skipped, and the launched job
                // ends without touching the views.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ScopeRunner.runScoped(
                        LifecycleRepeat.StageBlock(tracker, stage, stageBlock as Function2<Any?, Any?, Any?>, null),
                        continuation
                    )
                }
            }
        }
        JobLauncher.launch(scope, null, null, repeatOnStarted as Function2<Any?, Any?, Any?>, 3)
    }

    /**
     * Registers for the enrollment broadcast and shows the waiting view
     */
    private fun initViews() {
        branchToggle = (branchState + 19) % 128
        // A device that is already compliant gets no receiver, and the waiting view keeps its
        // current visibility.
        if (APIParam.isCompliant()) {
            return
        }
        // In profile mode the screen waits for profile state changes, otherwise for enrollment.
        val action = if (APIParam.isProfileMode()) {
            "com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED"
        } else {
            branchToggle = (branchState + 53) % 128
            "com.lansabex.emm.emmagent.intent.action.ENROLLED"
        }
        // The application is looked up through ActivityThread by reflection
        val currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        dispatch(
            arrayOf<Any?>(this, action), -456292099, 456292099,
            (currentApplication.invoke(null) as Context).applicationContext.resources.getString(2131886545)
                .substring(0, 3).length - 1865065479
        )

        viewBinding.waitingView.visibility = View.VISIBLE

    }

    /**
     * Passes the launching intent to the parameters
     */
    private fun handleIntent() {
        val next = branchToggle + 93
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // This runs from both onCreate and onResume, so params rereads the current intent on every
        // resume.
        params.readIntent(this@PolicyComplianceActivity.intent)
        branchState = (branchToggle + 63) % 128
    }

    /**
     * Shows the views for the current compliance result
     */
    private fun updateViews() {
        val next = branchState + 103
        branchToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }

        // Compliant shows the completed view and icon and hides the pending view and description.
        // Non-compliant shows the reverse. Each check calls isCompliant separately.
        viewBinding.completedView.visibility = if (APIParam.isCompliant()) {
            branchToggle = (branchState + 121) % 128
            View.VISIBLE
        } else View.GONE
        viewBinding.completedIcon.visibility = if (APIParam.isCompliant()) View.VISIBLE else View.GONE
        viewBinding.pendingView.visibility = if (APIParam.isCompliant()) View.GONE else {
            branchToggle = (branchState + 41) % 128
            View.VISIBLE
        }
        viewBinding.pendingDescription.visibility = if (!APIParam.isCompliant()) View.VISIBLE else View.GONE
    }

    /**
     * Resume Lifecycle
     */
    public override fun onResume() {
        branchToggle = (branchState + 7) % 128
        // Invokes a method that is resolved by reflection
        val target = (ReflectionTable.loadClass(
            (ExpandableListView.getPackedPositionType(0L) + 4357).toChar(),
            26 - TextUtils.indexOf("", '0'),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25
        ) as Class<*>).getField("n").get(null)
        try {
            // The resolved Method is cached under its key, so the class and method lookup runs
            // only on the first resume.
            var method = ReflectionTable.methodCache[-769341285]
            if (method == null) {
                method = (ReflectionTable.loadClass(
                    (4357 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    27 - KeyEvent.keyCodeFromString(""),
                    TextUtils.getCapsMode("", 0, 0) + 25
                ) as Class<*>).getMethod("w")
                ReflectionTable.methodCache[-769341285] = method
            }
            (method as Method).invoke(target)
        } catch (e: Throwable) {
            // Rethrowing the cause surfaces the invoked method's own exception instead of the
            // reflection wrapper around it.
            throw e.cause ?: e
        }
        logger.method("onResume").log(params.complianceState.current().stageName)
        handleIntent()
        // The screen is kept on only while resumed. onPause clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()
    }

    /**
     * Pause Lifecycle
     */
    public override fun onPause() {
        val next = branchToggle + 97
        branchState = next % 128
        val flags: Int
        // Invokes a method that is resolved by reflection
        if (next % 2 != 0) {
            val target = (ReflectionTable.loadClass(
                (4357 - View.resolveSize(0, 0)).toChar(),
                26 - ImageFormat.getBitsPerPixel(0),
                24 - TextUtils.indexOf("", '0', 0, 0)
            ) as Class<*>).getField("n").get(null)
            try {
                // Both branches read and fill the same cache slot, so whichever runs first
                // resolves the method for the other.
                var method = ReflectionTable.methodCache[1023359235]
                if (method == null) {
                    val keyChar = (MotionEvent.axisFromString("") + 4358).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionTable.loadClass(
                        keyChar,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 28,
                        25 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getMethod("EMMSDK4__b")
                    ReflectionTable.methodCache[1023359235] = method
                }
                (method as Method).invoke(target)
            } catch (e: Throwable) {
                // The invoked method's own exception is thrown in place of the reflection wrapper.
                throw e.cause ?: e
            }
            flags = 27280
        } else {
            val keyChar = (TextUtils.getOffsetBefore("", 0) + 4357).toChar()
            val keyOffset = 27 - (Process.myPid() shr 22)
            val maxVolume = AudioTrack.getMaxVolume()
            val target = (ReflectionTable.loadClass(
                keyChar,
                keyOffset,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 24
            ) as Class<*>).getField("n").get(null)
            try {
                var method = ReflectionTable.methodCache[1023359235]
                if (method == null) {
                    val methodKeyChar = (4357 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val methodKeyOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 27
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionTable.loadClass(
                        methodKeyChar,
                        methodKeyOffset,
                        25 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("EMMSDK4__b")
                    ReflectionTable.methodCache[1023359235] = method
                }
                (method as Method).invoke(target)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        }
        // Which flags get cleared depends on the branch taken above.
        window.clearFlags(flags)
        super.onPause()
        branchState = (branchToggle + 27) % 128
    }

    /**
     * Destroy Lifecycle
     */
    public override fun onDestroy() {
        val next = branchState + 55
        branchToggle = next % 128
        if (next % 2 == 0) {
            super.onDestroy()
            val names = arrayOfNulls<String>(1)
            names[1] = "onDestroy"
            logger.method(*names).log(*arrayOfNulls<String>(1))
        } else {
            super.onDestroy()
            logger.method("onDestroy").log()
        }

        // Unregisters the receiver added through BroadcastHub in registerActionReceiver. This runs
        // after super.onDestroy.
        BroadcastHub.of(applicationContext).unregister(receiver)

    }

    /**
     * Onclick
     */
    override fun onClick(v: View?) {
        if (v != null) {
            val next = branchToggle + 33
            branchState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            branchToggle = (branchState + 51) % 128
        }

        // Only the confirm button confirms and returns RESULT_OK with the launching intent. Any
        // other view, or a null view, finishes without setting a result here, so the caller sees
        // the default canceled result.
        when (v?.id) {
            // Confirm button
            2131231417 -> {
                APIParam.confirm()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                finish()
            }
        }

    }

    /**
     * Disabling back key
     */
    override fun onBackPressed() {
        // super is never called, so back never closes this screen. It only routes to unenrollment
        // when the agent is active and a whitelist reset is required.
        logger.method("onBackPressed").log(params.complianceState.current().stageName)
        if (AgentStatus.isActive()){
            branchToggle = (branchState + 75) % 128
            val whitelistResetRepository = WhitelistResetRepository
            if (whitelistResetRepository.isResetRequired()){
                ScreenRouter.route(UnenrollRoute.destination())
            }
        }
    }

}
