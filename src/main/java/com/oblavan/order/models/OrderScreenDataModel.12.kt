package com.oblavan.order.models

// Holds the shared default value and exposes it through the companion object.
class OrderScreenDataModel12 {
    companion object {
        /**
         * Created once, so every getDefaultValue call returns this same instance.
         */
        private val defaultValue: OrderScreenDataModel = OrderScreenDataModel()

        fun getDefaultValue(): OrderScreenDataModel {
            return defaultValue
        }
    }
}
