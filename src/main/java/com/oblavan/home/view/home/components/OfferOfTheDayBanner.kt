/*
 * Renders a clickable banner card that has a product image and a live countdown on the left, and a
 * header image, title, price and outlined button on the right. The end time arrives as text and is
 * parsed to epoch milliseconds. That value drives an Android CountDownTimer, whose callbacks write
 * into a Compose state. Each write recomposes the banner, which splits the remaining milliseconds
 * into hour, minute and second strings for TimerComponent. The timer is started inside a
 * DisposableEffect and cancelled when the effect leaves composition or its key changes. A preview
 * shows one banner below a spacer with sample values.
 */
package com.oblavan.home.view.home.components

import android.os.CountDownTimer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing_2
import com.oblavan.capabilities.presentation.theme.s_surrounding_spacing_2
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl14_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.xl22_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.common.presentation.components.digitalcatalog.TimerComponent
import com.oblavan.features.home.R as HomeR

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import secret.HomeOfferBannerSemantics
import secret.HomeOfferPriceSemantics
import secret.TitleSemantics

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferOfTheDayBanner(
    productImage: String,
    hrsLabel: String,
    minLabel: String,
    secLabel: String,
    validityTimestamp: String,
    productTitle: String,
    productPrice: String,
    buttonTitle: String,
    onCardClick: () -> Unit,
    clickAction: () -> Unit
) {

    // This runs on every recomposition, so once per tick. The pattern has no zone field, so the
    // text is read in the device's default time zone. A string that doesn't match the pattern
    // makes parse throw ParseException during composition.
    val offerOfTheDayValidity = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        Locale.getDefault()
    ).parse(validityTimestamp).time

    // The value starts at zero, so the first frame shows 0 in all three fields until the timer
    // posts its first value.
    var timeInMillis by remember { mutableLongStateOf(0L) }
    // Keyed on the parsed end time, so the timer restarts whenever a new validityTimestamp
    // arrives.
    DisposableEffect(offerOfTheDayValidity) {
        // Counts down to the offer's end, updating the remaining time every second
        val timer =
            object : CountDownTimer(offerOfTheDayValidity - System.currentTimeMillis(), 1000) {
                // The last tick can land with up to a second still left, so onFinish writes zero.
                override fun onFinish() {
                    timeInMillis = 0L
                }

                // The callback runs on the main looper, and each state write schedules a
                // recomposition of the banner.
                override fun onTick(millisUntilFinished: Long) {
                    timeInMillis = millisUntilFinished
                }
            }
        // If the end time has already passed, the duration is zero or negative. In that case
        // CountDownTimer goes straight to onFinish, and the display stays at zero.
        timer.start()
        // Cancelling here stops an old timer from writing state after the banner leaves
        // composition. It also stops it when a new key starts a replacement timer, which would
        // otherwise leave two timers writing the same value.
        onDispose { timer.cancel() }
    }

    // For example, 3,725,000 ms gives 1 hour here, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
    // shown as "1", "2", "5". Hours are not wrapped, so 26 hours shows "26". No field is
    // zero-padded.
    val timerHrs = TimeUnit.MILLISECONDS.toHours(timeInMillis).toString()
    val timerMin = (TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60).toString()
    val timerSec = (TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60).toString()

    // Taps anywhere on the card call onCardClick. The button inside has its own onClick, which
    // handles taps on it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(xl22_vertical_spacing)
            .padding(horizontal = s_horizontal_spacing_2, vertical = sl_vertical_spacing)
            .clickable { onCardClick() },
        horizontalArrangement = Arrangement.Start
    ) {
        // Both columns use weight 0.5, so the row's width is split equally between them.
        Column(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxHeight()
                .padding(s_surrounding_spacing_2),
            verticalArrangement = Arrangement.Center
        ) {
            GlideImage(
                model = productImage,
                contentDescription = "Banner Image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(xl14_vertical_spacing_2),
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.product_card_mock),
                failure = placeholder(R.drawable.product_card_mock)
            )

            // This flexible filler takes all leftover height, pinning the image to the top of the
            // column and the timer to the bottom.
            Box(modifier = Modifier.weight(1f))

            TimerComponent(
                hrsLabel = hrsLabel,
                hrsCount = timerHrs,
                minLabel = minLabel,
                minCount = timerMin,
                secLabel = secLabel,
                secCount = timerSec
            )
        }

        Column(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxHeight()
                .padding(s_surrounding_spacing_2),
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = HomeR.drawable.ic_offer_of_the_day),
                contentDescription = "Title",
                modifier = Modifier.height(xl_vertical_spacing),
                contentScale = ContentScale.Fit
            )

            // Two weighted fillers share the leftover height equally: one goes between the header
            // and the title, the other between the price and the button.
            Box(modifier = Modifier.weight(1f))

            // Long titles are cut at four lines and end with an ellipsis.
            Text(
                modifier = Modifier.semantics(properties = TitleSemantics),
                text = productTitle,
                style = body3.copy(color = text_black),
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )
            Spacer(modifier = Modifier.height(s_vertical_spacing))
            Text(
                modifier = Modifier.semantics(properties = HomeOfferPriceSemantics),
                text = productPrice,
                style = subtitle1.copy(color = text_black)
            )

            Box(modifier = Modifier.weight(1f))
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(properties = HomeOfferBannerSemantics),
                text = buttonTitle,
                filled = false,
                containerColor = outline_black,
                onClick = { clickAction() }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfferOfTheBanner() {
    val mockImage = "https://picsum.photos/200"
    Column(verticalArrangement = Arrangement.Top) {
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        // The sample end time is fixed, so once the device clock is past it, the preview shows
        // zeros.
        OfferOfTheDayBanner(
            mockImage,
            "Hrs.",
            "Min.",
            "Sec.",
            "2024-03-06T00:00:00",
            "Homme 033 - 100 ml + Spa Collection Nectarina Colonia 100ml",
            "S/ 84.90",
            "¡Agrégalo YA!",
            {},
            {}
        )
    }
}
