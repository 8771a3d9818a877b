/*
 * Single-method callback that receives an androidx ActivityResult.
 */
package biz.eltara.consultoras.yiro.ui

import androidx.activity.result.ActivityResult

interface OnBiometricCallback {
    fun onResult(result: ActivityResult)
}
