/*
 * Fixed HTTP header values: the JSON media type and the JWS marker string.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class HttpHeaderValue(val value: String) {
    APPLICATION_JSON("application/json"),
    JWS("JWS")
}
