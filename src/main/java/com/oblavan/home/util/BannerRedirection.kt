/*
 * Six distinct top-level string keys; GANA's value is a prefix of GANA_LAN's.
 */
package com.oblavan.home.util

const val BONUS = "VM_BONI"
const val FESTIVAL = "VM_FEST"
const val CATALOG = "VM_CD"
const val GANA = "VM_GANA"
const val GANA_LAN = "VM_GANA_LAN"
const val PEDIODO = "VM_PASE"
