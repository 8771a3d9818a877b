/*
 * Packs up to five untyped values and a kind code into one zero-argument function object, then
 * casts them back when invoked. Kinds 0 to 5 run side effects through execute: a popup parameter
 * update, drawer navigation in a coroutine, adding a bonus product on Dispatchers.IO, logging an
 * alternative replacement, camera launch or permission request, and applying digital catalog ids.
 * Any other kind computes an erased upper bound with a Java type resolver. Each kind reads the
 * slots as different types, so a mismatch surfaces only as a ClassCastException at invoke time.
 */
package secret

import android.Manifest
import android.content.Context
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementResponseData
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.usecase.addtocart.AddProductFromBonusesSuspend
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.digitalcatalog.view.digitalCatalogAlertSheetContentLambda2
import com.oblavan.order.digitalcatalog.view.digitalCatalogAlertSheetContentLambda9

import java.util.Locale

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class TaskLambda(
    private val receiver: Any?,
    private val callback: Any?,
    private val first: Any?,
    private val text: Any?,
    private val second: Any?,
    private val kind: Int,
) : () -> Any? {

    // [AddProductFromBonusesSuspend]
    constructor(
        addToCartUseCaseImpl: AddToCartUseCaseImpl,
        productDataInfo: ProductDataInfo,
        str: String,
        action: () -> Unit,
        resultHandler: (Any?) -> Unit,
    ) : this(addToCartUseCaseImpl, action, productDataInfo, str, resultHandler, 2)

    /**
     * Like the kind 2 constructor above, this one moves its arguments into fixed slots: the use
     * case to receiver, function to callback, requestParams to first, str to text and responseData
     * to second.
     */
    constructor(
        self: AlternativeReplacementUseCaseImpl,
        requestParams: AlternativeReplacementRequestParams,
        responseData: AlternativeReplacementResponseData,
        str: String?,
        function: () -> Unit,
    ) : this(self, function, requestParams, str, responseData, 3)

    /**
     * Every branch returns Unit. Kinds 1 and 2 return once their coroutine is started, not when it
     * finishes.
     */
    private fun execute() {
        when (kind) {
            // [PopupLayout.updateParameters]
            0 -> {
                (receiver as PopupLayout).updateParameters(
                    callback as () -> Unit,
                    first as PopupProperties,
                    text as String,
                    second as LayoutDirection,
                )
            }

            // [DrawerNavigationCoroutine]
            1 -> {
                (receiver as CoroutineScope).launch {
                    DrawerNavigationCoroutine(
                        callback as MutableState<String?>,
                        first as NavController,
                        text as DrawerState,
                        second as AnalyticsWrapper,
                    )
                }
            }

            // [AddProductFromBonusesSuspend]
            2 -> {
                // Uses a fresh scope instead of a caller's, so nothing here cancels the job. The
                // callbacks run on the IO dispatcher unless AddProductFromBonusesSuspend switches
                // context.
                CoroutineScope(Dispatchers.IO).launch {
                    AddProductFromBonusesSuspend(
                        receiver as AddToCartUseCaseImpl,
                        first as ProductDataInfo,
                        text as String,
                        callback as () -> Unit,
                        second as (Any?) -> Unit,
                    )
                }
            }

            // Builds one log body from the request params, consultoraUtils' campaign and billing
            // start date, and the two SAP values. The callback runs only after
            // insertAlternativeReplacementLog returns.
            3 -> {
                (receiver as AlternativeReplacementUseCaseImpl).apply {
                    val cuv = (first as AlternativeReplacementRequestParams).cuv.toInt()
                    val consultoraCode = getValueOrEmpty(consultoraUtils.campaign)
                    // Evaluates to "remove"; Locale.ROOT keeps the result independent of the
                    // device locale.
                    val productActionType = "REMOVE".lowercase(Locale.ROOT)
                    val alternativeReplacementResponseData = second as AlternativeReplacementResponseData
                    // A null originalSapData or sap makes toString produce the text "null", and
                    // that text is what the log carries; the same holds for replacementSap.
                    val originalSap = alternativeReplacementResponseData.originalSapData?.sap.toString()
                    val replacementSap = alternativeReplacementResponseData.replacementSapData?.sap.toString()
                    val consultoraNextOpendayDate = consultoraUtils.billingStartDate.toString()
                    val campaignYearBillingIndex = "7"
                    // The three fields are cut from fixed positions. For "c240312", billingYear is
                    // "24", cycleCode is "03" and campaignIssueNumberIndex is "12". A null string
                    // gives three empty strings, and a non-null string shorter than five
                    // characters throws StringIndexOutOfBoundsException.
                    val cyclePositionInEvent = text as String?
                    val billingYear = cyclePositionInEvent?.substring(1, 3) ?: ""
                    val campaignIssueNumberIndex = cyclePositionInEvent?.substring(5) ?: ""
                    val cycleCode = cyclePositionInEvent?.substring(3, 5) ?: ""
                    insertAlternativeReplacementLog(
                        AlternativeReplacementInsertLogRequestBody(
                            cuv = cuv,
                            consultoraCode = consultoraCode,
                            consultoraNextOpendayDate = consultoraNextOpendayDate,
                            campaignYearBillingIndex,
                            billingYear,
                            cycleCode,
                            campaignIssueNumberIndex,
                            replacementSku = replacementSap,
                            originalSku = originalSap,
                            productActionType = productActionType,
                        ),
                    )
                }
                (callback as () -> Unit).invoke()
            }

            // Checks the camera permission at call time. When it is granted, first is launched
            // with the current value of the Uri state in text, which is separate from the Uri
            // logged from callback. When it is not, second requests the permission.
            4 -> {
                val context = receiver as Context
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    Logger.d("TempImageUri", "Generated URI: ${callback as Uri}")
                    (first as ManagedActivityResultLauncher<Uri, Boolean>).launch(
                        (text as MutableState<Uri?>).value,
                    )
                } else {
                    (second as ManagedActivityResultLauncher<String, Boolean>).launch(
                        Manifest.permission.CAMERA,
                    )
                }
            }

            else -> {
                // A non-null pair is destructured as (catalogId, matnr). The product listener
                // receives the second component before the category listener receives the first.
                val validIds = digitalCatalogAlertSheetContentLambda2(
                    callback as MutableState<Pair<String, String>?>,
                )
                if (validIds != null) {
                    val (catalogId, matnr) = validIds
                    val onProductIdChangedListener = first as (String) -> Unit
                    val onCategoryIdChangedListener = text as (String) -> Unit
                    onProductIdChangedListener.invoke(matnr)
                    onCategoryIdChangedListener.invoke(catalogId)
                } else {
                    // With no pair, neither listener runs; the Boolean state in second is passed
                    // with true instead.
                    digitalCatalogAlertSheetContentLambda9(
                        second as MutableState<Boolean>,
                        true,
                    )
                }
            }
        }
    }

    @Suppress("OVERRIDE_BY_INLINE")
    override fun invoke(): Any = when (kind) {
        // Only kinds outside 0 to 5 reach the type-resolver branch.
        0, 1, 2, 3, 4, 5 -> execute()

        else -> {
            // Asks the resolver's c for the erased upper bound, passing whether the classifier
            // type is raw. The attributes are given the type constructor's declared default type,
            // which is null when it has no declaration descriptor.
            val typeParameterDescriptor = callback as TypeParameterDescriptor
            (receiver as JavaTypeResolver).c.getErasedUpperBound(
                typeParameterDescriptor,
                (first as JavaClassifierType).isRaw,
                (text as JavaTypeAttributes).withDefaultType(
                    (second as TypeConstructor).declarationDescriptor?.defaultType,
                ),
            )
        }
    }
}
