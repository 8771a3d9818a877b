/*
 * Reports the scroll index to the host's preloader; if the host has no visible count, 1 is used
 * instead.
 */
package secret

class ScrollPreloadEffect(
    val host: PreloadScrollState,
    val index: Int,
) {
    suspend fun run() {
        val preloader = host.preloader
        val visibleCount = host.visibleItemCount ?: 1
        val totalCount = host.totalItemCount
        preloader.onScroll(null, index, visibleCount, totalCount)
    }
}
