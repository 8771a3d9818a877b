/*
 * Defines the app's colour palette as Compose Color constants from 0xAARRGGBB literals. Most hues
 * come in steps from 50 to 950, and the higher step is the darker shade in the graded groups. A
 * few single colours cover white, red, error states and semi-transparent overlays. The seven
 * rainbow colours are also collected into an ordered list.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.ui.graphics.Color

/**
 * The leading FF byte makes each colour fully opaque; tiber_950 is the darkest shade and tiber_50
 * the lightest.
 */
val tiber_950 = Color(0xFF08242B)
val tiber_900 = Color(0xFF14373D)
val tiber_800 = Color(0xFF174F58)
val tiber_700 = Color(0xFF18616D)
val tiber_600 = Color(0xFF187B89)
val tiber_500 = Color(0xFF229CAA)
val tiber_400 = Color(0xFF3BB9C6)
val tiber_300 = Color(0xFF6AD7DE)
val tiber_200 = Color(0xFFA1EDEE)
val tiber_100 = Color(0xFFD0F7F7)
val tiber_50 = Color(0xFFF1FCFB)

val fuchsiaBlue_950 = Color(0xFF312154)
val fuchsiaBlue_900 = Color(0xFF4E357D)
val fuchsiaBlue_800 = Color(0xFF5F3F98)
val fuchsiaBlue_700 = Color(0xFF7652B8)
val fuchsiaBlue_600 = Color(0xFF815EC9)
val fuchsiaBlue_500 = Color(0xFFB0A1E4)
val fuchsiaBlue_400 = Color(0xFFB0A1E4)
val fuchsiaBlue_300 = Color(0xFFCAC3EF)
val fuchsiaBlue_200 = Color(0xFFE1DEF6)
val fuchsiaBlue_100 = Color(0xFFF0EDFA)
val fuchsiaBlue_50 = Color(0xFFF7F5FD)
val fuchsiaBlue_gradient = Color(0xFF947BD7)
/**
 * Alpha byte 0x4D is 77 of 255, about 30 percent opacity, over the same RGB as fuchsiaBlue_800.
 */
val fuchsiaBlue_800_op30 = Color(0x4D5F3F98)
val fuchsiaBlue_700_op30 = Color(0x4D7652B8)
val fuchsiaBlue_50_op30 = Color(0x4DF7F5FD)

val slate_950 = Color(0xFF020617)
val slate_900 = Color(0xFF0F172A)
val slate_800 = Color(0xFF1E293B)
val slate_700 = Color(0xFF334155)
val slate_600 = Color(0xFF475569)
val slate_500 = Color(0xFF64748B)
val slate_400 = Color(0xFF94A3B8)
val slate_300 = Color(0xFFCBD5E1)
val slate_200 = Color(0xFFE2E8F0)
val slate_100 = Color(0xFFF1F5F9)
val slate_50 = Color(0xFFF8FAFC)

val gossip_950 = Color(0xFF0F2F04)
val gossip_900 = Color(0xFF255413)
val gossip_800 = Color(0xFF2A6311)
val gossip_700 = Color(0xFF307E0D)
val gossip_600 = Color(0xFF3DA60A)
val gossip_500 = Color(0xFF54CF13)
val gossip_400 = Color(0xFF75E932)
val gossip_300 = Color(0xFF99F462)
val gossip_200 = Color(0xFFC0FB9B)
val gossip_100 = Color(0xFFD3F6B6)
val gossip_50 = Color(0xFFF1FEE7)

val magenta_400 = Color(0xFFFF00FA)

val white = Color(0xFFFFFFFF)

/**
 * Alpha byte 0x80 is 128 of 255, about 50 percent opacity, so content behind shows through.
 */
val white_op50 = Color(0x80FFFFFF)

val red = Color(0xFFEE2737)

/**
 * Half-transparent black, the same 50 percent alpha as white_op50.
 */
val black_op50 = Color(0x80000000)

/**
 * error_red is the stronger tone and error_red_background the much lighter one, for text or
 * borders over a pale fill.
 */
val error_red = Color(0xFFD40000)

val error_red_background = Color(0xFFFBE5E5)

/**
 * These seven colours make up skittlesRainbow below.
 */
val rainbowRed = Color(0xFFDA034E)

val rainbowOrange = Color(0xFFFF9800)

val rainbowYellow = Color(0xFFFFEB3B)

val rainbowGreen = Color(0xFF4CAF50)

val rainbowBlue = Color(0xFF2196F3)

val rainbowIndigo = Color(0xFF3F51B5)

val rainbowViolet = Color(0xFF9C27B0)

val grannySmithApple_950 = Color(0xFF0C270C)
val grannySmithApple_900 = Color(0xFF1F491E)
val grannySmithApple_800 = Color(0xFF255823)
val grannySmithApple_700 = Color(0xFF307E0D)
val grannySmithApple_600 = Color(0xFF318C2D)
val grannySmithApple_500 = Color(0xFF42AA3D)
val grannySmithApple_400 = Color(0xFF66C662)
val grannySmithApple_300 = Color(0xFF93DB8F)
val grannySmithApple_200 = Color(0xFFC8EDC5)
val grannySmithApple_100 = Color(0xFFE2F7E1)
val grannySmithApple_50 = Color(0xFFF1FEE7)

/**
 * The list runs red to violet, so anything that indexes or spreads it, such as a gradient, gets
 * the colours in that order.
 */
val skittlesRainbow = listOf(
    rainbowRed,
    rainbowOrange,
    rainbowYellow,
    rainbowGreen,
    rainbowBlue,
    rainbowIndigo,
    rainbowViolet
)
