/*
 * Describes one post as Gson reads it from JSON: each property is filled from the key named in its
 * SerializedName annotation, and the nested Tipo, Categoria, Recursos and Tags values become
 * TypeResponseModel, CategoryResponseModel and lists of resource and tag models.
 */
package com.oblavan.materials.data.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key that is missing or sent as null leaves
 * that property null; callers must check each one, and dates stay unparsed strings.
 */
data class PostResponseModel(
    @SerializedName("Campania")
    val campaign: String? = null,
    @SerializedName("CategoryId")
    val categoryId: Int? = null,
    @SerializedName("CodigoSap")
    val sapCode: String? = null,
    @SerializedName("Descripcion")
    val description: String? = null,
    @SerializedName("DiaCalendario")
    val calendarDay: Int? = null,
    @SerializedName("Estado")
    val status: Int? = null,
    @SerializedName("FechaCalendario")
    val calendarDate: String? = null,
    @SerializedName("FechaFin")
    val endDate: String? = null,
    @SerializedName("FechaInicio")
    val startDate: String? = null,
    @SerializedName("ImagenPreviaPath")
    val imagePreviousPath: String? = null,
    @SerializedName("Marca")
    val brand: Int? = null,
    @SerializedName("Orden")
    val order: Int? = null,
    @SerializedName("OrdenCalendario")
    val calendarOrder: Int? = null,
    @SerializedName("PostId")
    val postId: Int? = null,
    @SerializedName("Titulo")
    val title: String? = null,
    @SerializedName("TypeId")
    val typeId: Int? = null,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("Tipo")
    val type: TypeResponseModel? = null,
    @SerializedName("Recursos")
    val resources: List<ResourceResponseModel>? = null,
    @SerializedName("Tags")
    val tags: List<TagResponseModel>? = null,
    @SerializedName("Categoria")
    val category: CategoryResponseModel? = null
)
