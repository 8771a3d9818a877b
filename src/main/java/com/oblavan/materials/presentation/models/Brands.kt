package com.oblavan.materials.presentation.models

/**
 * Null or unmatched ids fall back to ALL rather than failing.
 */
fun getBrandById(id: Int?): Brands {
    return Brands.entries.firstOrNull { it.id == id } ?: Brands.ALL
}
