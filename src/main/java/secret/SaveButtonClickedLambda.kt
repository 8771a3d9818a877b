/*
 * Returns the fixed message "Save Button Clicked" each time it is invoked.
 */
package secret

object SaveButtonClickedLambda : Function0<String> {

    override fun invoke(): String = "Save Button Clicked"
}
