package com.lansabex.emm.emmagent.core.function

import kotlin.annotation.AnnotationTarget

/**
 * 기능 Entity 유형 Annotation
 */
@Target(AnnotationTarget.FILE, AnnotationTarget.CLASS)
annotation class FunctionEntityType(val code: String, val advancedLicense: Boolean = false)
