/*
 * Lambda that returns a constant log message for the cart gift check.
 */
package secret

internal val CartGiftFalseLogLambda = { "CartContainsGiftProduct: false" }
