/*
 * Hosts one sub-screen inside a single container, choosing the screen by an integer type read from
 * the launching intent, and runs back navigation that leads either to a parent screen or to the
 * main activity. onCreate reads the type, the extras and two flags, then calls moveFragment.
 * moveFragment either restarts the main activity (type 0) or adds the fragment that createFragment
 * builds under a shared tag. For the directory type 19, currentDirectory holds the folder on
 * screen, and navigateUp and openDirectory walk it toward the external storage root. Touch events
 * go to a listener registered by a fragment before normal dispatch.
 */
package com.lansabex.emm.client.ui.view.activity.menu.sub

import com.lansabex.emm.client.ui.view.fragment.configuration.ConfigurationManageFragment as SettingFragment

import logging.AppLogger
import common.ClientEvent

import com.lansabex.emm.client.ui.view.fragment.menu.sub.TextViewerFragment as AboutFragment
import com.lansabex.emm.client.ui.view.fragment.menu.sub.ContentLibraryFragment as DirectoryFragment
import com.lansabex.emm.client.ui.view.fragment.menu.sub.NoticeFragment as InfoFragment
import com.lansabex.emm.client.ui.view.fragment.menu.sub.AboutFragment as ProfileFragment
import com.lansabex.emm.client.ui.view.fragment.menu.sub.SupportFragment as SettingsFragment
import menu.TouchListener
import com.lansabex.emm.client.ui.view.fragment.menu.sub.ClientSettingFragment as UnsupportedFragment

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import com.lansabex.emm.client.R
import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.ui.view.activity.ActivityUtils
import com.lansabex.emm.client.ui.view.activity.ClientBaseActivity
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity

import helper.DialogHelper
import helper.KeyboardUtils

import AGENT.preference.PreferenceStore

import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment as ClientFragment

import unnamed.ExceptionLogger as ErrorLogger

import java.io.File

class EMMClientSubActivity :
    ClientBaseActivity(
        layoutId = R.layout.activity_client_sub,
        actionBarMode = ActivityUtils.ActionBarMode.BACK_BTN
    ) {
    /**
     * Intent extras from launch. Types 9 and 16 hand this bundle to the settings fragment as its
     * arguments. It is cleared in onDestroy.
     */
    var launchExtras: Bundle? = null
    /**
     * Type of the screen now shown. moveFragment updates it, and onBackPressed reads it to pick
     * where back leads.
     */
    var fragmentType = 0
    /**
     * When true, the success event checked in handleSuccessEvent no longer closes this activity.
     */
    var ignoreLockScreen = false
    var touchListener: TouchListener? = null

    // called by ContentLibraryFragment
    fun setDispatchTouchEventListener(listener: TouchListener) {
        touchListener = listener
    }
    /**
     * When false, back uses the default behaviour instead of returning to the main activity.
     * Directory view still walks up folders in that case.
     */
    var goToHome = true
    /**
     * Folder shown in directory view. It starts at the external storage root, which navigateUp
     * treats as the top.
     */
    var currentDirectory: File = Environment.getExternalStorageDirectory()

    override fun handleErrorEvent(errorEvent: ClientErrorEvent) {
        AppLogger.error(javaClass, "handleErrorEvent", "handleErrorEvent : $errorEvent")
    }

    override fun handleSuccessEvent(event: ClientEvent) {
        AppLogger.info(javaClass, "handleSuccessEvent", "handleSuccessEvent : $event")
        // Only an event with code 6001 and type 3 closes the activity, and only when it was not
        // launched with IgnoreLockScreenKey set to true.
        if (event.code == 6001 && event.type == 3 && !ignoreLockScreen) {
            finish()
        }
    }

    fun navigateUp() {
        // In directory view, step up to the parent folder until the external storage root is reached
        if (PreferenceStore.getString("CONTENTS_VIEW_TYPE_KEY") == "DIRECTORY" && currentDirectory != Environment.getExternalStorageDirectory()) {
            // Cuts the path at its last slash, so "/storage/emulated/0/Docs" gives
            // "/storage/emulated/0". A path with no slash falls back to "/".
            val parent = currentDirectory.path.lastIndexOf("/").let { if (it >= 0) currentDirectory.path.substring(0, it) else "/" }
            openDirectory(File(parent))
        } else if (goToHome) {
            moveFragment(0)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            fragmentType = it.getIntExtra("EMMClientSubActivityKey", 0)
            launchExtras = it.extras
            goToHome = it.getBooleanExtra("GoToHomeKey", true)
            ignoreLockScreen = intent.getBooleanExtra("IgnoreLockScreenKey", false)
        }
        setSubtitle("")
        moveFragment(fragmentType)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.debug(javaClass, "onDestroy", "EMMClientSubActivity is destroyed.")
        launchExtras = null
        DialogHelper.clear()
    }

    override fun onBackPressed() {
        // Hides the soft keyboard before leaving. A NullPointerException thrown here is logged,
        // and back handling continues.
        val inputManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            inputManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: NullPointerException) {
            ErrorLogger.log(e, "getStackTraceString(...)", KeyboardUtils::class.java, "hideKeyboard")
        }

        if (goToHome) {
            // Type 4 leads back to 3, 18 to 6, and 19 walks up one folder. Every other type
            // returns to the main activity through moveFragment(0).
            when (fragmentType) {
                4 -> moveFragment(3)
                18 -> moveFragment(6)
                19 -> navigateUp()
                else -> moveFragment(0)
            }
        } else {
            if (fragmentType == 19) {
                navigateUp()
            } else {
                super.onBackPressed()
            }
        }
    }

    fun moveFragment(type: Int) {
        AppLogger.info(javaClass, "moveFragment", "Move Fragment, type : $type")

        // Type 0 starts the main activity with type 0 in its extras and finishes this one, so
        // nothing is added to the container.
        if (type == 0) {
            val intent = Intent(this, EMMClientMainActivity::class.java)
            intent.putExtra("EMMClientSubActivityKey", 0)
            startActivity(intent)
            finish()
        } else {
            try {
                val fragmentManager = supportFragmentManager

                DialogHelper.clear(fragmentManager, "SubFragmentTag")

                val transaction = fragmentManager.beginTransaction()
                // Set before createFragment runs. For an unknown type, fragmentType still changes
                // even though createFragment returns null and an empty transaction is committed.
                fragmentType = type

                val fragment = createFragment(type)
                if (fragment != null)
                    // The fragment is added rather than replaced, so earlier fragments stay in the
                    // container beneath it.
                    transaction.add(R.id.fragmentCt, fragment, "SubFragmentTag")

                // Commits even after the state has been saved. An IllegalStateException from the
                // transaction is logged instead of propagating.
                transaction.commitAllowingStateLoss()
            } catch (e: java.lang.IllegalStateException) {
                AppLogger.error(javaClass, "moveFragment", Log.getStackTraceString(e))
            }
        }
    }

    fun openDirectory(directory: File) {
        // Records the folder, then adds a new DirectoryFragment on top in the same container,
        // untagged and outside the back stack.
        currentDirectory = directory
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragmentCt, DirectoryFragment())
        }.commit()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The listener sees each non-null event first. It cannot consume the event, since the
        // result always comes from super.dispatchTouchEvent.
        if (touchListener != null && ev != null) {
            touchListener?.invoke(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sets the action bar title from a string resource and returns the fragment for the type. Any
     * unlisted type, including 0 and 4, gives null. Type 16 writes SETTING_CONFIGURATION_TYPE = 1
     * into launchExtras itself, so the key stays in that bundle. When launchExtras is null, types
     * 9 and 16 get no arguments. Type 18 gets a fresh bundle holding ABOUT_NOTICE = 18.
     */
    fun createFragment(type: Int): ClientFragment? {
        return when (type) {
            1 -> {
                setTitleText(getString(2131952580))
                InfoFragment()
            }
            3 -> {
                setTitleText(getString(2131951946))
                UnsupportedFragment()
            }
            5 -> {
                setTitleText(getString(2131951948))
                SettingsFragment()
            }
            6 -> {
                setTitleText(getString(2131951937))
                ProfileFragment()
            }
            9 -> {
                setTitleText(getString(2131951940))
                SettingFragment().apply {
                    arguments = launchExtras
                }
            }
            16 -> {
                setTitleText(getString(2131951940))
                SettingFragment().apply {
                    launchExtras?.putInt("SETTING_CONFIGURATION_TYPE", 1)
                    arguments = launchExtras
                }
            }
            18 -> {
                setTitleText(getString(2131953099))
                AboutFragment().apply {
                    arguments = Bundle().apply {
                        putInt("ABOUT_NOTICE", 18)
                    }
                }
            }
            19 -> {
                setTitleText(getString(2131951941))
                DirectoryFragment()
            }
            else -> null
        }
    }
}
