/*
 * Immutable post record holding numeric ids, dates kept as strings, and nested type, resource, tag
 * and category models. Every field is nullable and defaults to null, so a partial post can be
 * built with named arguments.
 */
package com.oblavan.materials.domain.models

data class PostModel(
	val campaign: String? = null,
	val categoryId: Int? = null,
	val sapCode: String? = null,
	val description: String? = null,
	val calendarDay: Int? = null,
	val status: Int? = null,
	val calendarDate: String? = null,
	val endDate: String? = null,
	val startDate: String? = null,
	val imagePreviousPath: String? = null,
	val brand: Int? = null,
	val order: Int? = null,
	val calendarOrder: Int? = null,
	val postId: Int? = null,
	val title: String? = null,
	val typeId: Int? = null,
	val url: String? = null,
	val type: TypeModel? = null,
	val resources: List<ResourceModel>? = null,
	val tags: List<TagModel>? = null,
	val category: CategoryModel? = null
){
    /**
     * Names every constructor field in declaration order. Nested models and lists print through
     * their own toString, and null ones print as null.
     */
    override fun toString(): String {
        return "PostModel(campaign=$campaign, categoryId=$categoryId, sapCode=$sapCode, description=$description, calendarDay=$calendarDay, status=$status, calendarDate=$calendarDate, endDate=$endDate, startDate=$startDate, imagePreviousPath=$imagePreviousPath, brand=$brand, order=$order, calendarOrder=$calendarOrder, postId=$postId, title=$title, typeId=$typeId, url=$url, type=$type, resources=$resources, tags=$tags, category=$category)"
    }
}
