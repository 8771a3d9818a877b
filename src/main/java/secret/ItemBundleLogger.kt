/*
 * Lazy log-message supplier that prints the bundle when invoked; variant is never read.
 */
package secret

import android.os.Bundle

internal class ItemBundleLogger(
    private val variant: Int,
    private val bundle: Bundle?,
) : Function0<String> {
    override fun invoke(): String = "itemBundle**** : " + bundle
}
