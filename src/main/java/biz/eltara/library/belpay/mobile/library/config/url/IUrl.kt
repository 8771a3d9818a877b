/*
 * Base URLs for the two backends, one implementation per environment.
 */
package biz.eltara.library.belpay.mobile.library.config.url

interface IUrl {
    val baseUrlEltara: String
    val baseUrlCybersource: String
}
