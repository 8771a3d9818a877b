/*
 * String values for the two user roles, Consultora and Socia.
 */
package com.oblavan.capabilities.analytics

object Role {
    const val ROL_CONSULTANT = "Consultora"
    const val ROL_PARTNER = "Socia"
}
