package com.lansabex.emm.emmagent.core.content

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.download.DownloadStatus
import com.lansabex.emm.emmagent.core.mcm.ContentLibraryEntity
import com.lansabex.emm.emmagent.core.mcm.ContentLibraryEntityList
import uu.ContentStatus
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The contents that the server distributed to apps on this device, as they arrive, listed by app
 * and category; an update asks the server for its device commands, which bring new contents.
 */
object ContentManager {

    private val contents = CopyOnWriteArrayList<ContentEntity>()

    @JvmStatic
    fun add(content: ContentEntity) {
        contents.removeAll { it.id == content.id }
        contents.add(content)
    }

    @JvmStatic
    fun listContents(packageName: String?, category: ContentCategory?): List<ContentEntity> =
        contents.filter { it.packageName == packageName && (category == null || it.category == category) }

    @JvmStatic
    fun updateContents() = AgentController.getServerMessageManager().requestGetDeviceCommand()

    /** The content library's entries that the agent keeps (its stored [ContentLibraryEntityList]). */
    @JvmStatic
    fun entries(): List<ContentLibraryEntity> =
        AgentController.getInventoryManager().getEntity(ContentLibraryEntityList::class.java).contentList.orEmpty()

    /** Whether the library holds an entry, or with [downloadedOnly] a downloaded one. */
    @JvmStatic
    fun status(downloadedOnly: Boolean): ContentStatus =
        if (entries().any { !downloadedOnly || it.downloadStatus == DownloadStatus.COMPLETED }) ContentStatus.AVAILABLE
        else ContentStatus.UNAVAILABLE
}
