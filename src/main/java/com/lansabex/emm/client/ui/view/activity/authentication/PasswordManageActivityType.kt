/*
 * Maps each password-management mode to the string sent as EXTRA_PASSWORD_MANAGE_TYPE and to the
 * view model class used for that mode. activityType and clazz return the same values as
 * readableName and viewModel.
 */
package com.lansabex.emm.client.ui.view.activity.authentication

import com.lansabex.emm.client.ui.viewmodel.authentication.AbstractPasswordManageViewModel
import com.lansabex.emm.client.ui.viewmodel.authentication.ChangeScreenLockPasswordViewModel
import com.lansabex.emm.client.ui.viewmodel.authentication.ChangeUserPasswordViewModel
import com.lansabex.emm.client.ui.viewmodel.authentication.SetScreenLockPasswordViewModel

/**
 * viewModel is a Class object, not an instance, so creating the view model is left to the caller.
 */
enum class PasswordManageActivityType(
    val readableName: String,
    val viewModel: Class<out AbstractPasswordManageViewModel>,
){
    CHANGE_USER_PASSWORD(
        readableName = "ChangeUserPassword",
        viewModel = ChangeUserPasswordViewModel::class.java
    ),
    SET_CLIENT_SCREEN_LOCK_PASSWORD(
        readableName = "SetClientScreenLockPassword",
        viewModel = SetScreenLockPasswordViewModel::class.java
    ),
    CHANGE_CLIENT_SCREEN_LOCK_PASSWORD(
        readableName = "ChangeClientScreenLockPassword",
        viewModel = ChangeScreenLockPasswordViewModel::class.java
    )
    /**
     * This semicolon closes the entry list and must stay before the member declarations.
     */
    ;

    // called by PasswordManageActivity
    val activityType: String get() = readableName

    /**
     * Same value as viewModel, exposed under a second name.
     */
    val clazz: Class<out AbstractPasswordManageViewModel> get() = viewModel
}
