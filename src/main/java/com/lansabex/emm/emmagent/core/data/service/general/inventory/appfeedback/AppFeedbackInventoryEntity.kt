/*
 * Keeps a first-in, first-out queue of app feedback batches for the device inventory.
 * addPendingList wraps each batch in an AppFeedbackListEntity and appends it. A consumer peeks at
 * the oldest batch with getFirstFeedbackList and drops it with removeFirstPendingList once it has
 * been handled, and clearPendingList empties the queue. Each method locks on the entity itself, so
 * these calls never interleave with one another.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.appfeedback

import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.component.appfeedback.AppFeedbackEntity
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(
    area = [AreaType.ALL],
    category = InventoryCategory.DEVICE_ONLY,
    code = "AppFeedback"
)
class AppFeedbackInventoryEntity : AbstractInventoryEntity() {

    @FieldType("AppFeedbackPendingList")
    val appFeedbackPendingList = mutableListOf<AppFeedbackListEntity>()

    fun addPendingList(list: List<AppFeedbackEntity>) {
        synchronized(this) {
            appFeedbackPendingList.add(AppFeedbackListEntity(list))
        }
    }

    /**
     * Peeks without removing, so repeated calls return the same batch until removeFirstPendingList
     * runs. A null result means the queue is empty.
     */
    fun getFirstFeedbackList(): List<AppFeedbackEntity>? {
        synchronized(this) {
            if (appFeedbackPendingList.isNotEmpty()) {
                return appFeedbackPendingList[0].appFeedbackPendingList
            }
        }
        return null
    }

    fun clearPendingList() {
        synchronized(this) {
            if (appFeedbackPendingList.isNotEmpty())
                appFeedbackPendingList.clear()
        }
    }

    fun removeFirstPendingList() {
        synchronized(this) {
            if (appFeedbackPendingList.isNotEmpty())
                appFeedbackPendingList.removeAt(0)
        }
    }
}
