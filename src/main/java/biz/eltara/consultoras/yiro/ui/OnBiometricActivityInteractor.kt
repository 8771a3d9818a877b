/*
 * Contract for starting biometric checks with a token and handling a pending result callback.
 */
package biz.eltara.consultoras.yiro.ui

interface OnBiometricActivityInteractor {

    companion object {
        const val TAG = "OnBiometricActivityInteractor"
    }

    fun startBiometric(token: String)

    fun executeBiometricCallbackPending(callback: OnBiometricCallback)

    fun finishedBiometricCallback()

}
