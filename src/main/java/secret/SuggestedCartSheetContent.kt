package secret

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt

import com.bumptech.glide.integration.compose.GlideImageKt
import com.bumptech.glide.integration.compose.Placeholder
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonKt
import com.oblavan.capabilities.presentation.theme.ColorsKt
import com.oblavan.capabilities.presentation.theme.DimentionsKt
import com.oblavan.capabilities.presentation.theme.TypeKt
import com.oblavan.capabilities.util.CommonUtilsKt
import com.oblavan.core.utils.StringUtilKt
import com.oblavan.home.popups.model.response.SuggestedCartData
import com.oblavan.home.popups.view.SuggestedCartBottomSheetKt
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeLayoutHelper

// Content of the suggested-cart modal bottom sheet: close icon, title, description,
// product card with prices, add button and the "don't show again" link.
class SuggestedCartSheetContent(
    val function0Onclick: Function0<Unit>,
    val onClose: Function0<Unit>,
    val result: SuggestedCartData,
    val onAddToCart: Function3<*, *, *, *>,
    val onDontShowAgain: Function0<Unit>
): Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when the changed flags report unchanged inputs and the composer
        // allows skipping. Otherwise every child below is emitted again.
        if ((changed and 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(36689621, changed, -1, "com.oblavan.home.popups.view.SuggestedCartBottomSheet.<anonymous> (SuggestedCartBottomSheet.kt:79)")

            // Runs the on-shown callback when the sheet enters the composition
            composer.startReplaceableGroup(1242431265)
            val onShownChanged = composer.changedInstance(this.function0Onclick)
            var launchBlock = composer.rememberedValue()
            // The launch block is rebuilt when the on-shown callback is a new instance or nothing
            // has been remembered yet in this slot.
            if (onShownChanged || launchBlock === Composer.Companion.getEmpty()) {
                launchBlock = SuggestedCartBottomSheetContextWrapperLambda(this.function0Onclick, null)
                composer.updateRememberedValue(launchBlock)
            }
            val launchEffect = launchBlock as Function2<CoroutineScope, Continuation<Unit>, Any?>
            composer.endReplaceableGroup()
            // The key is the constant null, so the effect starts once when the sheet enters
            // composition. A later callback instance does not relaunch it; the running coroutine
            // keeps the block it was started with.
            EffectsKt.LaunchedEffect(null, launchEffect, composer, 70)

            val companion = Modifier.Companion
            val sheetModifier = PaddingKt.padding_3ABfNKs(companion, DimentionsKt.getVerticalSpacingXLarge())
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement.INSTANCE
            val top = arrangement.getTop()
            val alignment = Alignment.Companion

            val sheetPolicy = ComposeLayoutHelper.columnMeasurePolicy(alignment, top, composer, 0, -1323940314)
            val sheetKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val sheetLocalMap = composer.getCurrentCompositionLocalMap()
            val nodeCompanion = ComposeUiNode.Companion
            val sheetFactory = nodeCompanion.getConstructor()
            val sheetMaterializer = LayoutKt.modifierMaterializerOf(sheetModifier)

            val sheetApplier = composer.getApplier()
            // Nodes can only be emitted into a UI applier; any other applier aborts here.
            if (sheetApplier !is Applier<*>) ComposablesKt.invalidApplier()

            composer.startReusableNode()
            // A new node is created on first composition. On recomposition the existing node is
            // reused, so its state survives.
            if (composer.getInserting()) composer.createNode(sheetFactory) else composer.useNode()

            val sheetUpdater = Updater.constructor_impl(composer)

            val sheetHashSetter = ComposeLayoutHelper.applyNodeDefaults(nodeCompanion, sheetUpdater, sheetPolicy, sheetUpdater, sheetLocalMap)

            // The composite key hash is written on insert, and afterwards only when it differs
            // from the stored value, which avoids needless node updates.
            if (sheetUpdater.getInserting() || !Intrinsics.areEqual(sheetUpdater.rememberedValue(), sheetKeyHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(sheetKeyHash, sheetUpdater, sheetKeyHash, sheetHashSetter)
            }

            ComposeLayoutHelper.materializeNode(0, sheetMaterializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

            val columnScope = ColumnScopeInstance.INSTANCE
            val closePainter = PainterResources_androidKt.painterResource(com.oblavan.capabilities.R.drawable.close, composer, 0)

            val closeModifier = columnScope.align(SizeKt.size_3ABfNKs(companion, DimentionsKt.getCouple_large_internal_spacing()), alignment.getEnd())

            composer.startReplaceableGroup(553108980)
            val onCloseChanged = composer.changedInstance(this.onClose)
            val rememberedClose = composer.rememberedValue()
            // The close click lambda is recreated only when onClose changes, so the clickable
            // modifier stays equal across recompositions.
            val onCloseClick = (if (onCloseChanged || rememberedClose === Composer.Companion.getEmpty()) ViewHelpers.rememberClickAction(this.onClose, 25, composer) else rememberedClose) as Function0<Unit>
            composer.endReplaceableGroup()

            IconKt.Icon_ww6aTOc_3(closePainter, "Close", SemanticsModifierKt.`semantics$default`(ClickableKt.`clickable_XHw0xAI$default`(closeModifier, false, null, null, onCloseClick, 7, null), false, BottomSheetCloseButtonSemantics.INSTANCE, 1, null), 0L, composer, 56, 8)

            val centerHorizontally = alignment.getCenterHorizontally()
            composer.startReplaceableGroup(-483455358)

            val headerPolicy = ComposeLayoutHelper.alignedColumnMeasurePolicy(arrangement, centerHorizontally, composer, 48, -1323940314)
            val headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val headerLocalMap = composer.getCurrentCompositionLocalMap()
            val headerFactory = nodeCompanion.getConstructor()
            val headerMaterializer = LayoutKt.modifierMaterializerOf(companion)
            val headerApplier = composer.getApplier()
            if (headerApplier !is Applier<*>) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) composer.createNode(headerFactory) else composer.useNode()
            val headerUpdater = Updater.constructor_impl(composer)
            val headerHashSetter = ComposeLayoutHelper.applyNodeDefaults(nodeCompanion, headerUpdater, headerPolicy, headerUpdater, headerLocalMap)
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) ComposeLayoutHelper.updateCompositeKeyHash(headerKeyHash, headerUpdater, headerKeyHash, headerHashSetter)

            ComposeLayoutHelper.materializeNode(0, headerMaterializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

            val title = StringUtilKt.getValueOrEmpty(this.result.getTitle())
            val titleStyle = TypeKt.getMontserratH6()
            val titleModifier = SemanticsModifierKt.`semantics$default`(companion, false, SuggestedCartTitleSemanticsLambda.INSTANCE, 1, null)

            TextKt.Text__4IGK_g(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)

            val description = StringUtilKt.getValueOrEmpty(this.result.getCuvDescription())
            val descriptionStyle = TypeKt.getSubtitle1()
            TextKt.Text__4IGK_g(description, SemanticsModifierKt.`semantics$default`(companion, false, HomeSuggestedCartSemantics.INSTANCE, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65532)

            // A Max intrinsic height makes the card as tall as its tallest child. The price
            // column's fillMaxHeight then spreads its rows over that height instead of an
            // unbounded one.
            val cardModifier = BackgroundKt.background_bw27NRU(IntrinsicKt.height(PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, DimentionsKt.getM_vertical_spacing(), 0.0f, 0.0f, 13, null), IntrinsicSize.Max), ColorsKt.getBg_color(), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(DimentionsKt.getSmm_corner_radius()))

            composer.startReplaceableGroup(693286680)
            val rowPolicy = ComposeLayoutHelper.rowMeasurePolicy(alignment, arrangement.getStart(), composer, 0, -1323940314)

            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocalMap = composer.getCurrentCompositionLocalMap()

            val rowFactory = nodeCompanion.getConstructor()

            val rowMaterializer = LayoutKt.modifierMaterializerOf(cardModifier)

            val rowApplier = composer.getApplier()
            if (rowApplier !is Applier<*>) ComposablesKt.invalidApplier()

            composer.startReusableNode()
            if (composer.getInserting()) composer.createNode(rowFactory) else composer.useNode()

            val rowUpdater = Updater.constructor_impl(composer)

            val rowHashSetter = ComposeLayoutHelper.applyNodeDefaults(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)

            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) ComposeLayoutHelper.updateCompositeKeyHash(rowKeyHash, rowUpdater, rowKeyHash, rowHashSetter)

            ComposeLayoutHelper.materializeNode(0, rowMaterializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

            val imageUrl = this.result.getUrlImage()

            val imageModifier = SizeKt.size_3ABfNKs(companion, DimentionsKt.getQuinvigintuple_internal_spacing_2())

            // Loading and failure both show the same mock product drawable. A missing or
            // unreachable URL therefore looks like a still-loading image.
            val failurePlaceholder = GlideImageKt.placeholder(com.oblavan.capabilities.R.drawable.product_card_mock)

            val loadingPlaceholder = GlideImageKt.placeholder(com.oblavan.capabilities.R.drawable.product_card_mock)

            val crop = ContentScale.Companion.getCrop()

            val center = alignment.getCenter()

            val placeholderStable = Placeholder.`$stable`

            GlideImageKt.GlideImage(imageUrl, "Suggested Cart Product Image", imageModifier, center, crop, 0.0f, null, loadingPlaceholder, failurePlaceholder, null, null, composer, (placeholderStable shl 21) or 0x6c30 or (placeholderStable shl 24), 0, 1632)

            val fullHeight = SizeKt.`fillMaxHeight$default`(companion, 0.0f, 1, null)

            val verticalSpacing = DimentionsKt.getSl_vertical_spacing()
            val pricesModifier = PaddingKt.padding_VpY3zN4(fullHeight, DimentionsKt.getS_horizontal_spacing(), verticalSpacing)
            val spaceBetween = arrangement.getSpaceBetween()

            composer.startReplaceableGroup(-483455358)
            // With SpaceBetween the three price rows are pinned to the top, middle and bottom of
            // the card height.
            val pricesPolicy = ComposeUtils.createColumnMeasurePolicy(alignment, spaceBetween, composer, 6, -1323940314)

            val pricesKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val pricesLocalMap = composer.getCurrentCompositionLocalMap()

            val pricesFactory = nodeCompanion.getConstructor()
            val pricesMaterializer = LayoutKt.modifierMaterializerOf(pricesModifier)
            val pricesApplier = composer.getApplier()
            if (pricesApplier !is Applier<*>) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) composer.createNode(pricesFactory) else composer.useNode()
            val pricesUpdater = Updater.constructor_impl(composer)
            val pricesHashSetter = ComposeLayoutHelper.applyNodeDefaults(nodeCompanion, pricesUpdater, pricesPolicy, pricesUpdater, pricesLocalMap)
            if (pricesUpdater.getInserting() || !Intrinsics.areEqual(pricesUpdater.rememberedValue(), pricesKeyHash)) ComposeLayoutHelper.updateCompositeKeyHash(pricesKeyHash, pricesUpdater, pricesKeyHash, pricesHashSetter)

            ComposeLayoutHelper.materializeNode(0, pricesMaterializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

            // A non-null price must be a decimal string that Double.parseDouble accepts, such as
            // "12.5". A null price shows an empty value rather than zero.
            SuggestedCartBottomSheetKt.SuggestedCartPrices("Compra a:", if (this.result.getPrice() != null) CommonUtilsKt.`getFormattedPrice$default`(java.lang.Double.parseDouble(this.result.getPrice()!!), false, null, 6, null) else "", false, "Home Suggested Cart Price Compra Label", "Home Suggested Cart Price Compra Value", composer, 27654, 4)

            // The resale value follows the same rule: null shows empty and any other value has to
            // parse as a double.
            SuggestedCartBottomSheetKt.SuggestedCartPrices("Vende a:", if (this.result.getValuedPrice() != null) CommonUtilsKt.`getFormattedPrice$default`(java.lang.Double.parseDouble(this.result.getValuedPrice()!!), false, null, 6, null) else "", false, "Home Suggested Cart Price Valued Label", "Home Suggested Cart Price Valued Value", composer, 27654, 4)

            // Only the earning row passes true for the third argument; the buy and sell rows pass
            // false.
            SuggestedCartBottomSheetKt.SuggestedCartPrices("Gana:", if (this.result.getEarning() != null) CommonUtilsKt.`getFormattedPrice$default`(java.lang.Double.parseDouble(this.result.getEarning()!!), false, null, 6, null) else "", true, "Home Suggested Cart Price Gana Label", "Home Suggested Cart Price Gana Value", composer, 28038, 0)

            // These end calls close the prices column, the card row and the header column in
            // reverse order of opening. Each start needs its matching end, or the composer's group
            // stack breaks.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            val buttonModifier = SemanticsModifierKt.`semantics$default`(SizeKt.`fillMaxWidth$default`(PaddingKt.`padding_VpY3zN4$default`(companion, 0.0f, DimentionsKt.getM_vertical_spacing(), 1, null), 0.0f, 1, null), false, AddButtonSemantics.INSTANCE, 1, null)

            composer.startReplaceableGroup(1967519153)
            // The add click is rebuilt when either the callback or the result changes. A click
            // therefore never adds the data from an earlier result.
            val addChanged = composer.changedInstance(this.onAddToCart) or composer.changed(this.result)
            var rememberedAdd = composer.rememberedValue()
            if (addChanged || rememberedAdd === Composer.Companion.getEmpty()) {
                rememberedAdd = SuggestedCartSheetContentThenRerunCommand(27, this.onAddToCart, this.result)
                composer.updateRememberedValue(rememberedAdd)
            }
            val onAddClick = rememberedAdd as Function0<Unit>
            composer.endReplaceableGroup()

            // The add button fills the sheet width with vertical margins. Its click lambda is the
            // remembered one, so the button is not handed a new instance on every recomposition.
            AppButtonKt.AppButton_LjZr6K4(buttonModifier, "Agregar", false, 0L, null, null, null, null, null, null, 0.0f, onAddClick, composer, 48, 0, 2044)

            val linkStyle = TypeKt.getButtonMediumUnderlineStyle()
            val primary = ColorsKt.getPrimary()

            composer.startReplaceableGroup(1967519544)
            val dontShowChanged = composer.changedInstance(this.onDontShowAgain)
            val rememberedDontShow = composer.rememberedValue()
            // The don't-show-again click is memoised like the close click and changes only with
            // onDontShowAgain.
            val onDontShowClick = (if (dontShowChanged || rememberedDontShow === Composer.Companion.getEmpty()) ViewHelpers.rememberClickAction(this.onDontShowAgain, 26, composer) else rememberedDontShow) as Function0<Unit>
            composer.endReplaceableGroup()

            val linkModifier = SemanticsModifierKt.`semantics$default`(ClickableKt.`clickable_XHw0xAI$default`(companion, false, null, null, onDontShowClick, 7, null), false, FooterSemantics2.INSTANCE, 1, null)

            TextKt.Text__4IGK_g("No volver a mostrar este anuncio", linkModifier, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 65528)

            // This closes the outer sheet column, then ends the trace section only if one was
            // started.
            if (ComposeLayoutHelper.endNodeAndIsTracing(composer)) ComposerKt.traceEventEnd()
        } else {
            // When the inputs are unchanged, the whole sheet keeps its previous output.
            composer.skipToGroupEnd()
        }
    }
}
