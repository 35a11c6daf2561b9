package com.lansabex.emm.emmagent.core.actionentity.result

/**
 * Category ids run from 1 to 10, one per category, with no gaps.
 */
const val CATEGORY_KNOX_CONTAINER = 1
const val CATEGORY_REMOVE_CONFIGURATION = 2
const val CATEGORY_LICENSE = 3
const val CATEGORY_ATTESTATION = 4
const val CATEGORY_DOWNLOAD = 5
const val CATEGORY_PACKAGE_INSTALLER = 6
const val CATEGORY_ANTIMALWARE = 7
const val CATEGORY_NETWORK = 8
const val CATEGORY_BUGREPORT = 9
const val CATEGORY_SIM_PIN = 10
