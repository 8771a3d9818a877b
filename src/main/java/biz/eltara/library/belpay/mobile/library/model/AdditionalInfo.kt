/*
 * Holds a client session id and optional decision-manager and platform key/value fields, built
 * through a nested Builder. Each set is a LinkedHashSet created on its first add, so fields keep
 * the order they were added in; a kind never added reaches the built object as null, not as an
 * empty set.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable
import java.util.LinkedHashSet

class AdditionalInfo(var clientSessionId: String?,
                     val decisionManagerField: Set<DecisionManagerField>?,
                     val platformField: Set<PlatformField>?) : Serializable {
    class Builder constructor(private val clientSessionId: String?) {
        private var decisionManagerFields: LinkedHashSet<DecisionManagerField>? = null
        private var platformFields: LinkedHashSet<PlatformField>? = null

        fun addDecisionManagerField(key: String, value: String): Builder {
            if (this.decisionManagerFields == null) {
                this.decisionManagerFields = LinkedHashSet<DecisionManagerField>()
            }
            this.decisionManagerFields?.add(DecisionManagerField(key, value))
            return this
        }

        fun addPlatformField(key: String, value: String): Builder {
            if (this.platformFields == null) {
                this.platformFields = LinkedHashSet<PlatformField>()
            }
            this.platformFields?.add(PlatformField(key, value))
            return this
        }

        /**
         * The sets are passed without copying, so adds made after build also change the built
         * object.
         */
        fun build(): AdditionalInfo = AdditionalInfo(this.clientSessionId, this.decisionManagerFields, this.platformFields)
    }
}
