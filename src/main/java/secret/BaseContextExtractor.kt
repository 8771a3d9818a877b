/*
 * Unwraps one ContextWrapper layer, returning its base context, or null for any other Context.
 */
package secret

import android.content.Context
import android.content.ContextWrapper

object BaseContextExtractor : (Context) -> Context? {
    override fun invoke(context: Context): Context? {
        return if (context is ContextWrapper) context.baseContext else null
    }
}
