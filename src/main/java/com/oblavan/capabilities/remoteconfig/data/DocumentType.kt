/*
 * Holds a single document-type constant, BO, whose value is "CI".
 */
package com.oblavan.capabilities.remoteconfig.data

object DocumentType {
    const val BO = "CI"
}
