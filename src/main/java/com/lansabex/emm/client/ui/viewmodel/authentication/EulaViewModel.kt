/*
 * Builds the ordered list of agreement pages for the EULA screen from texts in the settings store
 * and the launching intent, and tracks the agree-all checkbox state. onCreate first writes every
 * registered state key from the saved bundle back into the store and then rebuilds itemList, so a
 * recreated screen builds its pages from the restored texts. AGREE_TYPE decides which pages appear
 * and whether each one carries a checkbox, an agree flag or a show-all button. Pages with empty
 * text are skipped, and onDestroy clears the state key registry.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.preference.PreferenceStore as SettingsStore
import AGENT.state.StateKeyRegistry

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import com.lansabex.emm.client.ui.view.adapter.authentication.UserAgreementItem
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import com.lansabex.emm.cloud.knox.samsung.R

class EulaViewModel(application: Application) : ClientViewModel(application) {
    /**
     * Set only by refreshCheckboxAll, together with the checkbox image.
     */
    var isCheckboxAllChecked = false
    val itemList = ArrayList<UserAgreementItem>()

    /**
     * Clears the list first, so repeated calls never duplicate pages. The order is terms of use,
     * then the three K-only pages, then the privacy policy, then the intent's EULA text.
     */
    private fun makeAgreementList(intent: Intent?) {
        itemList.clear()

        val agreeType = SettingsStore.instance.getString("AGREE_TYPE")
        // Terms of use is marked agreed unless AGREE_TYPE is O, compared ignoring case; any other
        // value marks it agreed.
        val isAgreePagesIndividual = !agreeType.equals("O", true)

        SettingsStore.instance.getString("TERMS_OF_USE").let { txt ->
            if (txt.isNotEmpty()) {
                itemList.add(
                    UserAgreementItem(
                        title = getApplication<EMMClient>().getString(R.string.eula_terms_of_use_title),
                        contents = txt,
                        isAgree = isAgreePagesIndividual
                    )
                )
            }
        }

        // The collection, third-party provision and overseas transfer pages are added only for
        // AGREE_TYPE K (ignoring case), each with a checkbox and no agree flag set.
        if (agreeType.equals("K", true)) {

            SettingsStore.instance.getString("COLLECT_AGREE").let { txt ->
                if (txt.isNotEmpty()) {
                    itemList.add(
                        UserAgreementItem(
                            title = getApplication<EMMClient>().getString(R.string.eula_collect_agreement_title),
                            contents = txt,
                            hasCheckBox = true
                        )
                    )
                }
            }

            SettingsStore.instance.getString("THIRD_PARTY_PROVISION").let { txt ->
                if (txt.isNotEmpty()) {
                    itemList.add(
                        UserAgreementItem(
                            title = getApplication<EMMClient>().getString(R.string.eula_third_party_provision_title),
                            contents = txt,
                            hasCheckBox = true
                        )
                    )
                }
            }

            SettingsStore.instance.getString("OVER_SEAS_TRANSFER").let { txt ->
                if (txt.isNotEmpty()) {
                    itemList.add(
                        UserAgreementItem(
                            title = getApplication<EMMClient>().getString(R.string.eula_over_seas_title),
                            contents = txt,
                            hasCheckBox = true
                        )
                    )
                }
            }
        }

        // For AGREE_TYPE G the privacy policy is not pre-agreed and gets a show-all button. For
        // any other type it is agreed and has no such button.
        val isAgreeTypeNone = agreeType.equals("G", true)

        SettingsStore.instance.getString("PRIVACY_POLICY_NEW").let { txt ->
            if (txt.isNotEmpty()) {
                itemList.add(
                    UserAgreementItem(
                        title = getApplication<EMMClient>().getString(R.string.eula_privacy_policy_title),
                        contents = txt,
                        isAgree = !isAgreeTypeNone,
                        hasCheckBox = true,
                        showAllBtn = isAgreeTypeNone
                    )
                )
            }
        }

        // This page comes from the intent extra, not the store, and uses default flags. It is
        // skipped when the intent, the extra or its text is null or empty.
        intent?.getStringExtra("SHOW_EULA_CONTENT")?.let { txt ->
            if (txt.isNotEmpty()) {
                itemList.add(
                    UserAgreementItem(
                        title = getApplication<EMMClient>().getString(R.string.eula_end_user_license_title),
                        contents = txt
                    )
                )
            }

        }
    }

    override fun onCreate(intent: Intent?, savedInstanceState: Bundle?) {
        // A key missing from the bundle is written as an empty string, so if it is one of the
        // texts read in makeAgreementList, its page is dropped.
        savedInstanceState?.let { bundle ->
            StateKeyRegistry.instance.allKeys().forEach { key ->
                SettingsStore.instance.putString(key, bundle.getString(key)?.let { it } ?: "")
            }
        }
        makeAgreementList(intent)
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
        // Empties the key registry that onCreate uses to restore state.
        StateKeyRegistry.instance.clear()
    }

    override fun handleSuccessEvent(successEvent: SuccessEvent) {
    }

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
    }

    override fun subscribeEvent() {
    }

    override fun onBackPressed() {
    }

    /**
     * Stores the new state and swaps the image between check_all_on and check_all_off. It does not
     * change any item's isAgree.
     */
    fun refreshCheckboxAll(v: ImageView, isChecked: Boolean) {
        this.isCheckboxAllChecked = isChecked
        val isActivated = R.drawable.check_all_on
        val inActivated = R.drawable.check_all_off
        v.setImageDrawable(
            ContextCompat.getDrawable(
                EMMClient.getContext(),
                if (isChecked) isActivated else inActivated
            )
        )
    }
}
