package com.lansabex.emm.emmagent.common.ui

import AGENT.injection.AndroidInjector
import AGENT.injection.DispatchingAndroidInjector
import AGENT.injection.HasAndroidInjector

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

/**
 * Base Activity
 */
open class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject internal lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher; calling it before injection throws, because the property is
     * lateinit.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
