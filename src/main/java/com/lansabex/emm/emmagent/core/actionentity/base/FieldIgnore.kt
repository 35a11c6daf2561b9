package com.lansabex.emm.emmagent.core.actionentity.base

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * - Ignore variable.
 *   - For non static data
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldIgnore
