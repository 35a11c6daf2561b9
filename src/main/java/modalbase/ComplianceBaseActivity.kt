package modalbase

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansabex.emm.emmagent.R

/**
 * A modal with a title, a message and one button; the screen supplies the texts and what the
 * button does. The texts are read on each resume, so they follow the state the screen shows.
 */
abstract class ComplianceBaseActivity : AppCompatActivity() {
    abstract fun getModalTitle(): String
    abstract fun getMessage(): String
    abstract fun getButtonTitle(): String
    abstract fun onButtonClick()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_policy_compliance)
        findViewById<Button>(R.id.alert_dialog_ok).setOnClickListener { onButtonClick() }
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.alert_dialog_title).text = getModalTitle()
        findViewById<TextView>(R.id.alert_dialog_content).text = getMessage()
        findViewById<Button>(R.id.alert_dialog_ok).text = getButtonTitle()
    }
}
