package common

import android.content.Intent
import android.os.PersistableBundle
import compat.IntentExtras

/** The admin extras bundle that the platform's provisioning flow hands on with the intent, or null. */
val Intent.persistableExtras: PersistableBundle?
    get() = IntentExtras.getAdminExtras(this)
