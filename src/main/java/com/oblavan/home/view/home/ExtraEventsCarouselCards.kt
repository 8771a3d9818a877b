/*
 * Draws a tappable tile for a remote-config Event in two layouts: a Row with the icon beside the
 * title, and a Column with the icon above it. Both cards share the same padded fixed size and a
 * border colour chosen from event.id. Only "gana_offers" gets a rounded fill, whose colour comes
 * from a VWO test variation and a remote string passed through parseTileColor. A tap hands the
 * same Event back through onClickAction, so the action itself is decided by the caller.
 */
package com.oblavan.home.view.home

import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.theme.border_blue
import com.oblavan.capabilities.presentation.theme.border_purple
import com.oblavan.capabilities.presentation.theme.border_red
import com.oblavan.capabilities.presentation.theme.border_yellow
import com.oblavan.capabilities.presentation.theme.internalSpacingSmall
import com.oblavan.capabilities.presentation.theme.ml_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.textSmall
import com.oblavan.capabilities.presentation.theme.xl7_horizontal_spacing_2
import com.oblavan.capabilities.presentation.theme.xl7_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.capabilities.util.vwoStringVariable
import com.oblavan.capabilities.util.vwoTestVariation

/**
 * Puts the icon and title side by side; the Column version below repeats these rules, so the two
 * must be changed together.
 */
@Composable
fun ExtraEventsCarouselHorizontalCards(
	event: Event,
	onClickAction: (Event) -> Unit
) {
	// Padding comes first, so the width and height apply inside it, and the border, fill and click
	// area all stop short of the outer gap. For example, "pedido" gets border_red and no fill,
	// because Unspecified paints nothing. "incentives" and "bonuses" share purple, and any other
	// id falls back to text_black.
	Row(
		modifier = Modifier
			.padding(s_horizontal_spacing)
			.width(xl7_horizontal_spacing_2)
			.height(xl7_vertical_spacing_2)
			.border(
				width = xxs_stroke_width,
				color = when (event.id) {
					"incentives" -> border_purple
					"pedido" -> border_red
					"gana_offers" -> border_yellow
					"bonuses" -> border_purple
					"gana_revista" -> border_blue
					else -> text_black
				},
				shape = RoundedCornerShape(s_corner_radius)
			)
			.background(
				color = when (event.id) {
					"gana_offers" ->
					{
					// Only "gana_offers" cards take a fill. Control and Variation-1 both read
					// tile_color_v3, which defaults to opaque white. Any other variation leaves
					// the colour Unspecified. A remote value that parseColor cannot read falls
					// back to opaque white; forms like "#RRGGBB" or "#AARRGGBB" are expected.
					val vwoVariation = vwoTestVariation("vwo-implementation-test")
					// The match is exact and case-sensitive, so a name such as "control" falls
					// through to else.
					when (vwoVariation) {
						"Control" -> parseTileColor(vwoStringVariable("tile_color_v3", "#FFFFFFFF"))
						"Variation-1" -> parseTileColor(vwoStringVariable("tile_color_v3", "#FFFFFFFF"))
						else -> Color.Unspecified
						}
					}
					else -> Color.Unspecified
				},
				shape = RoundedCornerShape(s_corner_radius)
			)
			.clickable { onClickAction(event) }
			.semantics {
				// The description embeds the Event's own string form through $event, not just its
				// id or title.
				contentDescription = "Extra Carousel Horizontal Card: $event Screen"
			},
		horizontalArrangement = Arrangement.spacedBy(
			space = internalSpacingSmall,
			alignment = Alignment.CenterHorizontally
		),
		verticalAlignment = Alignment.CenterVertically
	) {
		// The icon is decorative, since the title and the card's description already name it;
		// eventIcon must be a valid drawable resource id or painterResource throws.
		Image(
			painter = painterResource(id = event.eventIcon),
			contentDescription = null,
			modifier = Modifier.size(ml_surrounding_spacing)
		)

		Text(
			text = event.eventTitle,
			color = text_black,
			textAlign = TextAlign.Center,
			style = textSmall.copy(fontWeight = FontWeight.Bold)
		)
	}
}

/**
 * Turns a remote colour string into a Compose Color, falling back to opaque white for either
 * exception parseColor raises on malformed input. For example, "blue!" gives Color.White, while
 * "#FF0000" gives opaque red.
 */
private fun parseTileColor(value: String): Color =
	try {
		Color(parseColor(value))
	} catch (e: IllegalArgumentException) {
		Color.White
	} catch (e: StringIndexOutOfBoundsException) {
		Color.White
	}

/**
 * Same card as the horizontal version, but the icon sits above the title with vertical spacing.
 */
@Composable
fun ExtraEventsCarouselVerticalCards(
	event: Event,
	onClickAction: (Event) -> Unit
) {
	Column(
		modifier = Modifier
			.padding(s_horizontal_spacing)
			.width(xl7_horizontal_spacing_2)
			.height(xl7_vertical_spacing_2)
			.border(
				width = xxs_stroke_width,
				color = when (event.id) {
					"incentives" -> border_purple
					"pedido" -> border_red
					"gana_offers" -> border_yellow
					"bonuses" -> border_purple
					"gana_revista" -> border_blue
					else -> text_black
				},
				shape = RoundedCornerShape(s_corner_radius)
			)
			.background(
				color = when (event.id) {
					"gana_offers" ->
					{
					// Same variation check and tile_color_v3 lookup as the horizontal card, so
					// both layouts give a "gana_offers" tile the same fill.
					val vwoVariation = vwoTestVariation("vwo-implementation-test")
					when (vwoVariation) {
						"Control" -> parseTileColor(vwoStringVariable("tile_color_v3", "#FFFFFFFF"))
						"Variation-1" -> parseTileColor(vwoStringVariable("tile_color_v3", "#FFFFFFFF"))
						else -> Color.Unspecified
						}
					}
					else -> Color.Unspecified
				},
				shape = RoundedCornerShape(s_corner_radius)
			)
			.clickable { onClickAction(event) }
			.semantics {
				// Differs from the horizontal card's description only by the word Vertical, which
				// tells the two layouts apart in accessibility output.
				contentDescription = "Extra Carousel Vertical Card: $event Screen"
			},
		verticalArrangement = Arrangement.spacedBy(
			space = internalSpacingSmall,
			alignment = Alignment.CenterVertically
		),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Image(
			painter = painterResource(id = event.eventIcon),
			contentDescription = null,
			modifier = Modifier.size(ml_surrounding_spacing)
		)

		Text(
			text = event.eventTitle,
			color = text_black,
			textAlign = TextAlign.Center,
			style = textSmall.copy(fontWeight = FontWeight.Bold)
		)
	}
}
