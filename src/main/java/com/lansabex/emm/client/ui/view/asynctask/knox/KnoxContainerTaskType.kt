/*
 * Names the two container operations, with display names for reporting.
 */
package com.lansabex.emm.client.ui.view.asynctask.knox

enum class KnoxContainerTaskType(val readableName: String) {
    CREATE("Create"),
    REMOVE("Remove")
}
