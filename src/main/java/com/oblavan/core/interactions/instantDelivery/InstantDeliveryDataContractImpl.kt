/*
 * Holds the URL in memory, empty until some caller assigns it.
 */
package com.oblavan.core.interactions.instantDelivery

class InstantDeliveryDataContractImpl : InstantDeliveryDataContract {
    override var instantDeliveryUrl: String = ""
}
