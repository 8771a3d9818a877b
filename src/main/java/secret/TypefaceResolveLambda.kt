/*
 * Wraps a font resolver as a function from a typeface request to a typeface, answering one request
 * from the resolver's adapters or by resolving it again.
 */
package secret

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest

/** Kind 0 resolves the request without its font family; other kinds try both typeface adapters in turn. */
private class TypefaceResolveLambda(private val kind: Int, private val resolver: FontFamilyResolverImpl) : (TypefaceRequest) -> Any? {
	override fun invoke(request: TypefaceRequest): Any = when (kind) {
		0 -> {
			// Reads .value from the resolved state, so the caller gets the current typeface rather
			// than a state holder.
			resolver.resolve(request.copy(fontFamily = null)).value
		}
		else -> {
			val cached3 = resolver.d.resolve(request,
								resolver.platformFontLoader,
								androidx.compose.ui.text.font.c.INSTANCE,
								resolver.createDefaultTypeface)

			// If neither adapter returns a typeface, this throws an IllegalStateException instead
			// of returning null.
			cached3 ?: run {
					val realFallback = resolver.e.resolve(request,
										resolver.platformFontLoader,
										androidx.compose.ui.text.font.d.INSTANCE,
										resolver.createDefaultTypeface)
					realFallback ?: throw IllegalStateException("Could not load font")
			}
		}
	}
}
