package loginmodel

import android.app.Application

/** The sign-in model of a device enrolled through Knox Mobile Enrollment: its profile, not the user, names the server. */
class KnoxLoginViewModel(application: Application) : ViewModelProviderHolder(application)
