/*
 * Supplies a fixed error message for a failed academy URL fetch.
 */
package secret

internal val ErrorMessageSupplier: () -> String = { "ERROR: Error Fetching My Academy URL" }
