/*
 * JSON member names for HTTP responses, each value being the lowercase key.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class HttpResponseMember(val value: String) {
    CODE("code"),
    MESSAGE("message"),
    DATA("data"),
    DATETIME("datetime")
}
