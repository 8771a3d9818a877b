/*
 * A shared offset callback that discards every offset it receives.
 */
package secret

import androidx.compose.ui.geometry.Offset

object OffsetIgnoreLambda : (Offset) -> Unit
{
    override fun invoke(offset: Offset) 
    {
        // Ignore offset; noop
    }
}
