/*
 * Immutable category record with a nullable id, name and active flag.
 */
package com.oblavan.materials.domain.models

data class CategoryModel(
    val id: String?=null,
    val name: String?=null,
    val isActive: Boolean?=null
){
    /**
     * Prints every constructor field, in declaration order.
     */
    override fun toString(): String {
        return "CategoryModel(id=$id, name=$name, isActive=$isActive)"
    }
}
