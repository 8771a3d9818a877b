/*
 * Holds the app's fixed Compose sizes as top-level constants: dp values for spacing, corner radii
 * and stroke widths, and sp values for text size, line height, line spacing and letter spacing.
 * Two sets sit side by side. One is a camelCase set of literal values. The other is a snake_case
 * scale of literal dp values, and its horizontal, vertical and surrounding tiers refer to the
 * scale instead of repeating numbers. References run from scale to horizontal to vertical to
 * surrounding, so editing one scale value moves every tier that points at it. Top-level vals in
 * one file are initialized in the order they are written, so keep each alias below the value it
 * reads.
 */
package com.oblavan.capabilities.presentation.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * These camelCase spacing values are their own literals. internalSpacingSmall and
 * half_internal_spacing are both 4.dp, but changing one does not change the other.
 */
val internalSpacingVSmall = 1.dp
val internalSpacingXSmall = 2.dp
val internalSpacingSmall = 4.dp
val internalSpacingMedium = 8.dp
val internalSpacingLarge = 16.dp
val zeroInternalSpacing = 0.dp

/**
 * The horizontal camelCase values do not reference the vertical ones below, so the two axes must
 * be edited separately to stay equal.
 */
val horizontalSpacingXSmall = 2.dp
val horizontalSpacingSmall = 4.dp
val horizontalSpacingMedium = 8.dp
/**
 * Sits between Medium at 8.dp and MediumLarge at 12.dp.
 */
val horizontalSpacingMedium_2 = 9.dp
val horizontalSpacingMediumLarge = 12.dp
val horizontalSpacingLarge = 16.dp

/**
 * Reaches 48.dp, well past the horizontal set's 16.dp top.
 */
val verticalSpacingXSmall = 2.dp
val verticalSpacingSmall = 4.dp
val verticalSpacingMedium = 8.dp
val verticalSpacingMediumLarge = 12.dp
val verticalSpacingLarge = 16.dp
val verticalSpacingXLarge = 24.dp
val verticalSpacingXXLarge = 32.dp
val verticalSpacingXXXLarge = 48.dp

val surroundingSpacingSmall = 4.dp
val surroundingSpacingMedium = 8.dp
val surroundingSpacingLarge = 16.dp

/**
 * strokeWidthMedium and strokeWidthPrimary are both 2.dp, but as separate literals they can drift
 * apart.
 */
val strokeWidthSmall = 1.dp
val strokeWidthMedium = 2.dp
val strokeWidthLarge = 4.dp

/** Border width of a focused input, drawn in the primary colour. */
val strokeWidthPrimary = 2.dp

val cornerRadiusSmall = 4.dp
val cornerRadiusMedium = 8.dp
val cornerRadiusLarge = 12.dp

/** Corner radius between [cornerRadiusLarge] and [cornerRadiusXXLarge]. */
val cornerRadiusXLarge = 16.dp
val cornerRadiusXXLarge = 32.dp

/**
 * Start of the literal scale that the snake_case tiers below read from. The main tiers step by
 * 8.dp (8, 16, 24, 32 and on up to 160 and beyond), and suffixed entries fill in values between
 * the steps.
 */
val zero_internal_spacing = 0.dp
val quarter_internal_spacing = 2.dp
val half_internal_spacing = 4.dp
val half_internal_spacing_2 = 5.dp
val halff_internal_spacing_2 = 6.dp
val monuple_internal_spacing = 8.dp
val monuple_internal_spacing_1 = 9.dp
val monuple_internal_spacing_2 = 10.dp
val monuple_large_internal_spacing = 12.dp
val monuple_large_internal_spacing_2 = 14.dp
val x_couple_internal_spacing = 15.dp
val couple_internal_spacing = 16.dp
val couple_internal_spacing_1 = 17.dp
val couple_internal_spacing_2 = 18.dp
val couple_large_internal_spacing = 20.dp
val couple_large_internal_spacing_1 = 21.dp
val couple_large_internal_spacing_2 = 22.dp
val triple_internal_spacing_s = 24.dp
/**
 * Holds the same 24.dp as the entry above, but only this one is read by l_horizontal_spacing.
 * Editing the entry above leaves the l tiers at 24.dp.
 */
val triple_internal_spacing = 24.dp
val triple_internal_spacingg = 26.dp
val triple_large_internal_spacing = 28.dp
val triplee_large_internal_spacing = 28.dp
val quadruple_internal_spacing_0 = 30.dp
val quadruple_internal_spacing = 32.dp
val quadruple_internal_spacing_2 = 34.dp
val quadruple_medium_internal_spacing = 36.dp
val quadruple_medium_internal_spacing_2 = 38.dp
val quintuple_internal_spacing = 40.dp
val quintuple_internal_spacing_2 = 42.dp
val quintuplee_internal_spacing = 44.dp
val sextuple_internal_spacing = 48.dp
/**
 * At 50.dp and 51.dp these are off the 8.dp step. xl50_horizontal_spacing reads the 50.dp one.
 */
val quinquagintuple_internal_spacing = 50.dp
val quinquagintuple_internal_spacing_2 = 51.dp
val septuple_internal_spacing = 56.dp
val septuplee_internal_spacing = 56.dp
val septuplee_internal_spacing_1 = 60.dp
val octuple_internal_spacing = 64.dp
val octuple_internal_spacing_1 = 66.dp
val octuple_internal_spacing_2 = 68.dp
val nonuple_internal_spacing_0 = 70.dp
val nonuple_internal_spacing = 72.dp
val nonuple_internal_spacing_l = 76.dp
val decuple_internal_spacing = 80.dp
val decuple_internal_spacing_2 = 84.dp
val undecuplee_internal_spacing = 86.dp
val undecuple_internal_spacing = 88.dp
val duodecuple_internal_spacing_s = 92.dp
val duodecuple_internal_spacing = 96.dp
val duodecuple_internal_spacing_l = 98.dp
val duodecuple_internal_spacing_l_2 = 100.dp
val duodecuple_internal_spacing_l_3 = 101.dp
val tredecuple_internal_spacing = 104.dp
val quattuordecuple_internal_spacing = 112.dp
val quattuordecuple_internal_spacing_2 = 116.dp
val quindecuple_internal_spacing = 120.dp
val quindecuplee_internal_spacing = 124.dp
val quindecuplee_internal_spacing_3 = 126.dp
val quindecuple_internal_spacing_2 = 127.dp
val sexdecuple_internal_spacing = 128.dp
val sexdecuple_internal_spacing_1 = 131.dp
val septendecuple_internal_spacing = 136.dp
val septendecuple_internal_spacing_2 = 140.dp
val octodecuple_internal_spacing = 144.dp
val octodecuple_internal_spacing_2 = 148.dp
val novemdecuple_internal_spacing = 152.dp
val novemdecuple_internal_spacing_2 = 154.dp
val vigintuple_internal_spacing = 160.dp
val quadvigintuple_internal_spacing = 164.dp
val unvigintuple_internal_spacing = 168.dp
val duovigintuple_internal_spacing = 176.dp
val duovigintuple_internal_spacing_2 = 180.dp
val trevigintuple_internal_spacing = 184.dp
val quattuorvigintuple_internal_spacing = 192.dp
val quattuorvigintuplee_internal_spacing = 194.dp
val quattuorvigintuplee_internal_spacing_l = 198.dp
val quattuorvigintuplee_internal_spacing_2 = 200.dp
/**
 * Holds the same 200.dp as the entry above. xl25_vertical_spacing reads this one, and
 * xl25_2_vertical_spacing reads the 220.dp entry two lines down.
 */
val quinvigintuple_internal_spacing = 200.dp
val quinvigintuple_internal_spacing_1 = 203.dp
val quinvigintuple_internal_spacing_2 = 220.dp
val trigintuple_internal_spacing = 232.dp
val xquinvigintuple_internal_spacing = 240.dp
val ruinvigintuple_internal_spacing = 250.dp
val ruinvigintuple_internal_spacing_2 = 270.dp
val xruinvigintuple_internal_spacing = 284.dp
val xruinvigintupleee_internal_spacing = 320.dp
val xruinvigintuplee_internal_spacing = 336.dp
val yruinvigintuple_internal_spacing = 343.dp
val yruinvigintuple_external_spacing = 350.dp
val yruinvigintuplee_internal_spacing = 412.dp
val yruinvigintupl_internal_spacing = 420.dp
val yruinvigintupl_internal_spacing_1 = 430.dp
val yruinvigintupl_internal_spacing_2 = 440.dp
/**
 * At 584.dp, the largest value in the scale.
 */
val xxl_yruinvigintupl_internal_spacing = 584.dp

/**
 * Each horizontal tier is a reference to a scale value. For example, m_horizontal_spacing reads
 * couple_internal_spacing, which is 16.dp.
 */
val zero_horizontal_spacing = zero_internal_spacing
val xxs_horizontal_spacing = quarter_internal_spacing
val xs_horizontal_spacing = half_internal_spacing
val s_horizontal_spacing = monuple_internal_spacing
val s_horizontal_spacing_2 = monuple_internal_spacing_2
val sl_horizontal_spacing = monuple_large_internal_spacing
val m_horizontal_spacing = couple_internal_spacing
val m_horizontal_spacing_2 = couple_internal_spacing_2
val ml_horizontal_spacing = couple_large_internal_spacing
val l_horizontal_spacing = triple_internal_spacing
val ll_horizontal_spacing = triple_large_internal_spacing
val xl_horizontal_spacing = quadruple_internal_spacing
val xml_horizontal_spacing = quadruple_medium_internal_spacing
val xxl_horizontal_spacing = quintuple_internal_spacing
val xxxl_horizontal_spacing = sextuple_internal_spacing
val xl4_horizontal_spacing = septuple_internal_spacing
val xl5_horizontal_spacing = octuple_internal_spacing
val xl6_horizontal_spacing = nonuple_internal_spacing
/**
 * Resolves through xl6_horizontal_spacing to nonuple_internal_spacing, 72.dp. Any change to that
 * horizontal tier or its scale value also changes this height.
 */
val bottom_bar_height = xl6_horizontal_spacing
val xl7_horizontal_spacing = decuple_internal_spacing
val xl7_horizontal_spacing_2 = decuple_internal_spacing_2
val xl8_horizontal_spacing = undecuple_internal_spacing
val xl9_horizontal_spacing = duodecuple_internal_spacing
val xl10_horizontal_spacing = tredecuple_internal_spacing
val xl11_horizontal_spacing = quattuordecuple_internal_spacing
val xl12_horizontal_spacing = quindecuple_internal_spacing
val xl13_horizontal_spacing = sexdecuple_internal_spacing
val xl14_horizontal_spacing = septendecuple_internal_spacing
val xl14_horizontal_spacing_2 = septendecuple_internal_spacing_2
val xl15_horizontal_spacing = octodecuple_internal_spacing
val xl17_horizontal_spacing = vigintuple_internal_spacing
val xl18_horizontal_spacing = unvigintuple_internal_spacing
val xl19_horizontal_spacing = duovigintuple_internal_spacing
/**
 * Resolves to 284.dp, more than xl21_horizontal_spacing at 192.dp. xl20_vertical_spacing reads a
 * different scale entry, 184.dp, so the two xl20 tiers are not equal.
 */
val xl20_horizontal_spacing = xruinvigintuple_internal_spacing
val xl21_horizontal_spacing = quattuorvigintuple_internal_spacing
/**
 * Resolves to 50.dp, so xl50 is not a step-50 multiple.
 */
val xl50_horizontal_spacing = quinquagintuple_internal_spacing

/**
 * Vertical tiers mostly read the horizontal tiers, two hops from the scale. For example,
 * m_vertical_spacing reads m_horizontal_spacing, which reads couple_internal_spacing, giving
 * 16.dp. Entries that read the scale directly do not follow horizontal edits.
 */
val zero_vertical_spacing = zero_horizontal_spacing
val xxs_vertical_spacing = xxs_horizontal_spacing
val xs_vertical_spacing = xs_horizontal_spacing
val s_vertical_spacing = s_horizontal_spacing
val s_vertical_spacing_2 = s_horizontal_spacing_2
val sl_vertical_spacing = sl_horizontal_spacing
val m_vertical_spacing = m_horizontal_spacing
val m_vertical_spacing_2 = m_horizontal_spacing_2
val ml_vertical_spacing = ml_horizontal_spacing
val l_vertical_spacing = l_horizontal_spacing
val ll_vertical_spacing = ll_horizontal_spacing
val xl_vertical_spacing = xl_horizontal_spacing
val xml_vertical_spacing = xml_horizontal_spacing
val xxl_vertical_spacing = xxl_horizontal_spacing
val xxxl_vertical_spacing = xxxl_horizontal_spacing
val xl4_vertical_spacing = xl4_horizontal_spacing
val xl5_vertical_spacing = xl5_horizontal_spacing
/**
 * Reads the scale directly, 68.dp, between xl5 at 64.dp and xl6 at 72.dp.
 */
val xl5_vertical_spacing_2 = octuple_internal_spacing_2
val xl6_vertical_spacing = xl6_horizontal_spacing
val xl7_vertical_spacing = xl7_horizontal_spacing
val xl7_vertical_spacing_2 = xl7_horizontal_spacing_2
val xl8_vertical_spacing = xl8_horizontal_spacing
val xl9_vertical_spacing = xl9_horizontal_spacing
val xl10_vertical_spacing = xl10_horizontal_spacing
val xl11_vertical_spacing = xl11_horizontal_spacing
val xl12_vertical_spacing = xl12_horizontal_spacing
val xl13_vertical_spacing = xl13_horizontal_spacing
val xl14_vertical_spacing = xl14_horizontal_spacing
val xl14_vertical_spacing_2 = xl14_horizontal_spacing_2
val xl15_vertical_spacing = xl15_horizontal_spacing
/**
 * Reads the scale directly, 152.dp, since no horizontal tier sits between xl15 and xl17.
 */
val xl16_vertical_spacing = novemdecuple_internal_spacing
val xl17_vertical_spacing = xl17_horizontal_spacing
val xl18_vertical_spacing = xl18_horizontal_spacing
val xl19_vertical_spacing = xl19_horizontal_spacing
val xl20_vertical_spacing = trevigintuple_internal_spacing
val xl21_vertical_spacing = quattuorvigintuple_internal_spacing
/**
 * These read the scale directly. In order they give 250, 232, 240, 200, 220 and 343 dp, so the
 * tier number does not follow size here.
 */
val xl22_vertical_spacing = ruinvigintuple_internal_spacing
val xl23_vertical_spacing = trigintuple_internal_spacing
val xl24_vertical_spacing = xquinvigintuple_internal_spacing
val xl25_vertical_spacing = quinvigintuple_internal_spacing
val xl25_2_vertical_spacing = quinvigintuple_internal_spacing_2
val xl26_vertical_spacing = yruinvigintuple_internal_spacing
val xl50_vertical_spacing = xl50_horizontal_spacing

/**
 * Surrounding tiers read the vertical tiers, three hops from the scale. For example,
 * m_surrounding_spacing goes through m_vertical_spacing and m_horizontal_spacing to
 * couple_internal_spacing, 16.dp.
 */
val zero_surrounding_spacing = zero_vertical_spacing
val xxs_surrounding_spacing = xxs_vertical_spacing
val xs_surrounding_spacing = xs_vertical_spacing
/**
 * Reads the scale directly, 5.dp, between xs at 4.dp and s at 8.dp.
 */
val xs_surrounding_spacing_2 = half_internal_spacing_2
val s_surrounding_spacing = s_vertical_spacing
val s_surrounding_spacing_2 = s_vertical_spacing_2
val sl_surrounding_spacing = sl_vertical_spacing
val m_surrounding_spacing = m_vertical_spacing
val ml_surrounding_spacing = ml_vertical_spacing
val l_surrounding_spacing = l_vertical_spacing
val ll_surrounding_spacing = ll_vertical_spacing
val xl_surrounding_spacing = xl_vertical_spacing
val xxl_surrounding_spacing = xxl_vertical_spacing
val xxxl_surrounding_spacing = xxxl_vertical_spacing
val xl4_surrounding_spacing = xl4_vertical_spacing
val xl5_surrounding_spacing = xl5_vertical_spacing
val xl15_surrounding_spacing = xl15_vertical_spacing
val xl16_surrounding_spacing = xl16_vertical_spacing

/**
 * These sizes are in sp, so they grow with the user's font scale setting, unlike the dp values
 * above. The heading sizes run h6 20, h4 24, h3 32, h2 42 and h1 48.
 */
val text_size_xx_small = 7.sp
val text_size_x_small = 8.sp
val text_size_small = 10.sp
val text_size_description = 12.sp
val text_size_default = 13.sp
val text_size_body = 14.sp
val text_size_body_medium = 16.sp
val text_size_subtitle_small = 18.sp
val text_size_subtitle_regular = 21.sp
val text_size_title = 22.sp
val text_size_h6 = 20.sp
val text_size_h4 = 24.sp
val text_size_h2 = 42.sp
val text_size_h1 = 48.sp
val text_size_h3 = 32.sp
val text_size_label = 26.sp
val text_size_bigLabel = 30.sp
val text_size_xlLabel = 36.sp

/**
 * Wherever a line height shares its suffix with a text size, the line height is the larger value.
 * For example, h1 is 48 to 56 sp, h3 is 32 to 36 and label is 26 to 30.
 */
val line_height_xs = 12.sp
/**
 * At 4.sp, smaller than any text size here.
 */
val line_height_xs_4 = 4.sp
val line_height_description = 14.sp
val line_height_default = 16.sp
val line_height_default_2 = 18.sp
val line_height_tag = 19.sp
val line_height_subtitle_small = 21.sp
val line_height_subtitle_small_2 = 22.sp
val line_height_title = 26.sp
val line_height_body_regular = 20.sp
val line_height_body_regular_2 = 22.sp
val line_height_body_medium = 24.sp
val line_height_h6 = 28.sp
val line_height_h4 = 28.sp
val line_height_h4_2 = 32.sp
val line_height_h3 = 36.sp
val line_height_h2 = 48.sp
val line_height_h1 = 56.sp
val line_height_label = 30.sp
val line_height_bigLabel = 34.sp
val line_height_xlLabel = 40.sp

/**
 * Runs from 0.5.sp to 12.sp. line_spacing_default at 3.sp sits between xs at 2.sp and s at 4.sp.
 */
val line_spacing_ss = 0.5.sp
val line_spacing_xxs = 1.sp
val line_spacing_xs = 2.sp
val line_spacing_s = 4.sp
val line_spacing_default = 3.sp
val line_spacing_m = 6.sp
val line_spacing_l = 8.sp
val line_spacing_xl = 10.sp
val line_spacing_xxl = 12.sp

/**
 * Letter spacing is also in sp, so it scales with the font setting together with the text.
 */
val letter_spacing_xxs = 1.sp
val letter_spacing_xs = 2.sp
val letter_spacing_s = 4.sp
val letter_spacing_m = 6.sp
val letter_spacing_l = 8.sp
val letter_spacing_xl = 10.sp
val letter_spacing_xxl = 12.sp

/**
 * This snake_case radius set is separate from the camelCase cornerRadius values above.
 * m_corner_radius and cornerRadiusXLarge are both 16.dp, but they are not linked.
 */
val xxs_corner_radius = 2.dp
val xs_corner_radius = 4.dp
val xss_corner_radius = 6.dp
val s_corner_radius = 8.dp
val sm_corner_radius = 10.dp
val xsm_corner_Radius = 14.dp
val smm_corner_radius = 12.dp
val m_corner_radius = 16.dp
val xm_corner_radius = 20.dp
val l_corner_radius = 24.dp
val xl_corner_radius = 32.dp
val xxl_corner_radius = 40.dp
val xxxl_corner_radius = 48.dp
/**
 * With RoundedCornerShape, a corner is limited to half the shorter side. So 100.dp gives fully
 * round ends on any element up to 200.dp tall.
 */
val xl4_corner_radius = 100.dp

/**
 * At 0.5.dp, the pixel width depends on density. It is one pixel at a density of 2.
 */
val xxxs_stroke_width = 0.5.dp
val xxs_stroke_width = 1.dp
val xs_stroke_width = 2.dp
val s_stroke_width = 4.dp
val m_stroke_width = 8.dp
val l_stroke_width = 16.dp
val xl_stroke_width = 24.dp

/**
 * camelCase names for tiers of the multiplier scale, as some callers spell them. Each copies the
 * scale value, so it follows the scale.
 */
val quarterInternalSpacing = quarter_internal_spacing
val halfInternalSpacing = half_internal_spacing
val monupleInternalSpacing = monuple_internal_spacing
val coupleInternalSpacing = couple_internal_spacing
val tripleInternalSpacing = triple_internal_spacing
val xquinvigintupleInternalSpacing = xquinvigintuple_internal_spacing
/**
 * Resolves through xxl_horizontal_spacing to quintuple_internal_spacing, 40.dp.
 */
val xxlVerticalSpacing = xxl_vertical_spacing
/**
 * Reads quadruple_internal_spacing, so it is 32.dp and follows that scale entry.
 */
val quadruple_internal_spacingg = quadruple_internal_spacing
/**
 * Reads the camelCase internalSpacingSmall (4.dp), not half_internal_spacing, so it follows the
 * camelCase set.
 */
val small_internal_spacing = internalSpacingSmall

/**
 * The standard screen margin, 16.dp.
 */
val layout_margin = couple_internal_spacing
