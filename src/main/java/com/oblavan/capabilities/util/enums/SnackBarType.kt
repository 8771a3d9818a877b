package com.oblavan.capabilities.util.enums

/**
 * Look of a snackbar: error, success, plain text, or with the product's image.
 */
enum class SnackBarType {
    ERROR_SNACK_BAR,
    SUCCESS_SNACK_BAR,
    TEXT_SNACK_BAR,
    PRODUCT_IMAGE_SNACK_BAR
}
