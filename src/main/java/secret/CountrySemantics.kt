/*
 * Semantics block that sets the same string as contentDescription and testTag for a country entry.
 * The string combines a caller label, a part chosen by the variant number and the country's
 * isoCode.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import com.oblavan.capabilities.presentation.model.CountryDataItem

// The variant selects which part of the country entry the tags describe.
internal class CountrySemantics(
  private val `$modifierLabel`: String,
  private val `$country`: CountryDataItem,
  private val `$variant`: Int
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(p0: SemanticsPropertyReceiver) {
    // Variant 0 tags the whole entry, 1 the flag, and any other value the label. For example,
    // label "Picker", isoCode "FR" and variant 1 give "Picker Country Flag FR".
    when (`$variant`) {
      0 -> {
        p0.contentDescription = "${`$modifierLabel`} Country ${`$country`.isoCode}"
        p0.testTag = "${`$modifierLabel`} Country ${`$country`.isoCode}"
      }
      1 -> {
        p0.contentDescription = "${`$modifierLabel`} Country Flag ${`$country`.isoCode}"
        p0.testTag = "${`$modifierLabel`} Country Flag ${`$country`.isoCode}"
      }
      else -> {
        p0.contentDescription = "${`$modifierLabel`} Country Label ${`$country`.isoCode}"
        p0.testTag = "${`$modifierLabel`} Country Label ${`$country`.isoCode}"
      }
    }
  }
}
