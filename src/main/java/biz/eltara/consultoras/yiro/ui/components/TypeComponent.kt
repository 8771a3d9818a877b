/*
 * Sets up the app's text styling: a font family built from bundled font resources, a Material
 * Typography and a few extra TextStyles that use it, and composable wrappers around Material Text
 * that each fix one of those styles. Callers pick a wrapper by role and pass the text, plus an
 * optional color, alignment, decoration and line limit; the wrappers that take a color default it
 * to slate_700. The wrappers read the top-level typography and style values directly rather than
 * MaterialTheme.typography, so a surrounding theme does not change their styles. Some wrappers
 * stretch to full width and others size to their text, which decides where textAlign can move the
 * text.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Lists font resources by weight and style, so a TextStyle naming this family with, say,
 * FontWeight.Bold and FontStyle.Italic is drawn with the face registered for that pair.
 */
val mulishFontFamily = FontFamily(
    Font(R.font.mulish_black, FontWeight.Black, FontStyle.Normal),
    Font(R.font.mulish_black_italic, FontWeight.Black, FontStyle.Italic),
    Font(R.font.mulish_extrabold, FontWeight.ExtraBold, FontStyle.Normal),
    Font(R.font.mulish_extrabold_italic, FontWeight.ExtraBold, FontStyle.Italic),
    Font(R.font.mulish_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.mulish_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.mulish_semibold, FontWeight.SemiBold, FontStyle.Normal),
    Font(R.font.mulish_semibold_italic, FontWeight.SemiBold, FontStyle.Italic),
    Font(R.font.mulish_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.mulish_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.mulish_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.mulish_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.mulish_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.mulish_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.mulish_extralight, FontWeight.ExtraLight, FontStyle.Normal),
    Font(R.font.mulish_light_italic, FontWeight.ExtraLight, FontStyle.Italic)
)

/**
 * Replaces h3 through overline of Material's Typography with styles in this family; h1 and h2 are
 * not passed, so they keep the library defaults. Styles with no lineHeight, such as h5 and body1,
 * leave line height unspecified, so the font's own metrics decide it.
 */
val typography = Typography(
    h3 = TextStyle(
        fontWeight    = FontWeight.ExtraBold,
        fontFamily    = mulishFontFamily,
        fontSize      = 34.sp,
        letterSpacing = 0.25.sp,
        lineHeight = 44.sp,
    ),
    h4 = TextStyle(
        fontWeight    = FontWeight.ExtraBold,
        fontFamily    = mulishFontFamily,
        fontSize      = 24.sp,
        letterSpacing = 0.25.sp,
        lineHeight = 32.sp,
    ),
    h5 = TextStyle(
        fontWeight    = FontWeight.Bold,
        fontFamily    = mulishFontFamily,
        fontSize      = 24.sp,
        letterSpacing = 0.sp,
    ),
    h6 = TextStyle(
        fontWeight    = FontWeight.Bold,
        fontFamily    = mulishFontFamily,
        fontSize      = 20.sp,
        letterSpacing = 0.15.sp,
        lineHeight = 28.sp,
    ),
    subtitle1 = TextStyle(
        fontWeight    = FontWeight.Bold,
        fontFamily    = mulishFontFamily,
        fontSize      = 16.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 24.sp,
    ),
    subtitle2 = TextStyle(
        fontWeight    = FontWeight.Bold,
        fontFamily    = mulishFontFamily,
        fontSize      = 14.sp,
        letterSpacing = 0.1.sp,
    ),
    body1 = TextStyle(
        fontWeight    = FontWeight.Normal,
        fontFamily    = mulishFontFamily,
        fontSize      = 16.sp,
        letterSpacing = 0.15.sp,
    ),
    body2 = TextStyle(
        fontWeight    = FontWeight.Normal,
        fontFamily    = mulishFontFamily,
        fontSize      = 14.sp,
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp
    ),
    button = TextStyle(
        fontWeight    = FontWeight.Bold,
        fontFamily    = mulishFontFamily,
        fontSize      = 14.sp,
        letterSpacing = 0.4.sp,
    ),
    caption = TextStyle(
        fontWeight    = FontWeight.Normal,
        fontFamily    = mulishFontFamily,
        fontSize      = 10.sp,
    ),
    overline = TextStyle(
        fontWeight    = FontWeight.Bold,
        fontFamily    = mulishFontFamily,
        fontSize      = 9.sp,
        letterSpacing = 0.28.sp,
    ),
)

/**
 * Extra style outside the Typography slots, used by TextBody3 and therefore also by
 * TextErrorMessage: 12sp text on 16sp lines.
 */
val styleBody3 = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = mulishFontFamily,
    fontSize = 12.sp,
    lineHeight = 16.sp,
    letterSpacing = 0.1.sp,
)

/**
 * Same size, line height and spacing as styleBody3 but bold; used by TextToolbar.
 */
val toolbar =  TextStyle(
    fontWeight = FontWeight.Bold,
    fontFamily = mulishFontFamily,
    fontSize = 12.sp,
    lineHeight = 16.sp,
    letterSpacing = 0.1.sp,
)

/**
 * Bold 10sp text with a taller 16sp line, read by TextTag.
 */
val tag = TextStyle(
    fontWeight = FontWeight.Bold,
    fontFamily = mulishFontFamily,
    fontSize = 10.sp,
    lineHeight = 16.sp,
)

/**
 * Like tag but with no fontWeight. Material Text merges this style over LocalTextStyle, so any
 * weight set there is used, and with none set the text is drawn at normal weight.
 */
val tagLight = TextStyle(
    fontFamily = mulishFontFamily,
    fontSize = 10.sp,
    lineHeight = 16.sp
)

/**
 * Smallest style here at 8sp, used by TextCaptionMin; it sets no line height or letter spacing.
 */
val captionMin = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = mulishFontFamily,
    fontSize = 8.sp,
)

@Composable
fun PreviewTexts() = IndigoTheme {

}

/**
 * Body text in typography.body1. maxLines defaults to Int.MAX_VALUE, which means no limit; with a
 * lower value the extra lines are cut off, because Text's default overflow is Clip. textDecoration
 * defaults to None, which overrides any decoration in the style, while passing null keeps the
 * style's decoration; a null textAlign likewise keeps the style's alignment.
 */
@Composable
fun TextBody1(
    modifier: Modifier  = Modifier,
    text: String,
    color: Color        = slate_700,
    textAlign: TextAlign?   = null,
    textDecoration: TextDecoration? = TextDecoration.None,
    maxLines  : Int     = Int.MAX_VALUE
) {
    // fillMaxWidth is chained after the caller's modifier, so any padding or width limit from the
    // caller applies first and the text then fills what is left; filling the width is what lets a
    // textAlign such as Center move a single short line.
    Text(
        modifier            = modifier.fillMaxWidth(),
        text                = text,
        style               = typography.body1,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
/**
 * Same parameters as TextBody1 but uses the 14sp body2 style, which also sets a 20sp line height.
 */
@Composable
fun TextBody2(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    // Also fills the width, so one-line text can be centred or end-aligned with textAlign.
    Text(
        modifier            = modifier.fillMaxWidth(),
        text                = text,
        style               = typography.body2,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
/**
 * Body text in styleBody3; unlike TextBody1 and TextBody2, it passes the caller's modifier on
 * unchanged.
 */
@Composable
fun TextBody3(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    // Without fillMaxWidth the Text is only as wide as its content, so textAlign shows only
    // between lines of different length in wrapped text, not on a single line.
    Text(
        modifier            = modifier,
        text                = text,
        style               = styleBody3,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
/**
 * Caption text in the 10sp typography.caption style, sized to its content.
 */
@Composable
fun TextCaption(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    // Reads typography.caption from this file, not from MaterialTheme, so a theme's caption
    // override has no effect here.
    Text(
        modifier            = modifier,
        text                = text,
        style               = typography.caption,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
/**
 * Smallest text wrapper; it draws with captionMin and sizes to its content.
 */
@Composable
fun TextCaptionMin(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    Text(
        modifier            = modifier,
        text                = text,
        style               = captionMin,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines,
    )
}

/**
 * Shows the message of a YiroException as small body text in error_red. exception.resMessage is
 * passed to stringResource, so it must be a string resource id; the text follows the current
 * locale and configuration and is looked up again on recomposition.
 */
@Composable
fun TextErrorMessage(
    modifier: Modifier = Modifier,
    exception: YiroException
) {
    // Delegates to TextBody3, so the message takes its style, content width and default alignment;
    // callers cannot change the color or the line limit.
    TextBody3(
        modifier = modifier,
        text            = stringResource(id = exception.resMessage),
        color           = error_red
    )
}

/**
 * Largest heading here, typography.h3: 34sp ExtraBold on 44sp lines, full width.
 */
@Composable
fun TextH3(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    Text(
        modifier            = modifier.fillMaxWidth(),
        text                = text,
        style               = typography.h3,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
/**
 * 24sp ExtraBold heading on 32sp lines, full width.
 */
@Composable
fun TextH4(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    Text(
        modifier            = modifier.fillMaxWidth(),
        text                = text,
        style               = typography.h4,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
/**
 * Same 24sp size as TextH4 but Bold instead of ExtraBold, with zero letter spacing and no line
 * height set, so the two differ only in weight and spacing.
 */
@Composable
fun TextH5(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    Text(
        modifier            = modifier.fillMaxWidth(),
        text                = text,
        style               = typography.h5,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
/**
 * 20sp heading; unlike TextH3 to TextH5 it does not fill the width, so it takes only as much room
 * as the text needs.
 */
@Composable
fun TextH6(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    Text(
        modifier            = modifier,
        text                = text,
        style               = typography.h6,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
/**
 * Subtitle text that can be tapped: a null onClick leaves the text inert, while any lambda turns
 * the whole text area into a click target.
 */
@Composable
fun TextSubtitle1(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE,
    onClick             : (() -> Unit)? = null
) {
    // clickable is chained after the caller's modifier, so the touch area is whatever lies inside
    // padding the caller adds. enabled is false when onClick is null, so taps do nothing.
    // remember(onClick) keeps one wrapper lambda per onClick value, so recomposing with the same
    // onClick does not give clickable a new lambda each time.
    Text(
        modifier            = modifier.clickable(
            enabled     = onClick != null,
            onClick     = remember(onClick) { { onClick?.invoke() } }
        ),
        text                = text,
        style               = typography.subtitle1,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines,
    )
}

/**
 * Subtitle text that ends in an ellipsis instead of being clipped when it does not fit. With
 * softWrap true, maxLines = 2 and text needing four lines, the second line ends in an ellipsis;
 * with softWrap false the text stays on one line and is cut with an ellipsis at its end.
 */
@Composable
fun TextSubtitle2(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE,
    softWrap : Boolean = true
) {
    // The only wrapper here that forwards softWrap and sets overflow; the others use Text's
    // defaults, wrapping and Clip.
    Text(
        modifier            = modifier,
        text                = text,
        style               = typography.subtitle2,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        softWrap            = softWrap,
        overflow = TextOverflow.Ellipsis,
        maxLines            = maxLines
    )
}

/**
 * Label text in the bold tag style, sized to its content.
 */
@Composable
fun TextTag(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    Text(
        modifier            = modifier,
        text                = text,
        style               = tag,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}

/**
 * Same size and line height as TextTag but drawn with tagLight, whose weight comes from the
 * surrounding text style.
 */
@Composable
fun TextTagLight(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    Text(
        modifier            = modifier,
        text                = text,
        style               = tagLight,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}

/**
 * Bold 12sp text in the toolbar style, the bold counterpart of TextBody3.
 */
@Composable
fun TextToolbar(
    modifier            : Modifier = Modifier,
    text                : String,
    color               : Color = slate_700,
    textAlign           : TextAlign? = null,
    textDecoration      : TextDecoration? = TextDecoration.None,
    maxLines            : Int = Int.MAX_VALUE
) {
    // Like the other content-sized wrappers, its width is left to the caller's modifier.
    Text(
        modifier            = modifier,
        text                = text,
        style               = toolbar,
        color               = color,
        textDecoration      = textDecoration,
        textAlign           = textAlign,
        maxLines            = maxLines
    )
}
