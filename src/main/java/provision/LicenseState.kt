package provision

import AGENT.preference.PreferenceStore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The licence key the sign-in carries, and a stream that tells its watchers to read it again. */
class LicenseState private constructor() {
    private val changes = PublishSubject.create<Boolean>()

    val licenseKey: String get() = PreferenceStore.getString("LICENSE_KEY")

    /** Watchers get [refresh] each time the state is announced as changed. */
    fun changes(): Observable<Boolean> = changes

    fun notifyChanged(refresh: Boolean) = changes.onNext(refresh)

    companion object {
        private val instance = LicenseState()

        @JvmStatic
        fun getInstance(): LicenseState = instance
    }
}
