package secret

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.common.model.debt.DebtData
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.view.home.components.ConsultantInfoIndependentDebtComponent
import com.oblavan.home.view.home.shimmer.DebtShimmer

import kotlinx.coroutines.CoroutineScope

import unnamed.ComposeLayoutHelper

/**
 * Item content for the debt section of a lazy list. While debt is loading it shows a shimmer and
 * requests the data; once loaded it shows the debt component. A spacer always follows.
 */
class HomeDebtSectionItem(
    val loadedData: HomeViewStates.LoadedData,
    val onDebtAction: Function1<*, *>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // Skipping jumps past the whole group, so nothing inside runs and no remembered slot is
        // read. Any work added above this check would run on every pass.
        if ((intValue and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The start and end trace calls sit behind the same check, so they always pair up.
                ComposerKt.traceEventStart(
                    -1603377865, intValue, -1,
                    "com.oblavan.home.view.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:376)",
                )
            }
            // This is rendered before the branch, so it appears in both the loading and the loaded
            // state.
            ComposeLayoutHelper.render(Modifier, composer, 0)
            val loadedDataLocal = loadedData
            val isDebtLoading = loadedDataLocal.data.isDebtLoading
            val onActionLocal = onDebtAction
            // The two branches open groups with different keys. Switching between loading and
            // loaded therefore drops the other branch's remembered callbacks and effect.
            if (isDebtLoading) {
                composer.startReplaceableGroup(-1198450634)
                DebtShimmer(composer, 0)
                val unit = Unit
                composer.startReplaceableGroup(-1198450525)
                val changedInstance = composer.changedInstance(onActionLocal)
                var rememberedValue = composer.rememberedValue()
                // The lambda is rebuilt only when onDebtAction is a different instance. Otherwise
                // the same object is reused across recompositions.
                if (changedInstance || rememberedValue === Composer.Empty) {
                    rememberedValue = DebtDataRequestLambda(onActionLocal, null)
                    composer.updateRememberedValue(rememberedValue)
                }
                val lambda = rememberedValue as suspend CoroutineScope.() -> Unit
                composer.endReplaceableGroup()
                // The effect is keyed on Unit, so the request runs once each time the loading
                // group enters composition. A rebuilt lambda does not restart it. It is cancelled
                // when the group leaves composition.
                LaunchedEffect(unit, lambda, composer, 70)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1198450277)
                val debtInfo = loadedDataLocal.data.debtInfo
                val hasPendingOrder = loadedDataLocal.data.debtInfo.hasPendingOrder
                val isYiroEnabled = loadedDataLocal.data.isYiroEnabled
                val isPayHereCTAEnabled = loadedDataLocal.data.isPayHereCTAEnabled
                // Five callbacks are each remembered under their own group key and recreated only
                // when onDebtAction changes instance, so the component receives the same objects
                // between recompositions. Remembered slots are read in order, so keep the keys
                // distinct and the order fixed.
                composer.startReplaceableGroup(-1198449966)
                val changedPayHere = composer.changedInstance(onActionLocal)
                var payHereLambda = composer.rememberedValue()
                if (changedPayHere || payHereLambda === Composer.Empty) {
                    payHereLambda = NavigateToPayHereAction2(onActionLocal)
                    composer.updateRememberedValue(payHereLambda)
                }
                val noArgPayHere = payHereLambda as () -> Unit
                val changedTrack = ComposerGroups.nextGroupChangedInstance(composer, -1198449670, onActionLocal)
                var trackLambda = composer.rememberedValue()
                if (changedTrack || trackLambda === Composer.Empty) {
                    trackLambda = NavigateToTrackingOrderAction(onActionLocal)
                    composer.updateRememberedValue(trackLambda)
                }
                val noArgTrack = trackLambda as () -> Unit
                val changedSecondary = ComposerGroups.nextGroupChangedInstance(composer, -1198449374, onActionLocal)
                var secondaryLambda = composer.rememberedValue()
                if (changedSecondary || secondaryLambda === Composer.Empty) {
                    secondaryLambda = DebtSecondaryCallbackLambda(onActionLocal)
                    composer.updateRememberedValue(secondaryLambda)
                }
                val noArgSecondary = secondaryLambda as () -> Unit
                val changedMigrate = ComposerGroups.nextGroupChangedInstance(composer, -1198449158, onActionLocal)
                var migrateLambda = composer.rememberedValue()
                if (changedMigrate || migrateLambda === Composer.Empty) {
                    migrateLambda = NavigateToMigrateCampaignAction(onActionLocal)
                    composer.updateRememberedValue(migrateLambda)
                }
                val noArgMigrate = migrateLambda as () -> Unit
                val changedYiro = ComposerGroups.nextGroupChangedInstance(composer, -1198448790, onActionLocal)
                var yiroLambda = composer.rememberedValue()
                if (changedYiro || yiroLambda === Composer.Empty) {
                    yiroLambda = PayWithYiroAction(onActionLocal)
                    composer.updateRememberedValue(yiroLambda)
                }
                val noArgYiro = yiroLambda as () -> Unit
                composer.endReplaceableGroup()
                ConsultantInfoIndependentDebtComponent(
                    debtInfo,
                    isPayHereCTAEnabled,
                    hasPendingOrder,
                    isYiroEnabled,
                    noArgPayHere,
                    noArgTrack,
                    noArgSecondary,
                    noArgMigrate,
                    noArgYiro,
                    composer,
                    MultiBillingDate.`$stable` or DebtData.`$stable`,
                    0,
                )
                composer.endReplaceableGroup()
            }
            // The spacer sits outside both branches, so the section keeps the same bottom gap
            // while loading.
            SpacerKt.Spacer(
                SizeKt.height(Modifier, s_vertical_spacing),
                composer,
                0,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
