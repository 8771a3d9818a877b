/*
 * Pairs an image id, titles and a hasCta flag with a click callback.
 */
package com.oblavan.order.models

data class MilestoneElement(
    val hasCta: Boolean,
    val imageId: Int,
    val title: String,
    val buttonTitle: String,
    val onClickListener: () -> Unit
)
