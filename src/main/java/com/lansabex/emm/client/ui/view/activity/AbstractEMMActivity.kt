/*
 * Provides a base screen that inflates a layout chosen by the subclass, optionally installs a
 * toolbar as the support action bar and fills it with one of several custom button layouts. In
 * onCreate the content view is set first, then the toolbar is prepared, then a local broadcast
 * receiver is registered; it finishes the screen when a broadcast carries a non-empty package name
 * extra, and it is unregistered in onDestroy. Subclasses call setupActionBar after super.onCreate,
 * and that call stores the view references that setActionBarTitle and setSettingCountInActionbar
 * later reuse. The keep-screen-on window flag is recomputed from InventoryService on every resume
 * and pause.
 */
package com.lansabex.emm.client.ui.view.activity

import AGENT.appinfo.AppInfoProvider
import AGENT.inventory.InventoryService
import logging.AppLogger
import com.lansabex.emm.client.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The constructor's actionbarType is only compared with NO_ACTION_BAR in onCreate to decide
 * whether a toolbar exists at all; the layout actually shown in the bar is picked by the type
 * passed to setupActionBar. The class is its own touch listener for every action bar button it
 * wires up.
 */
abstract class AbstractEMMActivity(
    private val layoutId: Int,
    private val actionbarType: ActionBarType
) : AppCompatActivity(), View.OnTouchListener {

    /**
     * In setupActionBar, SCREEN_LOCKED and HOME share one centred-title layout, REFRESH has its
     * own, and BACK_BTN and NO_ACTION_BAR both fall to the single-back-button branch.
     */
    enum class ActionBarType {
        NO_ACTION_BAR, BACK_BTN, HOME, SCREEN_LOCKED, REFRESH
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait orientation is only requested below OS version 8.0
        if (AppInfoProvider.getOsVersion(applicationContext).toDouble() < 8.0) {
            // A failure here is only logged with its stack trace, so onCreate goes on to set the
            // content view.
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: Exception) {
                AppLogger.log(
                    AbstractEMMActivity::class.java,
                    "onCreate",
                    Log.getStackTraceString(e)
                )
            }
        }

        // Must run before initActionBar, because the toolbar is looked up by id in this layout.
        setContentView(layoutId)

        // With NO_ACTION_BAR the layout need not contain a toolbar; toolbarShadow then stays null
        // and setActionBarShadow does nothing.
        if (actionbarType != ActionBarType.NO_ACTION_BAR) {
            initActionBar()
            setActionBarShadow(View.VISIBLE)
        }

        // The receiver stays registered from here until onDestroy, so it also finishes the screen
        // while it is paused or stopped.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(agentEventReceiver, IntentFilter("com.lansabex.emm.emmagent.intent.action.KIOSK_CHANGED"))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in onCreate, so each created instance removes its own
        // receiver.
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(agentEventReceiver)
    }

    // Keeps the screen on while any of the inventory conditions holds, otherwise lets it turn off
    fun checkKeepScreenOn() {
        // The three checks short-circuit: a later inventory condition is only queried when the
        // earlier ones are false.
        if (InventoryService.getInstance().isKeepScreenOnRequired() || InventoryService.getInstance().isKeepScreenOnRequested() || InventoryService.getInstance().isKeepScreenOnEnforced()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        // Both pause and resume re-evaluate the flag before calling super, so the window matches
        // the inventory state at each transition.
        checkKeepScreenOn()
        super.onPause()
    }

    override fun onResume() {
        checkKeepScreenOn()
        super.onResume()
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // Action bar buttons are dimmed while pressed and restored on release
        val viewId = view?.id ?: return false
        when (viewId) {
            // Touches on views not listed here are ignored, so other views using this listener get
            // no dimming.
            R.id.actionbar_back_btn_area, R.id.actionbar_back_btn, R.id.drawer_menu_screen_lock_layout, R.id.drawer_menu_screen_lock_img,
            R.id.actionbar_unenroll_btn_area, R.id.actionbar_unenroll_btn, R.id.actionbar_setting_btn_area,
            R.id.actionbar_setting_btn, R.id.actionbar_drawer_btn_area, R.id.actionbar_drawer_btn,
            R.id.actionbar_refresh_btn_area, R.id.actionbar_refresh_btn -> {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.actionbar_btn_dim))
                        // Pressed state: the dim colour plus 30% opacity.
                        view.alpha = 0.3f
                    }
                    // CANCEL and OUTSIDE also restore the look, so a finger dragged off the button
                    // does not leave it dimmed; MOVE changes nothing.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))
                        view.alpha = 1.0f
                    }
                }
            }
        }
        // Returning false never consumes the touch, so the click listener set on the same view
        // still fires.
        return false
    }


    /**
     * These references are filled by setupActionBar. Each call reassigns only the fields of its
     * chosen type, so the others keep pointing at views from an earlier custom view.
     */
    private var titleView: TextView? = null
    private var backBtnArea: RelativeLayout? = null
    private var backBtn: ImageView? = null
    private var refreshBtnArea: RelativeLayout? = null
    private var refreshBtn: ImageView? = null
    private var toolbarShadow: ImageView? = null
    private var endServiceBtnArea: RelativeLayout? = null
    private var endServiceBtn: ImageView? = null
    private var settingBtnArea: RelativeLayout? = null
    private var settingBtn: ImageView? = null
    private var drawerBtnArea: RelativeLayout? = null
    private var drawerBtn: ImageView? = null
    private var settingCntArea: RelativeLayout? = null
    private var settingCntText: TextView? = null

    /**
     * Null until setupActionBar has run.
     */
    val actionBarTitleView: TextView?
        get() = titleView

    /**
     * Zeroed insets and padding let the custom view span the whole toolbar, and the default home,
     * up and title elements are switched off so only the custom view shows.
     */
    protected fun initActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setContentInsetEndWithActions(0)
        toolbar.setContentInsetStartWithNavigation(0)
        toolbar.setContentInsetsAbsolute(0, 0)
        toolbar.setPadding(0, 0, 0, 0)
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
        }

        toolbarShadow = findViewById<ImageView>(R.id.toolbar_shadow)
    }

    /**
     * Takes a View visibility constant; a no-op when initActionBar never ran.
     */
    protected fun setActionBarShadow(visibility: Int) {
        toolbarShadow?.visibility = visibility
    }

    /**
     * Shorthand for a back-button bar whose buttons call onBackPressed.
     */
    fun setupActionBar(titleString: String) {
        setupActionBar(titleString, ActionBarType.BACK_BTN) {
            this@AbstractEMMActivity.onBackPressed()
        }
    }

    fun setupActionBar(titleString: String, clickLister: View.OnClickListener) {
        setupActionBar(titleString, ActionBarType.BACK_BTN, clickLister)
    }

    /**
     * Every call replaces the bar's custom view, and one listener is given to all active buttons,
     * so it has to tell them apart by view id. When there is no support action bar, as with
     * NO_ACTION_BAR, nothing is changed.
     */
    fun setupActionBar(
        titleString: String,
        type: ActionBarType,
        actionBarClickLister: View.OnClickListener
    ) {
        when (type) {
            // Locked screen: the drawer button gets listeners but stays hidden, the settings
            // button is hidden with its listeners removed, and the unenroll button is the only
            // visible action; the count badge is hidden.
            ActionBarType.SCREEN_LOCKED -> {
                supportActionBar?.run {
                    setCustomView(R.layout.actionbar_home)

                    setActionBarShadow(View.GONE)

                    customView?.run {
                        titleView = findViewById<TextView>(R.id.actionbar_title_center)
                        titleView?.text = titleString

                        drawerBtnArea = findViewById<RelativeLayout>(R.id.actionbar_drawer_btn_area)
                        drawerBtnArea?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.GONE
                        }

                        drawerBtn = findViewById<ImageView>(R.id.actionbar_drawer_btn)
                        drawerBtn?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.GONE
                        }

                        settingBtnArea = findViewById<RelativeLayout>(R.id.actionbar_setting_btn_area)
                        settingBtnArea?.run {
                            // Clearing both listeners keeps the hidden button from carrying
                            // handlers from an earlier setup.
                            setOnClickListener(null)
                            setOnTouchListener(null)
                            visibility = View.GONE
                        }

                        settingBtn = findViewById<ImageView>(R.id.actionbar_setting_btn)
                        settingBtn?.run {
                            setOnClickListener(null)
                            setOnTouchListener(null)
                            visibility = View.GONE
                        }

                        endServiceBtnArea =
                            findViewById<RelativeLayout>(R.id.actionbar_unenroll_btn_area)
                        endServiceBtnArea?.run {
                            setOnTouchListener(this@AbstractEMMActivity)
                            setOnClickListener(actionBarClickLister)
                            visibility = View.VISIBLE
                        }

                        endServiceBtn = findViewById<ImageView>(R.id.actionbar_unenroll_btn)
                        endServiceBtn?.run {
                            setOnTouchListener(this@AbstractEMMActivity)
                            setOnClickListener(actionBarClickLister)
                            visibility = View.VISIBLE
                        }

                        settingCntArea = findViewById<RelativeLayout>(R.id.actionbar_setting_count_area)
                        settingCntText = findViewById<TextView>(R.id.actionbar_setting_count_text)

                        settingCntArea?.visibility = View.GONE
                        settingCntText?.run {
                            visibility = View.GONE
                        }
                    }
                }
            }
            // Home is the inverse of the locked case: drawer and settings are shown and active,
            // unenroll is hidden with its listeners removed.
            ActionBarType.HOME -> {
                supportActionBar?.run {
                    setCustomView(R.layout.actionbar_home)

                    setActionBarShadow(View.GONE)

                    customView?.run {
                        titleView = findViewById<TextView>(R.id.actionbar_title_center)
                        titleView?.text = titleString

                        drawerBtnArea = findViewById<RelativeLayout>(R.id.actionbar_drawer_btn_area)
                        drawerBtnArea?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }

                        drawerBtn = findViewById<ImageView>(R.id.actionbar_drawer_btn)
                        drawerBtn?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }

                        settingBtnArea = findViewById<RelativeLayout>(R.id.actionbar_setting_btn_area)
                        settingBtnArea?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }

                        settingBtn = findViewById<ImageView>(R.id.actionbar_setting_btn)
                        settingBtn?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }

                        endServiceBtnArea =
                            findViewById<RelativeLayout>(R.id.actionbar_unenroll_btn_area)
                        endServiceBtnArea?.run {
                            setOnTouchListener(null)
                            setOnClickListener(null)
                            visibility = View.GONE
                        }

                        endServiceBtn = findViewById<ImageView>(R.id.actionbar_unenroll_btn)
                        endServiceBtn?.run {
                            setOnClickListener(null)
                            setOnTouchListener(null)
                            visibility = View.GONE
                        }

                        settingCntArea = findViewById<RelativeLayout>(R.id.actionbar_setting_count_area)
                        settingCntText = findViewById<TextView>(R.id.actionbar_setting_count_text)

                        // The badge is shown whatever its text; setSettingCountInActionbar hides
                        // it again when the count is zero.
                        settingCntArea?.visibility = View.VISIBLE
                        settingCntText?.run {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
            // A left-aligned title with back and refresh buttons, both using the same listener,
            // and the shadow shown.
            ActionBarType.REFRESH -> {
                supportActionBar?.run {
                    setCustomView(R.layout.actionbar_refresh_btn)

                    setActionBarShadow(View.VISIBLE)

                    customView?.run {
                        titleView = findViewById<TextView>(R.id.actionbar_title_left)
                        titleView?.text = titleString

                        backBtnArea = findViewById<RelativeLayout>(R.id.actionbar_back_btn_area)
                        backBtnArea?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }
                        backBtn = findViewById<ImageView>(R.id.actionbar_back_btn)
                        backBtn?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }

                        refreshBtnArea = findViewById<RelativeLayout>(R.id.actionbar_refresh_btn_area)
                        refreshBtnArea?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }

                        refreshBtn = findViewById<ImageView>(R.id.actionbar_refresh_btn)
                        refreshBtn?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                // Reached for BACK_BTN and NO_ACTION_BAR: a left-aligned title and a single back
                // button.
                supportActionBar?.run {
                    setCustomView(R.layout.actionbar_one_btn)

                    setActionBarShadow(View.VISIBLE)

                    customView?.run {
                        titleView = findViewById<TextView>(R.id.actionbar_title_left)
                        titleView?.text = titleString

                        backBtnArea = findViewById<RelativeLayout>(R.id.actionbar_back_btn_area)
                        backBtnArea?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }
                        backBtn = findViewById<ImageView>(R.id.actionbar_back_btn)
                        backBtn?.run {
                            setOnClickListener(actionBarClickLister)
                            setOnTouchListener(this@AbstractEMMActivity)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Has no effect until setupActionBar has stored a title view.
     */
    protected fun setActionBarTitle(title: String) {
        titleView?.text = title
    }

    /**
     * Badge views are looked up in the current custom view only when the fields are still null;
     * fields already set by setupActionBar are reused as they are. For example, 3 shows the badge
     * with "3", while 0 or any negative count hides it.
     */
    protected fun setSettingCountInActionbar(notInstalledConfigurationCnt: Int) {
        if (settingCntArea == null) {
            settingCntArea =
                supportActionBar?.customView?.findViewById<RelativeLayout>(R.id.actionbar_setting_count_area)
        }

        if (settingCntText == null) {
            settingCntText =
                supportActionBar?.customView?.findViewById<TextView>(R.id.actionbar_setting_count_text)
        }

        if (notInstalledConfigurationCnt > 0) {
            settingCntArea?.visibility = View.VISIBLE
            settingCntText?.visibility = View.VISIBLE

            val cntString = notInstalledConfigurationCnt.toString()

            settingCntText?.run {
                text = cntString
            }
            // Asks the text view to redraw with the new count.
            settingCntText?.invalidate()

        } else {
            settingCntArea?.visibility = View.GONE
            settingCntText?.visibility = View.GONE
        }
    }

    /**
     * A missing extra becomes an empty string and is ignored; any non-empty package name closes
     * this screen.
     */
    private val agentEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val packageName =
                    intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME") ?: ""

                if (packageName.isNotEmpty()) {
                    finish()
                }
            }
        }
    }

    /**
     * These extensions are members of the activity, so they can only be called where an instance
     * of it is the receiver. A null EditText counts as empty.
     */
    fun EditText?.isNotEmpty() =
        this != null && this.text.length > 0

    fun EditText?.isNullOrEmpty() =
        this == null || this.text.isEmpty()

    /**
     * A null view or null text yields an empty string, so callers need no null checks.
     */
    fun EditText?.getString(): String {
        return if (this == null || text == null) {
            ""
        } else {
            this.text.toString()
        }
    }


    /** Holds the screen in portrait below the given OS version, as [onCreate] does below 8.0. */
    fun setScreenOrientation(minOsVersion: Int) {
        // The version is compared as a decimal against the whole-number threshold: with
        // minOsVersion 9, a version of 8.1 is held in portrait. Unlike onCreate, there is no catch
        // around the orientation request.
        if (AppInfoProvider.getOsVersion(applicationContext).toDouble() < minOsVersion) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
