/*
 * Returns a fixed operation name string and takes no input.
 */
package secret

object DataCleanNameLambda : () -> String {
    override fun invoke(): String = "executeDataCleanOperationFromRemote()"
}
