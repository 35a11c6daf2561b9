package uu

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity

/** The kiosk's version information screen: the agent's name and version. */
class KioskVersionInfoContainerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = packageManager.getPackageInfo(packageName, 0)
        setContentView(TextView(this).apply { text = "${applicationInfo.loadLabel(packageManager)} ${info.versionName.orEmpty()}" })
    }
}
