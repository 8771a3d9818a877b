/*
 * Composes the date picker dialog body as a column that pushes a caller content slot and an action
 * row apart vertically. The action row uses the dialog action label color and hands button layout
 * to AlertDialogButtonsContent with the same changed flags. invoke passes the composer and flags
 * straight to the stored composable body.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDialog_androidKt
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.toColor
import androidx.compose.material3.tokens.DialogTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Date picker dialog body: the content column followed by the end-aligned action buttons.
 */
class DatePickerActionsContent(
  val `$changed`: Int,
  val `$actionContent`: Function2<Composer?, Int, Unit>,
  val `$dismissButton`: Function2<Composer?, Int, Unit>?,
  val `$content`: Function3<ColumnScope, Composer?, Int, Unit>,
) : Function2<Composer?, Int, Unit> {
  /**
   * The content slot gets flags taken from $changed: shifted right by 21, masked with 0x70, then
   * ORed with 6.
   */
  private val body: @Composable () -> Unit = { ->
    Column(modifier = Modifier, verticalArrangement = Arrangement.SpaceBetween){ ->
      `$content`(this, currentComposer, (`$changed` shr 21 and 0x70) or 6)
      // The action box is aligned to the column's end, so the buttons sit on the trailing edge,
      // and it is padded by DatePickerDialog_androidKt.a.
      Box(modifier = Modifier.align(alignment = Alignment.End).padding(DatePickerDialog_androidKt.a)){ ->
        CompositionLocalProvider(LocalContentColor provides DialogTokens.ActionLabelTextColor.toColor()){ ->
          AlertDialogButtonsContent(`$actionContent`, `$changed`, `$dismissButton`, 10)(currentComposer, 0)
        }
      }
    }
  }

  // The composable body runs through its compiled (Composer, Int) form.
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(composer: Composer?, changed: Int) {
    (body as Function2<Composer?, Int, Unit>)(composer, changed)
  }
}
