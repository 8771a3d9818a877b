package com.oblavan.capabilities.util.enums

/**
 * Which product-list landing a search opens; route arguments carry the name.
 */
enum class PLPLandingEnum {
    SLP,
    FEST_PLP,
    GANA_PLP,
    LIQ_PLP,
    UPSELLING_PLP,
    SIMILAR_OFFERS_PLP
}
