package kioskabout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lansabex.emm.emmagent.kiosk.about.ui.KioskAboutDialogFragment
import com.lansabex.emm.emmagent.ui.screen.kiosk.exit.KioskExitActivity

// What the kiosk about dialog's buttons and its screen-off receiver do.

/** The exit button opens the kiosk exit screen, which asks for the exit code. */
internal class FirstButtonClickListener(private val fragment: KioskAboutDialogFragment, private val view: TextView) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(view.context, KioskExitActivity::class.java))
    }
}

/** The reference text opens the version information screen. */
internal class SecondButtonClickListener(private val fragment: KioskAboutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.openAboutScreen(fragment.requireContext())
    }
}

/** The staging button applies the kiosk policy's staging settings. */
internal class StagingClickListener(private val fragment: KioskAboutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.syncStagingSettings()
    }
}

/** The screen going off closes the about screen. */
internal class ScreenOffReceiver(private val fragment: KioskAboutDialogFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.activity?.finish()
    }
}
