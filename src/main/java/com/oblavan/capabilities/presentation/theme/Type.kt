/*
 * Builds Compose font families from bundled Mulish and Montserrat font resources and defines the
 * app's shared text styles as top-level constants, along with one Material3 Typography and one
 * SpanStyle. Almost every style takes its font from the private three-file Mulish family or from a
 * single-file family. Sizes and line heights mostly come from the package's text_size_* and
 * line_height_* constants, so changing one constant resizes every style that names it. The styles
 * are immutable values that screens pass to Text or merge with other styles, and the file keeps no
 * mutable state.
 */
package com.oblavan.capabilities.presentation.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.oblavan.capabilities.R

/**
 * Three files share one family so a style can switch face through weight and style alone: Bold
 * selects the bold file, Normal the regular file, and FontStyle.Italic the italic file. A weight
 * with no file of its own resolves to the closest listed weight, so ExtraBold (800) renders from
 * the 700 bold file and Light (300) from the 400 regular file.
 */
private val mulishFamily = FontFamily(
    Font(R.font.mulish_bold, FontWeight.Bold),
    Font(R.font.mulish_regular, FontWeight.Normal),
    Font(R.font.mulish_italic, FontWeight.Normal, FontStyle.Italic)
)

/**
 * Each of these three families holds a single file, so text set in them renders from that file
 * whatever weight a style requests.
 */
val montserratBold = FontFamily(Font(R.font.montserratbold, FontWeight.Bold))

val mulishBold = FontFamily(Font(R.font.mulishbold, FontWeight.Bold))

/**
 * With no weight argument, Font defaults to FontWeight.Normal and FontStyle.Normal.
 */
val mulishRegular = FontFamily(Font(R.font.mulishregular))

/**
 * Only displayLarge is overridden here, and every other Material3 slot keeps the library default,
 * so MaterialTheme.typography styles other than displayLarge do not use Mulish.
 */
val typography = Typography(
    displayLarge = TextStyle(
        fontFamily = mulishFamily,
        fontWeight = FontWeight.Normal,
        fontSize = text_size_body_medium
    )
)


/**
 * textFieldLabel and textStyle1 hold the same values but are separate constants, so editing one
 * leaves the other unchanged.
 */
val textFieldLabel = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_default
)

/**
 * buttonTextBold and buttonTextNormal differ only in weight, so their other fields must be kept in
 * step by hand.
 */
val buttonTextBold = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_default,
    letterSpacing = line_spacing_default
)

val filterCategoryText = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_subtitle_small,
    lineHeight = line_height_title
)

val buttonTextNormal = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_default,
    letterSpacing = line_spacing_default
)

val textStyle1 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_default
)

val textStyle2 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.ExtraBold,
    fontSize = text_size_default
)

val textStyleLight = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Light,
    fontSize = text_size_default
)

/**
 * Holds the same values as body1 as a separate instance.
 */
val inputTextStyle = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_body_medium,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_body_medium
)
val inputLabelStyle = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_description,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_default
)

/**
 * This is inputLabelStyle with an underline added, so a change to the shared fields must be
 * repeated here.
 */
val inputLabelStyleUnderline = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_description,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_default,
    textDecoration = TextDecoration.Underline
)

/**
 * Mulish counterpart of montserratH6 with the same size and line height; ExtraBold resolves to the
 * bold Mulish file.
 */
val h6 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.ExtraBold,
    fontSize = text_size_h6,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_h6
)

val montserratH8 = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_subtitle_small,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_body_medium
)

val montserratH6 = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_h6,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_h6
)

/**
 * Same values as montserratH4Bold, defined separately, so the two can drift apart if only one is
 * edited.
 */
val montserratH4 = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_h4,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_h4_2
)

val montserratH4Norm = TextStyle(
    fontFamily = mulishRegular,
    fontWeight = FontWeight.Thin,
    fontSize = text_size_h4,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_h4_2
)

val body1 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_body_medium,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_body_medium
)

/**
 * This is body1 plus an underline, so shared fields must change in both.
 */
val underlineTextStyle = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_body_medium,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_body_medium,
    textDecoration = TextDecoration.Underline
)
/**
 * body2, subtitle4 and paragraph share every value, yet each is its own constant.
 */
val body2 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_body,
    letterSpacing = 0.1.sp,
    lineHeight = line_height_body_regular
)

val bulletPoint = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = line_height_h6
)

val body3 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_description,
    letterSpacing = 0.1.sp,
    lineHeight = line_height_default
)

/**
 * Same values as body1 except for Bold weight.
 */
val subtitle1 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body_medium,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_body_medium
)

val textSmall = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_small,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_xs
)

/**
 * This is textSmall with centred alignment added.
 */
val textSmallCenter = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_small,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_xs,
    textAlign = TextAlign.Center
)

/**
 * The line height is a fixed sp value rather than a package constant, so it does not follow
 * changes to text_size_xx_small.
 */
val textXXSmallBold = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Normal,
    fontSize = text_size_xx_small,
    lineHeight = 6.sp,
    textAlign = TextAlign.Center
)

val textXSmallBold = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Normal,
    fontSize = text_size_x_small,
    lineHeight = 14.sp
)

/**
 * subtitle5 repeats these values without a lineHeight, so it takes line spacing from whatever
 * style it merges with or from the text default.
 */
val subtitle2 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body,
    letterSpacing = 0.1.sp,
    lineHeight = line_height_body_regular
)

/**
 * SpanStyle carries only character-level attributes, so line height, a paragraph setting, cannot
 * be set here and comes from the TextStyle of the enclosing text.
 */
val spannableSubtitles2 = SpanStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body,
    letterSpacing = 0.1.sp
)

val subtitle3 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_description,
    letterSpacing = 0.1.sp,
    lineHeight = line_height_default
)

val subtitle4 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_body,
    letterSpacing = 0.1.sp,
    lineHeight = line_height_body_regular
)

val subtitle5 = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body,
    letterSpacing = 0.1.sp
)

/**
 * Holds the same values as buttonMediumStyle.
 */
val buttonTextStyle = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_body_regular
)

val buttonLargeStyle = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body_medium,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_body_medium
)

val buttonMediumStyle = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_body_regular
)

/**
 * This is buttonMediumStyle with an underline added.
 */
val buttonMediumUnderlineStyle = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_body_regular,
    textDecoration = TextDecoration.Underline
)

val buttonSmall = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_description,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_default
)
/**
 * This is buttonSmall with an underline added.
 */
val buttonSmallUnderlineStyle = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_description,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_default,
    textDecoration = TextDecoration.Underline
)

val buttonXSmall = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_small,
    letterSpacing = 0.4.sp,
    lineHeight = line_height_xs
)

/**
 * The sizes in this group are fixed sp values that bypass the package size constants.
 */
val montserratBoldFont = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Bold,
    fontSize = 13.sp
)
/**
 * Medium weight is requested, but the family holds only the bold file, so that file is what
 * renders.
 */
val montserratBoldFontMedium = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp
)

/**
 * No fontSize is set, so the size comes from the style this is merged with, or from the text
 * default when it is used alone.
 */
val mulishBoldFont = TextStyle(
    fontFamily = mulishBold,
    fontWeight = FontWeight.Bold
)

val mulishRegularFont = TextStyle(
    fontFamily = mulishRegular,
    fontWeight = FontWeight.Bold,
    fontSize = 14.sp
)

val montserratBoldFontSize = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Bold,
    fontSize = 20.sp,
    letterSpacing = 0.15.sp
)

/**
 * This style shares buttonSmall's size, spacing and line height but uses Normal weight.
 */
val digitalCatalogCampaignStyle = TextStyle(
    fontFamily = mulishFamily, fontWeight = FontWeight.Normal,
    fontSize = text_size_description, letterSpacing = 0.4.sp, lineHeight = line_height_default
)

val tooltip = TextStyle(
    fontFamily = mulishFamily, fontWeight = FontWeight.Normal,
    fontSize = text_size_small, lineHeight = line_height_default
)

val helperText = TextStyle(
    fontFamily = mulishFamily, fontWeight = FontWeight.Bold,
    fontSize = text_size_description, lineHeight = line_height_default
)

val bannerCardtext = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_body_medium,
    letterSpacing = 0.15.sp,
    lineHeight = text_size_h6
)

/**
 * The platform sans-serif family, which is Noto Sans on Android; no font file is bundled for it.
 */
val NotoSans = FontFamily.SansSerif

/**
 * Body text for long paragraphs.
 */
val paragraph = TextStyle(
    fontFamily = mulishFamily,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_body,
    letterSpacing = 0.1.sp,
    lineHeight = line_height_body_regular
)

/**
 * Plain body text in the default family, used under bold Montserrat titles.
 */
val interNormal = TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Normal,
    fontSize = text_size_body,
    lineHeight = line_height_body_regular
)

/**
 * Bold Montserrat title at the h3 size, 32.sp.
 */
val montserratH3Bold = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_h3,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_h3
)

/**
 * Bold Montserrat subtitle at the h4 size, 24.sp.
 */
val montserratH4Bold = TextStyle(
    fontFamily = montserratBold,
    fontWeight = FontWeight.Bold,
    fontSize = text_size_h4,
    letterSpacing = 0.15.sp,
    lineHeight = line_height_h4_2
)
