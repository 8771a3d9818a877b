/*
 * Loads the window layout extension component. It returns null when the class loader is null, when
 * the provider check fails, or when the extensions call throws UnsupportedOperationException.
 */
package secret

import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.SafeWindowLayoutComponentProvider

object WindowLayoutComponentLoader : Function0<WindowLayoutComponent?> {

    override fun invoke(): WindowLayoutComponent? {
        val windowLayoutComponent: WindowLayoutComponent?
        val classLoader = SafeWindowLayoutComponentProvider::class.java.classLoader
        // The safe-use check runs first, so getWindowExtensions is only called when the provider
        // accepts this class loader.
        if (classLoader == null || !SafeWindowLayoutComponentProvider.canUseWindowLayoutComponent(classLoader)) {
            windowLayoutComponent = null
        } else {
            // Devices without the window extensions throw here instead of returning null.
            windowLayoutComponent = try {
                WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent()
            } catch (e: UnsupportedOperationException) {
                null
            }
        }
        return windowLayoutComponent
    }
}
