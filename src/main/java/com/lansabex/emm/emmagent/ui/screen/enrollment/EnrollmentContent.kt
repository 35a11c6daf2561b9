package com.lansabex.emm.emmagent.ui.screen.enrollment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import com.lansabex.emm.emmagent.ui.screen.enrollment.web.WebAuthenticateViewModel
import com.lansabex.emm.emmagent.ui.screen.enrollment.web.WebAuthenticationRoute
import common.WebAuthenticationPending
import state.EnrollmentState
import state.EnrollmentStateValue

/**
 * The enrollment screen's page. Enrolling (the start page too) is the enrollment server's sign-in
 * page for the pre-provisioned tenant: its answer starts the agent's enrollment with the server,
 * and back from its first page or a retry after an error starts the sign-in over. Changing the
 * password shows its title: no file holds its page.
 */
@Composable
fun EnrollmentContent(startDestination: EnrollmentStateValue) {
    if (startDestination == EnrollmentStateValue.ChangeUserAccountPassword) {
        Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            BasicText(text = stringResource(R.string.enrollment_change_password), style = TextStyle(fontSize = 22.sp))
        }
    } else {
        val owner = LocalContext.current as ViewModelStoreOwner
        val viewModel = remember { ViewModelProvider(owner)[WebAuthenticateViewModel::class.java] }
        var attempt by remember { mutableIntStateOf(0) }
        key(attempt) {
            WebAuthenticationRoute(
                onAuthenticated = { EnrollmentState.enroll() },
                onScreenBack = { _, _, _, _ ->
                    viewModel.updateWebAuthenticationState(WebAuthenticationPending)
                    attempt++
                },
                tenantId = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity::class.java).tenantId.orEmpty(),
                viewModel = viewModel,
            )
        }
    }
}
