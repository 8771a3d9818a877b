/*
 * Request form carrying an IP address, a nested DataForm, a session key and a purchase number,
 * created only through its Builder; every field starts null and stays null unless its setter runs.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

class BasicForm private constructor(var ipAddress: String?, var data: DataForm?, var sessionKey: String?, var purchaseNumber: String?) : Serializable {

    class Builder {
        private var ipAddress: String? = null
        private var data: DataForm? = null
        private var sessionKey: String? = null
        private var purchaseNumber: String? = null

        fun ipAddress(ipAddress: String?) = apply { this.ipAddress = ipAddress }

        fun data(data: DataForm?) = apply { this.data = data }

        fun sessionKey(sessionKey: String?) = apply { this.sessionKey = sessionKey }

        fun purchaseNumber(purchaseNumber: String?) = apply { this.purchaseNumber = purchaseNumber }

        /**
         * Setters may be called in any order or repeated; the last value given wins.
         */
        fun build() = BasicForm(ipAddress, data, sessionKey, purchaseNumber)
    }
}
