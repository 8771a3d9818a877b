/*
 * Returns the same fixed error message each time it is invoked.
 */
package secret

internal object CampingBrilliantErrorLambda : () -> String {
    override fun invoke(): String = "ERROR IN get camino brilliante data"
}
