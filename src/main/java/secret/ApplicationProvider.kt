/*
 * Returns the process Application and caches it in ApplicationHolder. When nothing is cached yet,
 * it looks the Application up through reflection and stores the result.
 */
package secret

import android.app.Application

object ApplicationProvider {

    val application: Application
        get() {
            if (ApplicationHolder.application == null) {
                // Falls back to ActivityThread.currentApplication() through reflection
                try {
                    val activityThreadClass = Class.forName("android.app.ActivityThread")

                    val applicationMethod = activityThreadClass.getMethod("currentApplication")
                    ApplicationHolder.application = applicationMethod.invoke(null) as Application
                } catch (e: Exception) {
                    // Could also handle the exeptions in some way
                }
            }

            // If the holder is still null after the lookup, including when reflection threw,
            // access fails with UninitializedPropertyAccessException.
            return ApplicationHolder.application
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property APPLICATION_INSTANCE has not been initialized"
                )
        }
}
