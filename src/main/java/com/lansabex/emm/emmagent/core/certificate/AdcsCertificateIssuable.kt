/*
 * Lets an implementing type expose an optional AdcsCertificateEntity, null when it has none.
 */
package com.lansabex.emm.emmagent.core.certificate

interface AdcsCertificateIssuable {
    val adcsCertificate: AdcsCertificateEntity?
}
