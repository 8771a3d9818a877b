/*
 * Composes the body of a two-thumb range slider once its available width is known. It turns
 * valueRange and selectedRange into remembered pixel positions for the start and end thumbs, and
 * keeps those positions corrected when the selected values change. It then builds the drag, press
 * and accessibility modifiers that RangeSliderImpl draws with. The pixel bounds live in shared
 * FloatRef boxes, so the scaler, drag and gesture-end objects built here read the same values.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.floor

/** Content of a range slider laid out inside BoxWithConstraints. */
@Suppress("UNCHECKED_CAST")
class RangeSliderContent2(
  val valueRange: ClosedFloatingPointRange<Float>,
  val selectedRange: ClosedFloatingPointRange<Float>,
  val outerChanged: Int,
  val rawValueState: State<*>,
  val startInteraction: MutableInteractionSource,
  val endInteraction: MutableInteractionSource,
  val enabled: Boolean,
  val steps: Int,
  val onValueChangeFinished: () -> Unit,
  val tickFractions: List<Float>,
  val colors: SliderColors
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
  public override operator fun invoke(
    p1: BoxWithConstraintsScope,
    p2: Composer,
    p3: Int
  ) {
    val `$changed` = p3
    var `$dirty` = `$changed`
    // If the caller left the receiver's change bits unset, the composer is asked directly: 0x4
    // marks the scope as changed and 0x2 as unchanged.
    if ((`$changed` and 0xe) == 0) {
      `$dirty` = `$dirty` or if (p2.changed(p1)) 0x4 else 0x2
    }
    if ((`$dirty` and 0x5b) == 0x12 && p2.skipping) {
      p2.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(652589923, `$changed`, -1, "androidx.compose.material.RangeSlider.<anonymous> (Slider.kt:313)")

      val isRtl = p2.consume(LocalLayoutDirection) == LayoutDirection.Rtl
      val widthPx = p1.constraints.maxWidth.toFloat()
      // The FloatRef boxes let every helper object created below share these two bounds.
      val maxPx = Ref.FloatRef()
      val minPx = Ref.FloatRef()
      val density = p2.consume(LocalDensity)
      // thumbs are kept a thumb radius away from either edge
      with(density) {
        // Thumbs stay one thumb radius from each edge. For example, with a width of 300px and a
        // radius of 10px, minPx is 10 and maxPx is 290.
        maxPx.element = widthPx - SliderKt.getThumbRadius().toPx()
        minPx.element = SliderKt.getThumbRadius().toPx()
      }

      // This state is seeded from selectedRange.start only on first composition; later
      // recompositions reuse it, and CorrectValueSideEffect receives the current start value for
      // it.
      p2.startReplaceableGroup(-492369756)
      var startValue = p2.rememberedValue()
      if (startValue === Composer.Empty) {
        startValue = mutableStateOf(valueToPx(selectedRange.start, minPx, maxPx, valueRange))
        p2.updateRememberedValue(startValue)
      }
      p2.endReplaceableGroup()
      val startThumbPosition = startValue as MutableState<Float>

      p2.startReplaceableGroup(-492369756)
      var endValue = p2.rememberedValue()
      if (endValue === Composer.Empty) {
        endValue = mutableStateOf(valueToPx(selectedRange.endInclusive, minPx, maxPx, valueRange))
        p2.updateRememberedValue(endValue)
      }
      p2.endReplaceableGroup()
      val endThumbPosition = endValue as MutableState<Float>

      // The outer changed flags are shifted right by nine bits. Masked parts of the result are
      // forwarded as changed flags to the later library calls, with fixed bits ORed in.
      val shiftedChanged = outerChanged shr 9
      val sideEffectFlags = (shiftedChanged and 0x70) or 0xc00
      SliderKt.CorrectValueSideEffect(StartOffsetScaler(valueRange, minPx, maxPx), valueRange,
          minPx.element..maxPx.element, startThumbPosition, selectedRange.start, p2, sideEffectFlags)
      SliderKt.CorrectValueSideEffect(EndOffsetScaler(valueRange, minPx, maxPx), valueRange,
          minPx.element..maxPx.element, endThumbPosition, selectedRange.endInclusive, p2, sideEffectFlags)

      // The coroutine scope is created only when nothing is remembered yet, so later
      // recompositions reuse the same scope.
      var scopeValue = ComposeRememberHelper.startGroupsAndGetRemembered(p2, 773894976, -492369756)
      if (scopeValue === Composer.Empty) {
        scopeValue = ComposeRememberHelper.rememberScopeCanceller(
            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, p2), p2)
      }
      p2.endReplaceableGroup()
      val coroutineScope = (scopeValue as CompositionScopedCoroutineScopeCanceller).coroutineScope
      p2.endReplaceableGroup()

      // rememberUpdatedState keeps the modifier's gesture-end handle pointing at the latest
      // callback without rebuilding the modifier.
      val gestureEndAction = SnapshotStateKt.rememberUpdatedState(
          RangeSliderGestureEnd(startThumbPosition, endThumbPosition, tickFractions, minPx, maxPx,
              onValueChangeFinished, coroutineScope, rawValueState, valueRange), p2, 0)

      val keys = arrayOf<Any?>(startThumbPosition, endThumbPosition, valueRange, minPx.element, maxPx.element,
          selectedRange, rawValueState)
      p2.startReplaceableGroup(-568225417)
      var invalid = false
      // Every key's changed call runs on each pass, with no short-circuit, because changed also
      // stores the value used for the next comparison.
      for (index in 0 until 7) {
        invalid = invalid or p2.changed(keys[index])
      }
      var dragValue = p2.rememberedValue()
      // The drag handler is rebuilt if any of the seven keys changed or on first composition.
      if (invalid || dragValue === Composer.Empty) {
        dragValue = RangeSliderDrag(startThumbPosition, endThumbPosition, selectedRange, minPx, maxPx, rawValueState,
            valueRange)
        p2.updateRememberedValue(dragValue)
      }
      p2.endReplaceableGroup()
      val onDrag = SnapshotStateKt.rememberUpdatedState(dragValue, p2, 0)

      val modifier = SliderKt.rangeSliderPressDragModifier(Modifier, startInteraction, endInteraction,
          startThumbPosition, endThumbPosition, enabled, isRtl, widthPx, valueRange, gestureEndAction, onDrag)

      // Each bound is clamped so the thumbs cannot cross or leave the range. For example, with
      // 0..100 and a selection of -5..120, the results are 0 and 100. coerceIn throws if its lower
      // bound exceeds its upper bound.
      val coercedStart = selectedRange.start.coerceIn(valueRange.start, selectedRange.endInclusive)
      val coercedEnd = selectedRange.endInclusive.coerceIn(selectedRange.start, valueRange.endInclusive)
      val fraction1 = SliderKt.calcFraction(valueRange.start, valueRange.endInclusive, coercedStart)
      val fraction2 = SliderKt.calcFraction(valueRange.start, valueRange.endInclusive, coercedEnd)
      val stepCount = steps.toFloat()
      // Each thumb's semantic step count is scaled by the room it has. For example, with steps 9,
      // fraction1 0.2 and fraction2 0.6, startSteps is floor(5.4), which is 5, and endSteps is
      // floor(7.2), which is 7.
      val startSteps = floor(stepCount * fraction2).toInt()
      val endSteps = floor((1.0f - fraction1) * stepCount).toInt()

      val endKey: Any = coercedEnd
      p2.startReplaceableGroup(511388516)
      // The start thumb's callback is keyed on the raw state and the coerced end, so moving the
      // end thumb yields a new callback.
      val startChanged = p2.changed(rawValueState) or p2.changed(endKey)
      var startValueChange = p2.rememberedValue()
      if (startChanged || startValueChange === Composer.Empty) {
        startValueChange = ThumbValueChange(rawValueState, coercedEnd, 1)
        p2.updateRememberedValue(startValueChange)
      }
      p2.endReplaceableGroup()
      // Accessibility for the start thumb runs from the range start up to the coerced end.
      val bgModifier = SliderKt.sliderSemantics(Modifier, coercedStart, enabled,
          startValueChange as Function1<Float, Unit>, onValueChangeFinished, valueRange.start..coercedEnd, startSteps)

      val startKey: Any = coercedStart
      p2.startReplaceableGroup(511388516)
      val stateChanged = p2.changed(rawValueState)
      val endChanged = p2.changed(startKey) or stateChanged
      var endValueChange = p2.rememberedValue()
      if (endChanged || endValueChange === Composer.Empty) {
        endValueChange = ThumbValueChange(rawValueState, coercedStart, 0)
        p2.updateRememberedValue(endValueChange)
      }
      p2.endReplaceableGroup()
      // Accessibility for the end thumb runs from the coerced start up to the range end.
      val bgModifier1 = SliderKt.sliderSemantics(Modifier, coercedEnd, enabled,
          endValueChange as Function1<Float, Unit>, onValueChangeFinished, coercedStart..valueRange.endInclusive,
          endSteps)

      // The track width excludes both thumb margins; with bounds 10 and 290 it is 280.
      SliderKt.RangeSliderImpl(enabled, fraction1, fraction2, tickFractions, colors, maxPx.element - minPx.element,
          startInteraction, endInteraction, modifier, bgModifier, bgModifier1, p2,
          (shiftedChanged and 0xe) or 0xd81000 or (shiftedChanged and 0xe000), 0)

      if (isTraceInProgress()) traceEventEnd()

    }

  }

  /**
   * valueToPx maps values linearly. For example, with range 0..100, value 25 and bounds 10 and
   * 290, it gives 10 plus 0.25 times 280, which is 80.
   */
  companion object {
    /** Maps a value of [range] to its pixel offset between [minPx] and [maxPx]. */
    @JvmStatic
    fun valueToPx(value: Float, minPx: Ref.FloatRef, maxPx: Ref.FloatRef,
        range: ClosedFloatingPointRange<Float>): Float =
      SliderKt.scale(range.start, range.endInclusive, value, minPx.element, maxPx.element)
  }
}
