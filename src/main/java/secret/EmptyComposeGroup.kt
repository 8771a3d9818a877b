/*
 * A shared tooling Group built from nulls, the empty box, empty lists and false.
 */
package secret

import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.emptyBox

object EmptyComposeGroup : Group(null, null, null, null, emptyBox, emptyList(), emptyList(), false)
