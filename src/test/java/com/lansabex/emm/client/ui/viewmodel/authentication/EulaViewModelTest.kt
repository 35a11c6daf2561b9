package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.preference.PreferenceStore
import android.app.Application
import android.content.Intent
import appcontext.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EulaViewModelTest {
    @Test
    fun agreementListFollowsTheAgreementTypeAndSkipsEmptyTexts() {
        val app: Application = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app)
        PreferenceStore.putString("AGREE_TYPE", "k")
        PreferenceStore.putString("TERMS_OF_USE", "terms")
        PreferenceStore.putString("COLLECT_AGREE", "collect")
        PreferenceStore.putString("THIRD_PARTY_PROVISION", "")
        PreferenceStore.putString("OVER_SEAS_TRANSFER", "overseas")
        PreferenceStore.putString("PRIVACY_POLICY_NEW", "privacy")

        val model = EulaViewModel(app)
        model.onCreate(Intent().putExtra("SHOW_EULA_CONTENT", "eula"), null)

        assertEquals(listOf("terms", "collect", "overseas", "privacy", "eula"), model.itemList.map { it.content })
        assertEquals(listOf(false, true, true, true, false), model.itemList.map { it.hasCheckBox })
        assertEquals(true, model.itemList[0].isAgree)
        assertEquals(false, model.itemList[3].showAllBtn)
    }
}
