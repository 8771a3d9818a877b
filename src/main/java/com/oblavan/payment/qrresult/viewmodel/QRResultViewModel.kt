package com.oblavan.payment.qrresult.viewmodel

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.core.base.BaseViewModel
import com.oblavan.payment.model.belpay.BelpayQRResultData
import com.oblavan.payment.qrresult.intent.QRResultIntent
import com.oblavan.payment.qrresult.intent.QRResultNavEffect
import com.oblavan.payment.qrresult.intent.QRResultViewState
import com.oblavan.payment.qrresult.intent.QRResultViewStates
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class QRResultViewModel @Inject constructor(
    val analyticsWrapper: AnalyticsWrapper,
) :
    BaseViewModel<QRResultIntent, QRResultViewState, QRResultNavEffect>() {
    /**
     * Must be set through initData before any intent is handled; otherwise every branch throws
     * UninitializedPropertyAccessException on first access.
     */
    lateinit var qrResultData: BelpayQRResultData
    override fun createInitialState(): QRResultViewState = QRResultViewState(QRResultViewStates.UnInitialized)

    override fun handleIntent(intent: QRResultIntent) {
        when (intent) {
            QRResultIntent.FetchQRResultData -> {
                // Base64.decode throws IllegalArgumentException on malformed input, and
                // decodeByteArray returns null when the bytes are not an image.
                val qrCodeBytes = Base64.decode(qrResultData.qr, Base64.DEFAULT)
                qrResultData =
                    qrResultData.copy(
                        bs = qrCodeBytes,
                        bitmap = BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.size)
                    )

                emitViewState { QRResultViewState(QRResultViewStates.LoadedState(qrResultData)) }

            }

            QRResultIntent.NavigateBack -> {
                sendNavEffect { QRResultNavEffect.OpenPreviousScreenEffect }
            }

            is QRResultIntent.Download -> {
                // A payment type code of "01" is tracked as a total payment and any other code as
                // a partial one.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "estado de cuenta :: pago en linea",
                    if (qrResultData.selectedPaymentTypeCode == "01") "pago total :: qr :: descargar" else "pago parcial :: qr :: descargar"
                )
                val context = intent.context
                // Storage permissions are only checked below API 30; both read and write must be
                // granted, or the screen is asked to request them and nothing is saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Loading is turned off only after the save call returns.
                    viewModelScope.launch {
                        emitLoading(true)
                        saveQrCodeBitmapToGallery(
                            qrResultData.invoiceNumber,
                            context
                        )
                        emitLoading(false)
                    }
                } else {
                    val readMediaImagesPermission = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    val writeMediaImagesPermission = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    if (readMediaImagesPermission == PackageManager.PERMISSION_GRANTED && writeMediaImagesPermission == PackageManager.PERMISSION_GRANTED) {
                        viewModelScope.launch {
                            emitLoading(true)
                            saveQrCodeBitmapToGallery(
                                qrResultData.invoiceNumber,
                                context
                            )
                            emitLoading(false)
                        }
                    } else {
                        sendNavEffect { QRResultNavEffect.RequestLegacyWritePermissionEffect }
                    }
                }
            }

            is QRResultIntent.Share -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "estado de cuenta :: pago en linea",
                    if (qrResultData.selectedPaymentTypeCode == "01") "pago total :: qr :: compartir" else "pago parcial :: qr :: compartir"
                )
                val context = intent.context
                viewModelScope.launch {
                    emitLoading(true)
                    saveQrCodeBitmapToShare(
                        qrResultData.invoiceNumber,
                        context
                    )
                    emitLoading(false)
                }
            }

            QRResultIntent.TrackScreenView -> {
            }
        }
    }

    /**
     * The loading state carries the QR data so the screen can keep showing it while saving.
     */
    private fun emitLoading(isLoading: Boolean) {
        emitViewState { QRResultViewState(QRResultViewStates.LoadingState(qrResultData, isLoading)) }
    }

    fun initData(fromJson: BelpayQRResultData?) {
        // Only the first non-null value is kept, so later calls never replace data whose QR bytes
        // and bitmap were already decoded; a null argument leaves it unset.
        if (!::qrResultData.isInitialized) {
            fromJson?.let {
                qrResultData = it
            }
        }
    }
}
