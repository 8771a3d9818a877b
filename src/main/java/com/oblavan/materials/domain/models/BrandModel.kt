/*
 * Immutable brand record whose fields all default to null.
 */
package com.oblavan.materials.domain.models

data class BrandModel(
    val id: String?=null,
    val name: String?=null,
    val fontFamily: String?=null

){
    /**
     * Leaves fontFamily out of the string form.
     */
    override fun toString(): String {
        return "BrandModel(id=$id, name=$name)"
    }
}
