package com.lansabex.emm.emmagent.core.actionentity.base

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Dummy test annotation
 *
 * View only identifier.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class TestViewOnly()
