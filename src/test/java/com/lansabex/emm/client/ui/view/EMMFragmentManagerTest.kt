package com.lansabex.emm.client.ui.view

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.dialog.EMMListDialogFragment
import com.lansabex.emm.client.ui.view.fragment.dialog.EMMPasswordDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EMMFragmentManagerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_EMMClient) }
    private val fm get() = activity.supportFragmentManager

    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun errorDialogShowsCodeAndTextAndItsOneButtonClosesIt() {
        EMMFragmentManager.showErrorMessage(fm, "E100", "Denied", "Ask your admin")
        ShadowLooper.idleMainLooper()
        assertTrue(EMMFragmentManager.isDialogShowing())
        val view = dialogView()
        assertEquals("[Error] [E100]", view.findViewById<TextView>(R.id.alert_dialog_title).text.toString())
        assertEquals("Denied\n \nAsk your admin", view.findViewById<TextView>(R.id.alert_dialog_content).text.toString())
        val ok = view.findViewById<Button>(R.id.alert_dialog_cancel)
        assertEquals("OK", ok.text.toString())
        assertEquals(View.GONE, view.findViewById<Button>(R.id.alert_dialog_ok).visibility)
        ok.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(EMMFragmentManager.isDialogShowing())
    }

    @Test
    fun listPasswordAndProgressDialogs() {
        var picked = -1
        val list = EMMListDialogFragment().getInstance(View.OnClickListener {}, EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
            "Pick", "One of these", ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("A", "B")))
        list.setItemClickListener { _, _, position, _ -> picked = position }
        list.show(fm)
        ShadowLooper.idleMainLooper()
        val listView = dialogView().findViewById<ListView>(R.id.alert_dialog_list)
        assertEquals(View.GONE, dialogView().findViewById<Button>(R.id.alert_dialog_list_cancel).visibility)
        listView.performItemClick(listView, 1, 1)
        assertEquals(1, picked)
        list.hide(fm)

        var clicked: View? = null
        val password = EMMPasswordDialogFragment().getInstance(View.OnClickListener { clicked = it },
            EMMDialogType.DIALOG_TYPE_TWO_BUTTON, "Password", "Enter it")
        password.show(fm, "pw")
        ShadowLooper.idleMainLooper()
        dialogView().findViewById<TextView>(R.id.alert_dialog_password_edit).text = "s3cret"
        dialogView().findViewById<Button>(R.id.alert_dialog_password_ok).performClick()
        assertEquals(R.id.alert_dialog_password_ok, clicked?.id)
        assertEquals("s3cret", password.getPassword())

        EMMFragmentManager.showSpinProgressDialog(activity, false)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        EMMFragmentManager.hideSpinProgressDialog()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
