/*
 * Turns a SpanStyle into a list of saveable values, one slot per entry, for Compose state saving.
 * Properties with their own Saver go through it with the scope, and the others are saved directly.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * The slot order is the stored format, so restoring must read the same positions. The sixth slot
 * always holds the constant -1 rather than a style property, which keeps every later slot at a
 * fixed index.
 */
fun SpanStyleSaver(scope: SaverScope, value: SpanStyle) = arrayListOf<Any?>(
    save(value.color, Color.Saver, scope),
    save(value.fontSize, TextUnit.Saver, scope),
    save(value.fontWeight, FontWeight.Saver, scope),
    save(value.fontStyle),
    save(value.fontSynthesis),
    save(-1),
    save(value.fontFeatureSettings),
    save(value.letterSpacing, TextUnit.Saver, scope),
    save(value.baselineShift, BaselineShift.Saver, scope),
    save(value.textGeometricTransform, TextGeometricTransform.Saver, scope),
    save(value.localeList, LocaleList.Saver, scope),
    save(value.background, Color.Saver, scope),
    save(value.textDecoration, TextDecoration.Saver, scope),
    save(value.shadow, Shadow.Saver, scope)
)
