/*
 * Exposes a native root check through a lazily created singleton. The native library is loaded
 * while the single instance is created, before it is published, so the external method is reached
 * only after loading.
 */
package biz.eltara.consultoras.yiro.validations.security

class NativeFinder private constructor() {
    private external fun isDeviceRootedNative(): Boolean

    fun isDeviceRooted(): Boolean {
        return this.isDeviceRootedNative()
    }

    companion object {
        val instance: NativeFinder
            get() = INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads from both loading the
                // library. If loadLibrary throws, INSTANCE stays null and the next access tries
                // again.
                INSTANCE ?: NativeFinder().also { instance ->
                    System.loadLibrary("native-finder-lib")
                    INSTANCE = instance
                }
            }

        @Volatile
        private var INSTANCE: NativeFinder? = null
    }
}
