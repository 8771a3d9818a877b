/*
 * Maps an Im entry to the result of its newCopy extension, typed as Any.
 */
package secret

import contacts.core.entities.Im
import contacts.core.util.newCopy

object CopyImEntry : (Im) -> Any {
    override fun invoke(im: Im): Any = im.newCopy()
}
