/*
 * Fixed lowercase content-type labels, suited to the contentType argument of
 * AnalyticsWrapper.trackAnalyticsEvent, which stores a non-empty value under content_type.
 */
package com.oblavan.capabilities.analytics

object EventContentType {
    const val EVENT_CONTENT_TYPE_TAB = "tab"
    const val EVENT_CONTENT_TYPE_BOTON = "boton"
    const val EVENT_CONTENT_TYPE_FILTER = "filtro"
    const val EVENT_CONTENT_TYPE_ORDER_BY = "ordenamiento"
    const val EVENT_CONTENT_TYPE_CATEGORIES = "categorias"
    const val EVENT_CONTENT_TYPE_MARCAS = "marcas"
}
