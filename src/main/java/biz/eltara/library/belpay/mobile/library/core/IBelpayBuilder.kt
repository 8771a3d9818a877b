/*
 * Fluent setup for a payment client: the setters return the builder for chaining, and init starts
 * asynchronous creation, delivering the client only through its listener.
 */
package biz.eltara.library.belpay.mobile.library.core

import biz.eltara.library.belpay.mobile.library.config.BelpayEnvironment
import biz.eltara.library.belpay.mobile.library.core.listener.BelpayListener
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum

interface IBelpayBuilder {
    fun setEnvironment(
        environment: BelpayEnvironment
    ): IBelpayBuilder

    fun setType(
        type: PaymentTypeEnum
    ): IBelpayBuilder

    fun init(listener: BelpayListener)
}
