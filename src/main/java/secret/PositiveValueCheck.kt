/*
 * Reports whether an integer is strictly positive, so zero gives false.
 */
package secret

internal suspend fun PositiveValueCheck(value: Int): Boolean = value > 0
