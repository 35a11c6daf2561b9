package base

import androidx.activity.ComponentActivity

/** The base of the agent's Compose screens: an activity that holds view models and Compose content. */
open class BaseActivity : ComponentActivity()
