package com.lansabex.emm.emmagent.core.profile.common

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity
import java.io.File
import java.util.zip.CRC32

/**
 * The apps that the stored common settings vouch for (app integrity): who may call the agent API,
 * and the checksum that each app's package file must have.
 */
object DataStore {

    @JvmStatic
    fun getAppIntegrityEntities(): Collection<AppIntegrityEntity> =
        AgentController.getInventoryManager().getInventory(CommonEntity::class.java).appIntegrityList ?: emptyList()

    @JvmStatic
    fun findAppIntegrity(packageName: String?, versionCode: String?): AppIntegrityEntity? =
        getAppIntegrityEntities().firstOrNull { it.packageName == packageName && it.versionCode == versionCode }

    /** The CRC-32 of the package file matches the app's integrity entry (written in decimal or hex). */
    @JvmStatic
    fun verifyCrc(packageName: String?, versionCode: Int, sourceDir: String?): Boolean {
        val expected = findAppIntegrity(packageName, versionCode.toString())?.crc ?: return false
        val file = sourceDir?.let { File(it) }?.takeIf { it.isFile } ?: return false
        val crc = CRC32().apply { update(file.readBytes()) }.value
        return expected == crc.toString() || expected.equals(java.lang.Long.toHexString(crc), ignoreCase = true)
    }
}
