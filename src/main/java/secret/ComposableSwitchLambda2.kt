/*
 * Stores the arguments of one composable call in shared untyped slots and replays that call later
 * from a composable context. Each public constructor fixes the variant number and decides which
 * argument lands in which slot; invoke reads the variant and casts every slot back to the type
 * that constructor put there. The slot names fit only some variants, so a constructor and its
 * matching branch of invoke must always be changed together.
 */
package secret

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.CheckboxColors
import androidx.compose.material.TriStateCheckbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle

import com.oblavan.capabilities.presentation.reusableComponents.checkbox.LabeledCheckBox
import com.oblavan.order.myorder.view.elements.UpcomingCampaignCard

/**
 * Repeats one of six composable calls with the arguments it was created with.
 * [variant] picks the call; the slots hold that call's arguments, so their types
 * depend on the variant.
 */
class ComposableSwitchLambda2 private constructor(
  private val variant: Int,
  private val modifierSlot: Any?,
  private val labelSlot: Any?,
  private val flag: Boolean,
  private val stateSlot: Any?,
  private val callbackSlot: Any?,
  private val contentSlot: Any?,
  // Change flags of the call; the campaign card takes it as its Int argument instead.
  private val changed: Int,
  // Default-argument mask of the call; change flags for the campaign card.
  private val defaults: Int,
) {

  /**
   * Variant 0: visible is kept in flag, enter in stateSlot and exit in callbackSlot, which is
   * where the first branch of invoke reads them.
   */
  constructor(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
    changed: Int,
    defaults: Int,
  ) : this(0, modifier, label, visible, enter, exit, content, changed, defaults)

  // variant 1 is the material checkbox, variant 2 the material3 one
  constructor(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    interactionSourceOrColors: Any?,
    colorsOrInteractionSource: Any?,
    changed: Int,
    defaults: Int,
    variant: Int,
  ) : this(variant, modifier, interactionSourceOrColors, enabled, state, onClick, colorsOrInteractionSource, changed, defaults)

  /**
   * Variant 3: onClick goes into stateSlot, colors into callbackSlot and interactionSource into
   * labelSlot, matching the IconButton branch.
   */
  constructor(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: IconButtonColors,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit,
    changed: Int,
    defaults: Int,
  ) : this(3, modifier, interactionSource, enabled, onClick, colors, content, changed, defaults)

  /**
   * Variant 4: arguments are stored in the same order LabeledCheckBox takes them.
   */
  constructor(
    modifier: Modifier,
    label: String,
    checked: Boolean,
    padding: PaddingValues,
    onCheckedChange: (Boolean) -> Unit,
    textStyle: TextStyle,
    changed: Int,
    defaults: Int,
  ) : this(4, modifier, label, checked, padding, onCheckedChange, textStyle, changed, defaults)

  /**
   * Variant 5 shifts meanings: secondaryText sits in modifierSlot, primaryText in labelSlot, value
   * in changed and this call's changed in defaults; the else branch reads them back in that
   * arrangement.
   */
  constructor(
    primaryText: String,
    flag: Boolean,
    secondaryText: String,
    tertiaryText: String,
    detailText: String,
    footerText: String,
    value: Int,
    changed: Int,
  ) : this(5, secondaryText, primaryText, flag, tertiaryText, detailText, footerText, value, changed)

  @Composable
  operator fun invoke(): Unit {
    // Any variant outside 0 to 4 falls to the campaign card branch; a slot holding another type
    // than its branch expects fails with ClassCastException.
    when (variant) {
      0 -> AnimatedVisibility(
        flag,
        modifierSlot as Modifier,
        stateSlot as EnterTransition,
        callbackSlot as ExitTransition,
        labelSlot as String,
        contentSlot as @Composable AnimatedVisibilityScope.() -> Unit,
      )

      // The shared variant 1/2 constructor needs a MutableInteractionSource as
      // interactionSourceOrColors and CheckboxColors as colorsOrInteractionSource here.
      1 -> TriStateCheckbox(
        stateSlot as ToggleableState,
        callbackSlot as (() -> Unit)?,
        modifierSlot as Modifier,
        flag,
        labelSlot as MutableInteractionSource,
        contentSlot as CheckboxColors,
      )

      // For variant 2 the two untyped arguments are reversed: colors in labelSlot, interaction
      // source in contentSlot.
      2 -> androidx.compose.material3.TriStateCheckbox(
        stateSlot as ToggleableState,
        callbackSlot as (() -> Unit)?,
        modifierSlot as Modifier,
        flag,
        labelSlot as androidx.compose.material3.CheckboxColors,
        contentSlot as MutableInteractionSource,
      )

      3 -> IconButton(
        stateSlot as () -> Unit,
        modifierSlot as Modifier,
        flag,
        callbackSlot as IconButtonColors,
        labelSlot as MutableInteractionSource,
        contentSlot as @Composable () -> Unit,
      )

      4 -> LabeledCheckBox(
        modifierSlot as Modifier,
        labelSlot as String,
        flag,
        stateSlot as PaddingValues,
        callbackSlot as (Boolean) -> Unit,
        contentSlot as TextStyle,
      )

      else -> UpcomingCampaignCard(
        labelSlot as String,
        flag,
        modifierSlot as String,
        stateSlot as String,
        callbackSlot as String,
        contentSlot as String,
        changed,
      )
    }
  }
}
