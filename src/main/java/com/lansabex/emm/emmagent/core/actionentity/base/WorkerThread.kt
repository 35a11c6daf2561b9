package com.lansabex.emm.emmagent.core.actionentity.base

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * - The identifier of WorkerThread specific function(method)
 * - Apply annotation at the function if the function works worker thread except UI Thread(Main)
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerThread
