/*
 * Reports consent states, an IP-based state and whether consent is required.
 */
package ixrerex.core

interface ConsentSettings {
    fun getConsentStates(): List<String>?
    fun getStateForIp(): String?
    fun isConsentRequired(): Boolean
}
