/*
 * Test base URLs, returned by BelpayConfig.objUrl only when the environment is TEST.
 */
package biz.eltara.library.belpay.mobile.library.config.url

internal object TestUrl : IUrl {
    override val baseUrlEltara: String
        get() = "https://api-qa.payments.example"

    override val baseUrlCybersource: String
        get() = "https://apitest.cybersource.com"
}
