package com.oblavan.offers.intents

/**
 * Object to get simple no operational function
 * */
object NoOpCallback : () -> Unit {
    /**
     * Ignores every call, so it can fill any () -> Unit slot.
     */
    override fun invoke() {
        // no operation
    }
}
