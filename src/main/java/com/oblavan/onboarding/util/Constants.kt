/*
 * Holds compile-time string constants for the onboarding module: a content URI, a text marker to
 * be replaced, four package names with stage counterparts, and several keys and a log tag.
 */
package com.oblavan.onboarding.util

object Constants {

    const val MIGRATION_URI = "content://com.example.sellerapp.provider.MigrationData"

    const val REPLACE_BRAND_NAME = "#BRAND_NAME"

    const val LBEL_PACKAGE_NAME = "com.example.sellerapp.brandtwo"
    const val LBEL_STAGE_PACKAGE_NAME = "com.example.sellerapp.brandtwo.stage"

    const val ESIKA_PACKAGE_NAME = "com.example.sellerapp.brandone.stage"
    const val ESIKA_STAGE_PACKAGE_NAME = "com.example.sellerapp.brandone"

    const val SEPARATOR = "."
    const val VALUE = "value"
    const val DEVICE_ID = "deviceId"

    const val KEY = "key"

    const val OPEN_EXTERNAL_LINK_ERROR_TAG = "OPEN-EXTERNAL-LINK-ERROR"
}
