/*
 * Shows a search landing banner: an optional image with a countdown laid over its end edge, the
 * decoded banner name, a fixed subtitle and the offer count. A CountDownTimer started inside a
 * DisposableEffect writes the remaining milliseconds into remainingTime about once a second. Each
 * write recomposes the banner, and the day, hour, minute and second strings are recomputed from
 * that value. The timer is started whatever millis is, but it is drawn only when millis is
 * positive.
 */
package com.oblavan.home.search.view

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import android.os.CountDownTimer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xl8_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.common.presentation.components.digitalcatalog.TimerComponent
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.replaceEscapeChars
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**********
 * Banner Composable.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchLandingBanner(
    sLPBanner: SLPBanner,
    offerCount: Int,
    millis: Int
) {

    // Starts at 0, so the countdown shows zeros until the first tick arrives. remember has no key,
    // so a new millis keeps this state and only restarts the timer.
    val remainingTime = remember {
        mutableLongStateOf(0L)
    }

    // Keyed on millis, so a new millis value restarts the timer. Cancelling on dispose stops ticks
    // after the banner leaves composition.
    DisposableEffect(key1 = millis) {
        // The timer ticks every 1000 ms. When it finishes, onFinish writes 0 so the display shows
        // zero.
        val timer = object : CountDownTimer(millis.toLong(), 1000) {
            override fun onFinish() {
                remainingTime.longValue = 0L
            }

            // The timer calls onTick on the main thread, so this state write needs no further
            // hand-off.
            override fun onTick(millisUntilFinished: Long) {
                remainingTime.longValue = millisUntilFinished
            }
        }
        timer.start()
        onDispose {
            timer.cancel()
        }
    }

    // TimeUnit conversions truncate, so partial units are dropped. Example: 90061000 ms gives
    // toDays 1, toHours 25 minus 24 = 1, toMinutes 1501 % 60 = 1 and toSeconds 90061 % 60 = 1,
    // which is 1 day, 1 h, 1 min, 1 sec.
    val day = TimeUnit.MILLISECONDS.toDays(remainingTime.longValue).toString()
    // Subtracting the hours in whole days keeps this between 0 and 23, since the days already
    // appear in day.
    val hours = (TimeUnit.MILLISECONDS.toHours(remainingTime.longValue) - TimeUnit.DAYS.toHours(
        TimeUnit.MILLISECONDS.toDays(remainingTime.longValue)
    )).toString()
    // The remainder modulo 60 keeps minutes between 0 and 59, and sec below does the same for
    // seconds. The values are not zero-padded, so 5 seconds shows as "5".
    val min =
        (TimeUnit.MILLISECONDS.toMinutes(remainingTime.longValue) % TimeUnit.HOURS.toMinutes(1)).toString()
    val sec =
        (TimeUnit.MILLISECONDS.toSeconds(remainingTime.longValue) % TimeUnit.MINUTES.toSeconds(1)).toString()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = m_horizontal_spacing),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(couple_internal_spacing))

        // CenterEnd puts the timer over the end edge of the image, vertically centred.
        Box(
            contentAlignment = Alignment.CenterEnd
        ) {
            // The image is drawn only when bannerImage is not the empty string. The same
            // background drawable covers both loading and a failed load, so the area is never
            // blank while Glide works.
            if (sLPBanner.bannerImage != "") {
                GlideImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(xl8_vertical_spacing)
                        .border(
                            BorderStroke(
                                width = xxs_stroke_width,
                                color = off_white,
                            ),
                            shape = RoundedCornerShape(monuple_internal_spacing)
                        )
                        .clip(RoundedCornerShape(monuple_internal_spacing)),
                    contentScale = ContentScale.FillBounds,
                    model = sLPBanner.bannerImage,
                    contentDescription = "",
                    alignment = Alignment.Center,
                    failure = placeholder(R.drawable.digital_catalog_background),
                    loading = placeholder(R.drawable.digital_catalog_background),
                )
            }
            // Scaling by 1.3 horizontally and 1.8 vertically enlarges the timer over the image
            // without changing the space it takes in the layout.
            if (millis > 0) {
                TimerComponent(
                    modifier = Modifier
                        .padding(end = triple_large_internal_spacing)
                        .scale(1.3f, 1.8f),
                    text1 = stringResource(R.string.days_label),
                    text2 = day,
                    hrsLabel = stringResource(R.string.hrs_label),
                    hrsCount = hours,
                    minLabel = stringResource(R.string.min_label),
                    minCount = min,
                    secLabel = stringResource(R.string.sec_label),
                    secCount = sec,
                    horizontalArrangement = Arrangement.Start,
                    textColor = Color.White
                )
            }
        }

        Spacer(
            modifier = Modifier.height(monuple_internal_spacing)
        )

        // Escape characters are replaced first and the result is then URL-decoded as UTF-8, which
        // also turns '+' into a space. A null name reaches getValueOrEmpty as null.
        Text(
            text = getValueOrEmpty(
                sLPBanner.bannerName?.replaceEscapeChars()?.let {
                    URLDecoder.decode(it, StandardCharsets.UTF_8.toString())
                }
            ),
            style = montserratH6
        )

        Text(
            text = "Participa con estas ofertas",
            style = body1
        )

        Spacer(modifier = Modifier.height(m_vertical_spacing))

        // Joins the count and a fixed word, so an offerCount of 3 gives "3 Ofertas".
        val offerText = buildAnnotatedString {
            append(offerCount.toString())
            append(" ")
            append("Ofertas")
        }

        Text(
            text = offerText,
            style = body1,
            modifier = Modifier.padding(vertical = s_vertical_spacing)
        )

    }
}
