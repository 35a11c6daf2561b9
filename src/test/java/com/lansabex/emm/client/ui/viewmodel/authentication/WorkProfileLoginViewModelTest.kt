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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.ClientActionEvent

@RunWith(RobolectricTestRunner::class)
class WorkProfileLoginViewModelTest {
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun signIn(idToken: String): Pair<WorkProfileLoginViewModel, List<Int>> {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val app: Application = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app)
        PreferenceStore.putBoolean("EULA_SHOWN", true)
        PreferenceStore.putString("WEB_AUTH_ID_TOKEN", idToken)
        PreferenceStore.putString("TENANT_ID", "tenant")
        val model = WorkProfileLoginViewModel(app)
        val codes = mutableListOf<Int>()
        model.actionEvents.ofType(ClientActionEvent::class.java).subscribe { codes += it.actionId }
        model.onCreate(null, null)
        model.loginForm.userId = "user"
        model.handleSuccessEvent(SuccessEvent(1002))
        return model to codes.filter { it != 1024 }
    }

    @Test
    fun aSignedInUserOnAnUnprovisionedDeviceIsProvisionedEnrolledAndSignedIn() {
        val (model, codes) = signIn("token")

        assertEquals(listOf(1005, 3001, 3022, 1006, 1007, 1009, 4002), codes)
        assertEquals(LoginBaseAbstractViewModel.EnrollmentState.ENROLLED, model.enrollmentState)
        assertEquals("user", AuthSessionHolder.getAuthenticationInfo()?.userId)
    }

    @Test
    fun aFailedSignInOnAnUnprovisionedDeviceStartsOverWithAnEmptyForm() {
        val (model, codes) = signIn("")

        assertEquals(listOf(1005, 3001, 3022), codes)
        assertEquals(LoginBaseAbstractViewModel.EnrollmentState.NOT_ENROLLED, model.enrollmentState)
        assertNull(model.loginForm.userId)
    }
}
