/*
 * Plain holder of type, url and value strings, each defaulting to empty.
 */
package com.oblavan.capabilities.remoteconfig.data

data class AppConfig(
    val type: String = "",
    val url: String = "",
    val value: String = ""
)
