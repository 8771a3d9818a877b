package com.oblavan.materials.presentation.models

/**
 * Kinds of shareable material, keyed by the type id the materials API sends in each post's type
 * (ObtenerTipos). Images and stories are shared as pictures, reels and videos as video files.
 */
enum class PostType(val id: Int) {
    IMAGES(1),
    VIDEO(2),
    REEL(3),
    STORIES(4)
}
