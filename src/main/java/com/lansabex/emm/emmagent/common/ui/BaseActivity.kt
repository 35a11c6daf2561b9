/*
 * Lets Dagger inject any activity that extends it, and hands the injected
 * DispatchingAndroidInjector to fragments and other objects that ask this activity for an
 * injector.
 */
package com.lansabex.emm.emmagent.common.ui

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

/**
 * Base Activity
 */
open class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject internal lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
