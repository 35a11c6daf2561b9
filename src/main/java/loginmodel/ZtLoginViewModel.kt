package loginmodel

import android.app.Application

/** The sign-in model of a zero-touch enrolled device: its profile, not the user, names the server. */
class ZtLoginViewModel(application: Application) : ViewModelProviderHolder(application)
