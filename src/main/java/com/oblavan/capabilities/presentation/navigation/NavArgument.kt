/*
 * Holds one navigation argument, an optional flag defaulting to false, and a nullable key.
 */
package com.oblavan.capabilities.presentation.navigation

data class NavArgument(
    val argument: String,
    val optional: Boolean = false,
    val key: String? = null
)
