package com.lansabex.emm.emmagent

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false)

    @Test
    fun inflatingALayoutGivesItsBinding() {
        val binding = inflate(R.layout.activity_location_permission)
        assertEquals(Wc.ActivityLocationPermissionBinding::class.java, binding.javaClass)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aLargeScreenGetsTheVariantBinding() {
        assertEquals(Wc.KioskAboutDialogFragmentSw600dpBinding::class.java, inflate(R.layout.kiosk_about_dialog_fragment).javaClass)
    }
}
