/*
 * Holds one shared constant, a two-letter ISO country code string.
 */
package com.oblavan.core.utils

object Constants {

    const val PERU_ISO = "PE"
}
