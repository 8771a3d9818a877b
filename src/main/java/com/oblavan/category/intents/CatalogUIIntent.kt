/*
 * Defines UI intents; ShowMessage carries a single message string.
 */
package com.oblavan.category.intents

sealed class CatalogUIIntent {
    data class ShowMessage(val message: String) : CatalogUIIntent() {
        override fun toString(): String = "ShowMessage(message=${message})"
    }
}
