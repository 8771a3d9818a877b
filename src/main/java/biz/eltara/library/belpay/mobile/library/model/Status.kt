/*
 * Status objects can only be made through the nested Builder, which starts as unsuccessful with
 * null codes and message. The toDto extension then turns a Status into a StatusDto.
 */
package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.StatusDto
import java.io.Serializable

/**
 * errorCode is the only property left mutable after build.
 */
class Status private constructor(
    val success: Boolean,
    val statusCode: String?,
    var errorCode: String?,
    val message: String?
) : Serializable {

    class Builder {
        private var success: Boolean = false
        private var statusCode: String? = null
        private var errorCode: String? = null
        private var message: String? = null

        fun success(success: Boolean): Builder {
            this.success = success
            return this
        }

        fun statusCode(statusCode: String?): Builder {
            this.statusCode = statusCode
            return this
        }

        fun errorCode(errorCode: String?): Builder {
            this.errorCode = errorCode
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * Copies the builder's current values, so later setter calls leave an already built Status
         * unchanged.
         */
        fun build(): Status =
            Status(
                success,
                statusCode,
                errorCode,
                message
            )
    }
}

/**
 * Copies all four fields into a new StatusDto; inside apply a plain this means the DTO, so
 * this@toDto selects the Status.
 */
fun Status.toDto(): StatusDto =
    StatusDto().apply {
        this.success = this@toDto.success
        this.statusCode = this@toDto.statusCode
        this.errorCode = this@toDto.errorCode
        this.message = this@toDto.message
    }
