/*
 * Returns one of three context-dependent values on each call, chosen by the integer kind fixed at
 * construction, typed only as Any.
 */
package secret

import android.content.Context
import androidx.navigation.compose.createNavController
import biz.eltara.library.belpay.mobile.library.repository.implementation.AuthRepositoryImpl
import coil.util.getSafeCacheDir

class ContextBoundFactory(
    private val context: Context,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> createNavController(context)
            1 -> AuthRepositoryImpl(context)
            else -> getSafeCacheDir(context)
        }
}
