package n

import androidx.appcompat.app.AppCompatActivity

/** The base of the agent's dialog-hosting screens. */
open class EmmBaseActivity : AppCompatActivity()
