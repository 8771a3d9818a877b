/*
 * Groups the StaticLayout calls for fallback line spacing and line-break configuration, and
 * @DoNotInline keeps each call in its own method.
 */
package secret

import android.graphics.text.LineBreakConfig
import android.text.StaticLayout
import androidx.annotation.DoNotInline

internal object StaticLayoutCompat {
    @JvmStatic
    @DoNotInline
    fun isFallbackLineSpacingEnabled(layout: StaticLayout) = layout.isFallbackLineSpacingEnabled

    @JvmStatic
    @DoNotInline
    fun applyLineBreakConfig(builder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        // Builds a LineBreakConfig from the two style ints and sets it on the builder; it only
        // affects layouts built from that builder afterwards.
        val lineBreakConfig =
            LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        builder.setLineBreakConfig(lineBreakConfig)
    }
}
