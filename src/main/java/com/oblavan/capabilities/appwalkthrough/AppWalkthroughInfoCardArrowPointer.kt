package com.oblavan.capabilities.appwalkthrough

/**
 * Side of the walkthrough info card on which its arrow points at the highlighted element.
 */
enum class AppWalkthroughInfoCardArrowPointer {
    TOP,
    BOTTOM
}
