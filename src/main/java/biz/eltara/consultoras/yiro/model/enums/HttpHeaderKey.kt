/*
 * HTTP header names, each constant holding the exact header text to send or read.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class HttpHeaderKey(val key: String) {
    CONTENT_TYPE("Content-Type"),
    ACCEPT("Accept"),
    X_TOKEN("X-Token"),
    X_JWT_AUTH("X-Jwt-Auth"),
    X_REQUEST_ID("X-Request-Id"),
    X_TENANT_ID("X-Tenant-Id"),
    IDENTIFIER("identifier"),
    /**
     * The header text here differs from the constant name.
     */
    X_SESSION_ID("X-Session-Mobile")
}
