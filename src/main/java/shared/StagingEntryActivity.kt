package shared

import androidx.appcompat.app.AppCompatActivity

/** The staging user's entry screen, to which the web sign-in hands its result for a staging user. */
class StagingEntryActivity : AppCompatActivity()
