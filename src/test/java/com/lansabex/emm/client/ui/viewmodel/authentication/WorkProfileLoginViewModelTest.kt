package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.auth.AuthSessionHolder
import AGENT.preference.PreferenceStore
import android.app.Application
import appcontext.ContextHolder
import com.lansabex.emm.client.core.common.SuccessEvent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.ClientActionEvent

@RunWith(RobolectricTestRunner::class)
class WorkProfileLoginViewModelTest {
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun aSignedInUserOnAnUnprovisionedDeviceIsProvisionedEnrolledAndSignedIn() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val app: Application = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app)
        PreferenceStore.putBoolean("EULA_SHOWN", true)
        PreferenceStore.putString("WEB_AUTH_ID_TOKEN", "token")
        PreferenceStore.putString("TENANT_ID", "tenant")
        val model = WorkProfileLoginViewModel(app)
        val codes = mutableListOf<Int>()
        model.actionEvents.ofType(ClientActionEvent::class.java).subscribe { codes += it.actionId }
        model.onCreate(null, null)
        model.loginForm.userId = "user"

        model.handleSuccessEvent(SuccessEvent(1002))

        assertEquals(listOf(1005, 3001, 3022, 1006, 1007, 1009, 4002), codes.filter { it != 1024 })
        assertEquals(LoginBaseAbstractViewModel.EnrollmentState.ENROLLED, model.enrollmentState)
        assertEquals("user", AuthSessionHolder.getAuthenticationInfo()?.userId)
    }
}
