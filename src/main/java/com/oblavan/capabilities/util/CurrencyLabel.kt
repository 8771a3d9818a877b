package com.oblavan.capabilities.util

/**
 * Which of the country's two currency symbols a price is shown with.
 */
enum class CurrencyLabel {
    PRIMARY,
    SECONDARY
}
