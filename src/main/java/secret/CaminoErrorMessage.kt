/*
 * Lambda that returns the same fixed error message each time it is called.
 */
package secret

val CaminoErrorMessage = { "ERROR: Error Fetching Camino Brilliante data" }
