/*
 * Immutable text for one walkthrough page, keyed by its position index.
 */
package com.oblavan.capabilities.appwalkthrough

data class AppWalkthroughPage(
    val index: Int,
    val title: String,
    val subTitle: String,
    val cardMessage: String,
    val currentPageText: String
)
