/*
 * Suspends until the given drawer state finishes closing.
 */
package secret

import androidx.compose.material3.DrawerState

class DrawerCloseCoroutine4(
    private val dstObj: DrawerState
) {
   suspend fun invoke() {
        dstObj.close()
    }
}
