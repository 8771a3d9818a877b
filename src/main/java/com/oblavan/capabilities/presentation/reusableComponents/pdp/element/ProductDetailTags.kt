package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

/**
 * Content description of a product detail section row.
 */
const val DESCRIPTION_PRODUCT_DETAILS_ITEM = "Product Details Item"

/**
 * Content description of a product detail section title.
 */
const val DESCRIPTION_PRODUCT_TITLE = "Product Details Item Title"

/**
 * Content description of a product detail section text.
 */
const val DESCRIPTION_PRODUCT_DESCRIPTION = "Product Details Item Description"

/**
 * Content description of the brand name on the product detail.
 */
const val DESCRIPTION_BRAND_NAME = "Product Details Brand Name"

/**
 * Content description of the offer name on the product detail.
 */
const val DESCRIPTION_OFFER_NAME = "Product Details Offer Name"

/**
 * Content description of the offer specification on the product detail.
 */
const val DESCRIPTION_OFFER_SPECIFICATION = "Product Details Offer Specification"

/**
 * Test tags of the product detail texts; the tag is the entry's name.
 */
enum class ProductDetailTestTags {
    ProductSquareFactor,
    ProductTradeName
}
