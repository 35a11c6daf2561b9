/*
 * Marker annotation kept at runtime and allowed only on fields, so reflection can detect it.
 */
package com.lansabex.emm.emmagent.core.profile.general.policy

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class MigrationDoToWpc
