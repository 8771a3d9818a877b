/*
 * Declares a readable and writable instant delivery URL property.
 */
package com.oblavan.core.interactions.instantDelivery

interface InstantDeliveryDataContract {
    var instantDeliveryUrl: String
}
