package com.lansabex.emm.emmagent.core.mcm

import AGENT.entity.EntityFormatter
import AGENT.entity.SerializationConfig
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.download.DownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLibraryEntityListTest {

    @Test
    fun readsAndWritesItsFieldsByTheirJsonKeysAndViewRules() {
        val list = EntityFormatter.populate(
            "{\"Unknown\":{\"a\":[1]},\"ContentList\":[{\"contentId\":\"c1\",\"signedUrl\":\"https://h/f\"," +
                "\"downloadStatus\":\"Completed\",\"reportCompleted\":true}]}",
            ContentLibraryEntityList()
        )

        val content = list.contentList!!.single()
        assertEquals("c1", content.contentId)
        assertEquals(DownloadStatus.COMPLETED, content.downloadStatus)
        assertTrue(content.isReportCompleted)

        val toServer = EntityFormatter.format(list, SerializationConfig.create().exclude(DoNotSendToServerViewRule::class.java))
        assertEquals("{\"ContentList\":[{\"contentId\":\"c1\",\"signedUrl\":\"https://h/f\"}]}", toServer)
        assertTrue(EntityFormatter.format(list).contains("\"downloadStatus\":\"Completed\""))
        assertFalse(list.toString().contains("https://h/f"))
    }
}
