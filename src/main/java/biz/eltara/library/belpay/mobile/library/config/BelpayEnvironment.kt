/*
 * Selects the test or production servers; Belpay.Builder defaults to PROD.
 */
package biz.eltara.library.belpay.mobile.library.config

enum class BelpayEnvironment {
    TEST,
    PROD,
    ;
}
