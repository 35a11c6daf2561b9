package com.lansabex.emm.client.ui.view.activity

/** The base of the client's start, home, sub and password screens. */
abstract class ClientBaseActivity(layoutId: Int, actionBarMode: ActivityUtils.ActionBarMode) :
    ActivityUtils(layoutId, actionBarMode)
