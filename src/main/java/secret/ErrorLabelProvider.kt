/*
 * Supplies the fixed label "Error" each time it is invoked.
 */
package secret

internal object ErrorLabelProvider : () -> String {
	override operator fun invoke(): String = "Error"
}
