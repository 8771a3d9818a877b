/*
 * Builds ProductCUVOpcion entries from Fijo items and components, and merges two instances of one
 * class by reflection. mapFixedOffers copies the given option list, then appends entries to the
 * copy. mergeDataForCheckoutCarouselsProducts rebuilds a value through its primary constructor. It
 * keeps base values and falls back to from only where base is null or holds an empty string or
 * list, and it recurses into nested data classes of the same class.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.product.Fijo
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonExtensions.isNumeric
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

internal fun mapFixedOffers(
    fijos: List<Fijo?>,
    components: List<Components?>,
    productCUVOptionList: List<ProductCUVOpcion?>?,
): List<ProductCUVOpcion?> {
    // toMutableList makes a new list, so the caller's list is never changed. When the input is
    // null, list stays null, every add below is skipped and the result is empty.
    val list = productCUVOptionList?.toMutableList()
    // Null offers are dropped. A non-numeric grupo gets Int.emptyValue() instead of failing in
    // toInt().
    fijos.filterNotNull().map { fijo ->
        list?.add(
            ProductCUVOpcion(
                cuv = fijo.cuv,
                cantidad = 1,
                marcaId = fijo.marcaId,
                precioUnitario = fijo.precioOferta,
                grupo = if (fijo.grupo.isNumeric()) fijo.grupo.toInt() else Int.emptyValue(),
                indicadorDigitable = if (fijo.digitable) 1 else 0,
                selected = Boolean.emptyValue(),
                codigoSap = "",
            ),
        )
    }

    // Only components whose opciones is empty become entries; a component with any opciones adds
    // nothing. Its cantidad comes from squareFactor rather than a fixed 1.
    components.filterNotNull().map { component ->
        if (component.opciones.isEmpty()) {
            list?.add(
                ProductCUVOpcion(
                    cuv = getValueOrEmpty(component.cuv),
                    cantidad = component.squareFactor.getValueOrZero(),
                    marcaId = component.marcaID.getValueOrZero(),
                    precioUnitario = component.precioUnitario,
                    grupo = component.grupo,
                    indicadorDigitable = if (component.indicadorDigitable.getValueOrFalse()) 1 else 0,
                    selected = Boolean.emptyValue(),
                    codigoSap = component.codigoProducto,
                ),
            )
        }
    }
    return list ?: emptyList()
}

fun <T : Any> mergeDataForCheckoutCarouselsProducts(base: T, from: T, clazz: KClass<T>): T {
    // Without a primary constructor nothing can be rebuilt, so base is returned as is.
    val constructor = clazz.primaryConstructor ?: return base

    val args = constructor.parameters.associateWith { param ->
        if (param.name == "pedidoDetalle") {
            val baseProp =
                clazz.memberProperties.firstOrNull { it.name == param.name } as? KProperty1<T, *>
            baseProp?.get(base)
        } else {
            val property =
                clazz.memberProperties.firstOrNull { it.name == param.name } as? KProperty1<T, *>
            val baseValue = property?.get(base)
            val otherValue = property?.get(from)

            // Branch order matters here: when both values are null, the String branch matches
            // first and yields null.
            when {
                (baseValue == null || baseValue is String) &&
                    (otherValue == null || otherValue is String) -> {
                    val baseString = baseValue as? String
                    val otherString = otherValue as? String
                    // A base of "" with from "abc" gives "abc"; a base of "x" with from "y" keeps
                    // "x".
                    if (baseString.isNullOrEmpty() && !otherString.isNullOrEmpty()) otherString else baseString
                }
                (baseValue == null || baseValue is List<*>) &&
                    (otherValue == null || otherValue is List<*>) -> {
                    val baseList = baseValue as? List<*>
                    val otherList = otherValue as? List<*>

                    // A null or empty base list is replaced whole by a non-empty from list.
                    if (baseList.isNullOrEmpty() && !otherList.isNullOrEmpty()) {
                        otherList
                    } else if (baseList != null && otherList != null && baseList.size == otherList.size) {
                        baseList.zip(otherList).map { (a, b) ->
                            if (a != null && b != null && a::class.isData && a::class == b::class) {
                                mergeDataForCheckoutCarouselsProducts(
                                    a,
                                    b,
                                    a::class as KClass<Any>,
                                )
                            } else {
                                // Elements that are not data classes, or that differ in class,
                                // keep the base element; from's element is used only where base's
                                // is null.
                                a ?: b
                            }
                        }
                    } else {
                        // Lists of different sizes keep the base list unchanged.
                        baseList
                    }
                }
                // Nested data classes of the same runtime class merge recursively. Any other value
                // keeps base and falls back to from only when base is null.
                baseValue != null && otherValue != null &&
                    baseValue::class.isData && baseValue::class == otherValue::class -> {
                    mergeDataForCheckoutCarouselsProducts(
                        baseValue,
                        otherValue,
                        baseValue::class as KClass<Any>,
                    )
                }
                else -> baseValue ?: otherValue
            }
        }
    }

    // callBy gets an entry for every parameter, so the constructor's default values never apply.
    return constructor.callBy(args)
}
