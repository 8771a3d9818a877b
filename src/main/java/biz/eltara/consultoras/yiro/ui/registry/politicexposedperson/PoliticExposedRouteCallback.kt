/*
 * Handles the result returned from the biometric activity. It reads the serialized result from the
 * intent extras. Only on confirmed success does it notify the view model and then move to the
 * password creation screen.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.activity.result.ActivityResult
import androidx.navigation.NavController

import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.OnBiometricCallback
import biz.eltara.consultoras.yiro.util.Logger

import com.ixrerex.sdk.result.IxrerexResult

class PoliticExposedRouteCallback(
    private val viewModel: PoliticExposedViewModel,
    private val navController: NavController
): OnBiometricCallback {


    override fun onResult(result: ActivityResult) {
        // A missing intent or extra yields a null result, which matches no branch below.
        val ixrerexResult = result.data?.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as IxrerexResult?

        Logger.e("IxrerexResult isSuccess: ${ixrerexResult?.isSuccess}")

        // Any outcome other than isSuccess == true, including null, leaves the user on the current
        // screen.
        when {
            ixrerexResult?.isSuccess == true -> {
                viewModel.onFinishedBiometricCallback()
                navController.navigate(Screen.CreatePassword.route)
            }
        }
    }
}
