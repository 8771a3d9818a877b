/*
 * Static entry point that forwards a boolean option for a StaticLayout.Builder to
 * StaticLayoutBuilderHelper, kept out of line rather than inlined.
 */
package secret

import android.text.StaticLayout
import androidx.annotation.DoNotInline
import kotlin.jvm.JvmStatic

object StaticLayoutBuilderCompat {
  @JvmStatic
  @DoNotInline
  fun applyBuilderOption(builder: StaticLayout.Builder, option: Boolean) {
    StaticLayoutBuilderHelper.applyOption(builder, option)
  }
}
