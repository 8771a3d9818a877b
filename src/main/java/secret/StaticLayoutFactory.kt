/*
 * Creates an Android StaticLayout from a params bundle by feeding its fields into
 * StaticLayout.Builder and building it. Settings shared by every level are applied first, then
 * options gated by SDK level: fallback line spacing from 28 and line break style from 33.
 */
package secret

import android.os.Build
import android.text.StaticLayout
import androidx.annotation.DoNotInline

class StaticLayoutFactory : LayoutFactory {
    @DoNotInline
    override fun create(params: StaticLayoutParams): StaticLayout {
        // obtain lays out only the text between start and end at the given width in pixels.
        val staticLayoutBuilder =
            StaticLayout.Builder.obtain(
                params.text,
                params.start,
                params.end,
                params.paint,
                params.width
            )
        staticLayoutBuilder.setTextDirection(params.textDirection)
        staticLayoutBuilder.setAlignment(params.alignment)
        staticLayoutBuilder.setMaxLines(params.maxLines)
        staticLayoutBuilder.setEllipsize(params.ellipsize)
        staticLayoutBuilder.setEllipsizedWidth(params.ellipsizedWidth)
        // The builder takes the additive spacing first and the multiplier second.
        staticLayoutBuilder.setLineSpacing(params.lineSpacingAdd, params.lineSpacingMultiplier)
        staticLayoutBuilder.setIncludePad(params.includePad)
        staticLayoutBuilder.setBreakStrategy(params.breakStrategy)
        staticLayoutBuilder.setHyphenationFrequency(params.hyphenationFrequency)
        staticLayoutBuilder.setIndents(params.leftIndents, params.rightIndents)
        val sdkInt = Build.VERSION.SDK_INT
        // The last-line spacing option goes through a helper with no SDK check at this point.
        StaticLayoutBuilderBase.applyBuilderOption(
            staticLayoutBuilder,
            params.addLastLineLineSpacing
        )
        if (sdkInt >= 28) {
            StaticLayoutBuilderCompat.applyBuilderOption(
                staticLayoutBuilder,
                params.useLineSpacingFromFallbacks
            )
        }
        if (sdkInt >= 33) {
            StaticLayoutCompat.applyLineBreakConfig(
                staticLayoutBuilder,
                params.lineBreakStyle,
                params.lineBreakWordStyle
            )
        }
        return staticLayoutBuilder.build()
    }
}
