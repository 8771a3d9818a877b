/*
 * Production base URLs, chosen by BelpayConfig.objUrl whenever the environment is not TEST.
 */
package biz.eltara.library.belpay.mobile.library.config.url

internal object ProductionUrl : IUrl {
    override val baseUrlEltara: String
        get() = "https://api.payments.example"

    override val baseUrlCybersource: String
        get() = "https://api.cybersource.com"
}
