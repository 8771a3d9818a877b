package biz.eltara.consultoras.yiro.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.OnIndigoCallback
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.ProviderHelper
import biz.eltara.consultoras.yiro.validations.NetworkValidations
import com.ixrerex.defaultui.IxrerexActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Componente de interfaz de nivel superior para Indigo. Contiene el NavHost
 * responsable de la navegación y es el punto de ingreso al Componente/Módulo.
 * Registra esta actividad en @link ProviderHelper.
 *
 * @see OnNavigationActivity for navigation to parent component. Call [onNavigateFinish]
 */
@AndroidEntryPoint
class YiroActivity : Hilt_YiroActivity(), OnNavigationActivity, OnBiometricActivityInteractor {

    @Inject
    lateinit var onIndigoCallback: OnIndigoCallback
    @Inject
    lateinit var onAnalyticsCallback: OnAnalyticsCallback
    @Inject
    lateinit var networkValidations: NetworkValidations
    private val viewModel: YiroViewModel by viewModels()

    // resultado de los pasos de la biometría
    private var biometricResult: ActivityResult? = null

    // callback a la espera del resultado de la biometría
    private var pendingBiometricCallback: OnBiometricCallback? = null

    /**
     * Registered as a field initializer so it exists before the activity is started, as the result
     * API requires. A result arriving with no callback waiting is kept for the next
     * executeBiometricCallbackPending call.
     */
    val biometricLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // se entrega al callback pendiente o se guarda hasta que se pida
        pendingBiometricCallback?.onResult(result) ?: run {
            biometricResult = result
        }
    }


    /**
     * This works whichever comes first, the result or the callback. A stored result stays until
     * finishedBiometricCallback clears it, so a repeat call gets the same result.
     */
    override fun executeBiometricCallbackPending(callback: OnBiometricCallback) {
        Logger.e("executeBiometricCallbackPending called!")
        biometricResult?.let {
            // ya hay un resultado: se entrega de inmediato
            callback.onResult(it)
        } ?: run {
            pendingBiometricCallback = callback //se queda pendiente hasta que llegue el resultado
        }

    }

    /**
     * Clear both so the next biometric run can't receive the previous result or callback.
     */
    override fun finishedBiometricCallback() {
        pendingBiometricCallback = null
        biometricResult = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Added before setContent. The dispatcher gives priority to callbacks added later, so this
        // only runs when none of those handles back.
        onBackPressedDispatcher.addCallback(this) {
            finish()
            onIndigoCallback.handleOnFinish()
        }
        // Keyed by interface simple name; a later instance replaces this entry.
        ProviderHelper.registry[OnNavigationActivity::class.java.simpleName] = this
        ProviderHelper.registry[OnBiometricActivityInteractor::class.java.simpleName] = this
        viewModel.onInitLoadData()
        setContent {
            IndigoTheme {
                WrapperBottomSheet { showBottomSheet, hideBottomSheet ->
                    YiroBuildNavHost(viewModel,showBottomSheet,hideBottomSheet)
                }
            }
        }
        Logger.d("IndigoActivity onCreate()!")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.e("onDestroy: Yiro Activity")
    }

    override fun onNavigateFinish(reason: Int) {
        finish()
        onIndigoCallback.handleOnFinish()
    }

    override fun onResume() {
        super.onResume()
        networkValidations.hasVpn(applicationContext)
    }

    override fun startBiometric(token: String) {
        val intent = Intent(
            this,
            com.ixrerex.defaultui.IxrerexActivity::class.java
        ).apply {
            // Extra keys are the full IxrerexActivity names, with the data center fixed to "US".
            putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", token)
            putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "US")
        }
        biometricLauncher.launch(intent)
    }

}
