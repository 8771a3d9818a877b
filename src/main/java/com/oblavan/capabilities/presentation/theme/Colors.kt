package com.oblavan.capabilities.presentation.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The brand purple, the same value as the `primary` colour resource.
 */
val primary = Color(0xFF6B2C91)

/**
 * The accent that goes with the brand purple.
 */
val secondary = Color(0xFF9C4DCC)

/**
 * Plain white, for backgrounds and text on the brand colour.
 */
val white = Color(0xFFFFFFFF)

/**
 * The default text colour, a near black that reads well on white.
 */
val text_black = Color(0xFF1A1A1A)

/**
 * The same as text_black, under the camelCase name some callers use.
 */
val textBlack = text_black

/**
 * Text colour for primary content, the same as text_black.
 */
val text_primary = text_black

/**
 * Black at 10 percent opacity, for faint overlays and shadows.
 */
val text_black_10_percent = Color(0x1A000000)

/**
 * Secondary text, such as hints and captions.
 */
val text_light_grey = Color(0xFF757575)

/**
 * Text colour of error messages.
 */
val text_error_red = Color(0xFFD32F2F)

/**
 * Text colour of success messages.
 */
val text_success_green = Color(0xFF2E7D32)

/**
 * Dark grey text.
 */
val text_gray_black = Color(0xFF424242)

/**
 * Light grey text and icons (#C4C4C4).
 */
val text_gray_c4 = Color(0xFFC4C4C4)

/**
 * Light grey text and icons (#C5C5C5).
 */
val text_gray_c5 = Color(0xFFC5C5C5)

/**
 * Text of disabled controls.
 */
val text_disabled = Color(0xFF9E9E9E)

/**
 * Label text of text fields.
 */
val text_field_label_color = Color(0xFF757575)

/**
 * Text of text buttons, in the brand colour.
 */
val text_button_color = primary

/**
 * A grey for secondary text.
 */
val lightGreyTextColor = Color(0xFF9E9E9E)

/**
 * A slightly grey white for screen and card backgrounds.
 */
val off_white = Color(0xFFF5F5F5)

/**
 * The page background behind cards.
 */
val bg_color = Color(0xFFF7F7F7)

/**
 * Light grey for borders and placeholders.
 */
val light_gray = Color(0xFFE0E0E0)

/**
 * A lighter grey than light_gray.
 */
val light_gray2 = Color(0xFFEEEEEE)

/**
 * A darker grey than light_gray.
 */
val light_gray3 = Color(0xFFBDBDBD)

/**
 * The lightest grey, for shimmer and backgrounds.
 */
val light_gray4 = Color(0xFFF2F2F2)

/**
 * Pale green background of success states.
 */
val light_green = Color(0xFFE8F5E9)

/**
 * Green background of a selected level.
 */
val light_green_level_selected = Color(0xFFC8E6C9)

/**
 * Pale purple background for selected and highlighted items.
 */
val light_purple = Color(0xFFF1E8F7)

/**
 * An even paler purple than light_purple, for sheet backgrounds.
 */
val light_purple2 = Color(0xFFF8F3FB)

/**
 * Pale blue background of information messages.
 */
val light_blue = Color(0xFFE3F2FD)

/**
 * A stronger pale blue than light_blue.
 */
val light_blue2 = Color(0xFFBBDEFB)

/**
 * A stronger blue than light_blue2.
 */
val light_blue3 = Color(0xFF90CAF9)

/**
 * Plain blue, for links and information.
 */
val blue = Color(0xFF1976D2)

/**
 * Warning yellow.
 */
val yellow = Color(0xFFFFC107)

/**
 * Pink accent.
 */
val pink = Color(0xFFE91E63)

/**
 * Pale red background of error messages.
 */
val error_light = Color(0xFFFDECEA)

/**
 * Pale yellow background of warnings.
 */
val warning_yellow_background = Color(0xFFFFF8E1)

/**
 * Pale purple background of welcome cards and loaders.
 */
val welcome_card_background_light = Color(0xFFF3EBF8)

/**
 * Background of the bonus cards.
 */
val bonus_card_background = Color(0xFFF6F0FA)

/**
 * Background of the splash screen.
 */
val splash_background = white

/**
 * Background of the login button.
 */
val login_in_button_bg_color = primary

/**
 * Top colour of the login background gradient.
 */
val login_background_start_color = primary

/**
 * Bottom colour of the login background gradient.
 */
val login_background_end_color = secondary

/**
 * Background of highlighted text and chips.
 */
val selection_color = Color(0xFFE9DDF2)

/**
 * Stroke of a selected option.
 */
val selected_stroke_color = primary

/**
 * Background of disabled controls.
 */
val disabled_bg = Color(0xFFE0E0E0)

/**
 * Background of disabled buttons.
 */
val button_disable_grey = Color(0xFFBDBDBD)

/**
 * Dim layer drawn behind dialogs and snack bars.
 */
val overlay_color = Color(0x99000000)

/**
 * Outline of text fields and cards.
 */
val outline_black = Color(0xFF1A1A1A)

/**
 * Grey outline.
 */
val outline_gray = Color(0xFF9E9E9E)

/**
 * Outline of disabled controls.
 */
val outline_disabled = Color(0xFFBDBDBD)

/**
 * Outline of fields in error.
 */
val outline_red = Color(0xFFD32F2F)

/**
 * Purple border.
 */
val border_purple = primary

/**
 * Blue border.
 */
val border_blue = blue

/**
 * Yellow border.
 */
val border_yellow = yellow

/**
 * Red border.
 */
val border_red = Color(0xFFD32F2F)

/**
 * Dividers, the same value as the `divider_color` colour resource.
 */
val divider_color = Color(0xFFE0E0E0)

/**
 * A lighter divider.
 */
val divider_color_2 = Color(0xFFEEEEEE)

/**
 * Thin separators between list rows.
 */
val separator_grey = Color(0xFFE0E0E0)

/**
 * Icon tint of information snippets on the home screen.
 */
val home_info_snippet_icon = blue

/**
 * Gold of the Camino Brillante tags.
 */
val brillante_tag_color = Color(0xFFC9A227)

/**
 * Gold of the Camino Brillante level.
 */
val brillantelevel_color = Color(0xFFC9A227)

/**
 * Purple of the best-earnings animation.
 */
val best_earning_animation_purple = primary

/**
 * Green of the best-earnings badge and figures.
 */
val best_earning_gana = Color(0xFF1B873F)

/**
 * Pink of the best-earnings animation.
 */
val best_earning_animation_pink = pink

/**
 * First header colour of the discount scale table.
 */
val discount_scale_header_color_1 = Color(0xFF6B2C91)

/**
 * Second header colour of the discount scale table.
 */
val discount_scale_header_color_2 = Color(0xFF8E4DB5)

/**
 * First column colour of the discount scale table.
 */
val discount_scale_column_color_1 = Color(0xFFF1E8F7)

/**
 * Discount scale step 1, the lightest.
 */
val discount_color_1 = Color(0xFFF3EBF8)

/**
 * Discount scale step 2.
 */
val discount_color_2 = Color(0xFFE4D3EF)

/**
 * Discount scale step 3.
 */
val discount_color_3 = Color(0xFFD1B6E3)

/**
 * Discount scale step 4.
 */
val discount_color_4 = Color(0xFFB98FD3)

/**
 * Discount scale step 5.
 */
val discount_color_5 = Color(0xFF9F67C0)

/**
 * Discount scale step 6.
 */
val discount_color_6 = Color(0xFF8443AA)

/**
 * Discount scale step 7, the strongest.
 */
val discount_color_7 = Color(0xFF6B2C91)

/**
 * Material 3 light scheme: primary.
 */
val md_theme_light_primary = primary

/**
 * Material 3 light scheme: content on primary.
 */
val md_theme_light_onPrimary = white

/**
 * Material 3 light scheme: background.
 */
val md_theme_light_background = white

/**
 * Background of the filled primary buttons.
 */
val md_theme_light_primaryButton = primary

/**
 * Grey dividers read through MaterialTheme.colorScheme.
 */
val ColorScheme.dividerColorGrey: Color
    get() = divider_color

/**
 * Dark dividers read through MaterialTheme.colorScheme.
 */
val ColorScheme.dividerColorBlack: Color
    get() = text_black

/**
 * Secondary grey text read through MaterialTheme.colorScheme.
 */
val ColorScheme.lightGreyTextColor: Color
    get() = Color(0xFF9E9E9E)

/**
 * A pale brand background read through MaterialTheme.colorScheme.
 */
val ColorScheme.primaryBackground: Color
    get() = welcome_card_background_light
