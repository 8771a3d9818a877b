/*
 * Supplier that always yields null, typed as a nullable String.
 */
package secret

val NullValueSupplier = { null as String? }
