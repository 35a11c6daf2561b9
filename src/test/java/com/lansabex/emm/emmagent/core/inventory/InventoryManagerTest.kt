package com.lansabex.emm.emmagent.core.inventory

import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InventoryManagerTest {

    @Test
    fun keepsAnEntityAcrossRestarts() {
        ContextHolder.attach(RuntimeEnvironment.getApplication()) // as the Application does at its start
        InventoryManager().save(UserCertificateEntity().apply { setId("u1"); setCrc("c1"); setPassword("pw") })

        val kept = InventoryManager().getInventory(UserCertificateEntity::class.java)

        assertEquals("u1", kept.id)
        assertEquals("pw", kept.getPassword(null))
        assertTrue(kept.hasPassword())
        assertFalse(InventoryManager().getInventory(UserCertificateEntity::class.java) === kept)
    }
}
