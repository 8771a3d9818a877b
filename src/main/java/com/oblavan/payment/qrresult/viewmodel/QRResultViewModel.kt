/*
 * Drives the QR payment result screen: it keeps one BelpayQRResultData, turns its Base64 QR text
 * into bytes and a bitmap, and answers screen intents with view states and navigation effects.
 * initData must run before any intent that reads qrResultData, because the lateinit property
 * throws until it is set. Download and Share log an analytics event, then save the bitmap as a
 * JPEG through MediaStore on the IO dispatcher while a loader flag is shown; Share also emits the
 * saved image's Uri. Below Android 11, Download first checks both storage permissions and asks the
 * screen to request them when either is missing.
 */
package com.oblavan.payment.qrresult.viewmodel

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
     * Set once by initData, then replaced by FetchQRResultData with a copy that carries the
     * decoded QR; reading it before initData throws UninitializedPropertyAccessException.
     */
    lateinit var qrResultData: BelpayQRResultData
    override fun createInitialState(): QRResultViewState = QRResultViewState(QRResultViewStates.UnInitialized)

    override fun handleIntent(intent: QRResultIntent) {
        when (intent) {
            QRResultIntent.FetchQRResultData -> {
                // Base64.decode throws IllegalArgumentException on malformed input, and
                // decodeByteArray returns null for bytes that are not an image, which leaves
                // decodedQR null so later saves return early without writing a file.
                val qrCodeBytes = Base64.decode(qrResultData.qr, Base64.DEFAULT)
                qrResultData =
                    qrResultData.copy(
                        byteQR = qrCodeBytes,
                        decodedQR = BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.size)
                    )

                emitViewState { QRResultViewState(QRResultViewStates.LoadedData(data = qrResultData)) }

            }

            QRResultIntent.NavigateBack -> {
                sendNavEffect { QRResultNavEffect.OpenPreviousScreen }
            }

            is QRResultIntent.Download -> {
                // A selectedPaymentTypeCode of "01" picks the "pago total" label and any other
                // value picks the "pago parcial" one; Share applies the same rule.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "estado de cuenta :: pago en linea",
                    if (qrResultData.selectedPaymentTypeCode == "01") "pago total :: qr :: descargar" else "pago parcial :: qr :: descargar"
                )
                val context = intent.context
                // From API 30 the save starts with no permission check; older versions reach the
                // save only when both READ and WRITE external storage are granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    viewModelScope.launch {
                        // The loader is set before the suspending save and cleared only after it
                        // returns, because the save suspends this coroutine until the IO work and
                        // the snackbar are done.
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
                        // Nothing is saved in this branch; only the permission request effect is
                        // sent.
                        sendNavEffect { QRResultNavEffect.RequestLegacyWritePermission }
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
                // Share runs the save directly on every API level, with no permission check.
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
     * Re-emits LoadedData with the current qrResultData so that toggling the loader keeps the
     * shown data, which is whatever FetchQRResultData last stored.
     */
    private fun emitLoading(isLoading: Boolean) {
        emitViewState { QRResultViewState(QRResultViewStates.LoadedData(showLoader = isLoading, data = qrResultData)) }
    }

    /**
     * Saves the decoded QR as a JPEG named [name] in the device's pictures and tells the user;
     * returns the saved image's Uri, or null when there is no QR or the save failed.
     */
    private suspend fun saveQrCodeBitmapToGallery(name: String, context: Context): Uri? {
        // With no bitmap (Fetch not yet run, or undecodable bytes) this returns null before any
        // snackbar is published.
        val bitmap = qrResultData.decodedQR ?: return null
        val uri = withContext(Dispatchers.IO) {
            // runCatching turns any exception from the resolver or the compression into a null
            // Uri, which selects the error snackbar below.
            runCatching {
                val values = ContentValues().apply {
                    // Characters other than letters, digits, underscore and hyphen become
                    // underscores, e.g. invoice "F001/23 A" gives "qr_F001_23_A.jpg".
                    put(MediaStore.Images.Media.DISPLAY_NAME, "qr_" + name.replace(Regex("[^A-Za-z0-9_-]"), "_") + ".jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    // The RELATIVE_PATH column exists only from API 29, so on older versions it is
                    // not set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                }
                // A null result from insert yields a null Uri; use closes the stream after a
                // quality-100 JPEG compress.
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { saved ->
                    context.contentResolver.openOutputStream(saved)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            }.getOrNull()
        }
        // Runs after withContext returns, so the snackbar is published from the caller's
        // dispatcher, not from IO.
        SnackBarManager.publishSnackBar(
            true,
            if (uri != null) {
                SnackBarData(SnackBarType.SUCCESS_SNACK_BAR, "Guardamos el código QR en tu galería")
            } else {
                SnackBarData(SnackBarType.ERROR_SNACK_BAR, "No pudimos guardar el código QR en el dispositivo")
            }
        )
        return uri
    }

    /**
     * Saves the QR like [saveQrCodeBitmapToGallery] and asks the screen to share the saved image.
     */
    private suspend fun saveQrCodeBitmapToShare(name: String, context: Context) {
        // The share effect is sent only when the save produced a Uri, and the save's own snackbar
        // has already appeared unless there was no bitmap.
        saveQrCodeBitmapToGallery(name, context)?.let { uri -> sendNavEffect { QRResultNavEffect.ShareQR(uri) } }
    }

    fun initData(fromJson: BelpayQRResultData?) {
        // Only the first non-null argument is kept; later calls leave the existing, possibly
        // already decoded, data untouched, and a null argument leaves the property uninitialized.
        if (!::qrResultData.isInitialized) {
            fromJson?.let {
                qrResultData = it
            }
        }
    }
}
