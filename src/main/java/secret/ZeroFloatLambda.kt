/*
 * Lambda that always returns 0f, for places that expect a float supplier.
 */
package secret

val ZeroFloatLambda = { 0f }
