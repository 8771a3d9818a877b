/*
 * Defines an immutable, Serializable phone value that is created only through its nested Builder.
 * The number is fixed when the builder is made, while area code and extension are optional.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

class Phone private constructor(val number: String?, val areaCode: String?, val extension: String?) : Serializable {

    class Builder(private val number: String?) {
        private var areaCode: String? = null
        private var extension: String? = null

        /**
         * Returns the same builder so calls can chain; a repeated call overwrites the earlier
         * value.
         */
        fun areaCode(areaCode: String?): Builder {
            this.areaCode = areaCode
            return this
        }

        fun extension(extension: String?): Builder {
            this.extension = extension
            return this
        }

        /**
         * Fields never set stay null.
         */
        fun build(): Phone {
            return Phone(number, areaCode, extension)
        }
    }
}
