package com.oblavan.capabilities.presentation.theme

/**
 * Capitalised spellings of theme values, as some callers import them (the form of the Java getter
 * names, such as getS_vertical_spacing). They live in their own file because each would otherwise
 * clash on the JVM with the getter of the lower-case value in the same file class.
 */
val Primary = primary
val White = white
val Light_purple = light_purple
val Outline_black = outline_black

val Body3 = body3
val Subtitle1 = subtitle1
val Subtitle2 = subtitle2
val MontserratH6 = montserratH6
val ButtonMediumUnderlineStyle = buttonMediumUnderlineStyle

val CornerRadiusSmall = cornerRadiusSmall
val StrokeWidthSmall = strokeWidthSmall
val S_corner_radius = s_corner_radius
val M_corner_radius = m_corner_radius
val Xl_corner_radius = xl_corner_radius
val Xl4_corner_radius = xl4_corner_radius

val Monuple_internal_spacing = monuple_internal_spacing
val Couple_internal_spacing = couple_internal_spacing
val Couple_internal_spacing_2 = couple_internal_spacing_2
val Triple_internal_spacing = triple_internal_spacing
val Triple_large_internal_spacing = triple_large_internal_spacing
val Septuple_internal_spacing = septuple_internal_spacing
val Septuplee_internal_spacing = septuplee_internal_spacing
val Quindecuple_internal_spacing = quindecuple_internal_spacing

val S_horizontal_spacing = s_horizontal_spacing
val M_horizontal_spacing = m_horizontal_spacing
val Ml_horizontal_spacing = ml_horizontal_spacing
val L_horizontal_spacing = l_horizontal_spacing
val Xl6_horizontal_spacing = xl6_horizontal_spacing
val Xl9_horizontal_spacing = xl9_horizontal_spacing
val Xl17_horizontal_spacing = xl17_horizontal_spacing
val Xl19_horizontal_spacing = xl19_horizontal_spacing
val Xl50_horizontal_spacing = xl50_horizontal_spacing

val S_vertical_spacing = s_vertical_spacing
val S_vertical_spacing_2 = s_vertical_spacing_2
val Sl_vertical_spacing = sl_vertical_spacing
val M_vertical_spacing = m_vertical_spacing
val Ml_vertical_spacing = ml_vertical_spacing
val L_vertical_spacing = l_vertical_spacing
val Ll_vertical_spacing = ll_vertical_spacing
val Xl_vertical_spacing = xl_vertical_spacing
val Xxl_vertical_spacing = xxl_vertical_spacing
val Xxxl_vertical_spacing = xxxl_vertical_spacing
val Xl6_vertical_spacing = xl6_vertical_spacing
val Xl16_vertical_spacing = xl16_vertical_spacing
val Xl20_vertical_spacing = xl20_vertical_spacing

val M_surrounding_spacing = m_surrounding_spacing
val Xl16_surrounding_spacing = xl16_surrounding_spacing
