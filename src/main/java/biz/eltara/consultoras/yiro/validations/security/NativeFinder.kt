package biz.eltara.consultoras.yiro.validations.security

class NativeFinder private constructor() {
    private external fun isDeviceRootedNative(): Boolean

    fun isDeviceRooted(): Boolean {
        return this.isDeviceRootedNative()
    }

    companion object {
        /**
         * Only this getter loads native-finder-lib, which isDeviceRootedNative needs before it can
         * be called.
         */
        val instance: NativeFinder
            get() = INSTANCE ?: synchronized(this) {
                val instance = NativeFinder()
                System.loadLibrary("native-finder-lib")
                return instance
            }

        private var INSTANCE: NativeFinder? = null
    }
}
