/*
 * Supplies the fixed label "None" each time it is invoked.
 */
package secret

internal object NoneLabelLambda : () -> String {

    override operator fun invoke(): String = "None"
}
