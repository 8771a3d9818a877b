package com.oblavan.materials.presentation.models

/**
 * Null or unmatched ids fall back to ALL rather than failing.
 */
fun getBrandById(id: Int?): Brands {
    return Brands.entries.firstOrNull { it.id == id } ?: Brands.ALL
}

/**
 * Brands a material can belong to, keyed by the brand id the materials API sends (ObtenerMarcas).
 * value is the brand's name as sent to analytics and the detail screen, title the label of the
 * brand filter. ALL stands for every brand and is the fallback of [getBrandById].
 */
enum class Brands(val id: Int, val value: String, val title: String) {
    ALL(0, "Todas", "todas las marcas"),
    LBEL(1, "Lbel", "lbel"),
    ESIKA(2, "Esika", "esika"),
    CYZONE(3, "Cyzone", "cyzone")
}
