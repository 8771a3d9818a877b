/*
 * Draws the placeholder inside a text field decoration. The slot lambda skips when its Modifier is
 * unchanged. Otherwise it emits a Box layout node whose modifier carries the placeholder alpha,
 * then renders the placeholder with the placeholder colour for the enabled state and the subtitle1
 * text style. Bit fields in changed and changed1 are sliced to pass change flags for each argument
 * down to the colour lookup and the decoration call.
 */
package secret

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldImplKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import unnamed.BoxHelpers

/** Placeholder slot of the text field decoration box: a box with the given alpha holding the placeholder. */
class DecorationBoxContent(
    @JvmField val placeholderAlpha: Float,
    @JvmField val colors: TextFieldColors,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val placeholder: Function2<Composer, Int, Unit>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val modifier = p1 as Modifier
    val composer = p2 as Composer
    val flags = (p3 as Number).toInt()
    // If no change bits arrive for the modifier, its changed state is added as 4 or 2. For
    // example, flags 16 with an unchanged modifier gives 18, which still equals 18 after masking,
    // so the call is skipped. A changed modifier gives 20, which masks to 16, so it recomposes.
    if (((if ((flags and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or flags else flags) and 0x5b) == 18
        && composer.getSkipping()) {
      composer.skipToGroupEnd()
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1120552650, flags, -1,
            "androidx.compose.material.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:135)")
      }
      // The alpha wraps the incoming modifier, so the whole box and the placeholder in it fade
      // together.
      val modifier1 = AlphaKt.alpha(modifier, placeholderAlpha)
      composer.startReplaceableGroup(733328855)
      val policy: MeasurePolicy = BoxHelpers.boxMeasurePolicy(Alignment.Companion, false, composer, 0, -1323940314)
      val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
      val direction: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
      val configuration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
      val companion = ComposeUiNode.Companion
      val nodeConstructor: Function0<ComposeUiNode> = companion.getConstructor()
      val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> = LayoutKt.materializerOf(modifier1)
      if (composer.getApplier() !is Applier<*>) {
        ComposablesKt.invalidApplier()
      }
      composer.startReusableNode()
      // A new node is created only while inserting; on recomposition the existing node is reused.
      if (composer.getInserting()) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      composer.disableReusing()
      val composer1: Composer = Updater.`constructor-impl`(composer)
      Updater.`set-impl`(composer1, direction, ComposeNodeHelpers.applyMeasurePolicy(companion, composer1, policy, composer1, density))
      BoxHelpers.invokeMaterializer(0, materializer, ComposeNodeHelpers.applyViewConfiguration(companion, composer1, configuration, composer, composer), composer,
          2058660585)
      // Moves bits 28 to 30 of changed into bits 1 to 3, and bits 10 to 12 of changed1 into bits 4
      // to 6. For example, changed 0x20000000 and changed1 0x400 give 4 or 0x10, which is 0x14.
      val placeholderFlags = ((changed shr 27) and 0xe) or ((changed1 shr 6) and 0x70)
      // The last argument, 4, marks the third argument, passed here as null, as defaulted.
      TextFieldImplKt.`Decoration-euL9pac`((colors.placeholderColor(enabled, composer, placeholderFlags).getValue() as Color).`unbox-impl`(),
          MaterialTheme.INSTANCE.getTypography(composer, 6).getSubtitle1(), null, placeholder, composer,
          (changed shr 6) and 0x1c00, 4)
      if (BoxHelpers.endBoxGroups(composer)) {
        ComposerKt.traceEventEnd()
      }
    }
    return Unit
  }
}
