/*
 * Renders a referral tab with a gift icon, a title, a subtitle, a description, a refer button and
 * a tinted card listing three numbered steps. ReferTab lays these out top to bottom with fixed
 * spacers. It passes each numbered icon and its step text to HowItWorksItem, which draws one row.
 * The screen keeps no state; its only input is the onRefer callback, which the button fires. All
 * visible text except the icon description is read from string resources.
 */
package com.oblavan.referrals.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.light_gray3
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium

import secret.ReferralsDescriptionSemantics
import secret.ReferralsHowItWorksSemantics
import secret.ReferralsSubtitleSemantics2
import secret.ReferralsTitleSemantics2

/**
 * Emits its children with no wrapping layout, so the caller's layout arranges them: inside a
 * Column they stack, but inside a Box they would overlap.
 */
@Composable
fun ReferTab(onRefer: () -> Unit) {
   val image = painterResource(R.drawable.ic_event_gift)
   Image(
      painter = image,
      contentDescription = "Gift Icon",
      modifier = Modifier.size(48.dp)
   )

   Spacer(modifier = Modifier.height(8.dp))
   // Each Text here passes an imported semantics block as the properties lambda of
   // Modifier.semantics, so whatever that block sets is attached to that text's node.
   Text(
      text = stringResource(R.string.winMoreWithFriends),
      modifier = Modifier.semantics(properties = ReferralsTitleSemantics2),
      color = primary,
      style = subtitle1
   )

   Spacer(modifier = Modifier.height(16.dp))
   Text(
      text = stringResource(R.string.youReferWeReward),
      modifier = Modifier.semantics(properties = ReferralsSubtitleSemantics2),
      style = subtitle1
   )

   Spacer(modifier = Modifier.height(8.dp))
   // Only this text is centered; TextAlign acts on lines within the Text's own width, not on its
   // place in the parent.
   Text(
      text = stringResource(R.string.youReferWeRewardDescription),
      modifier = Modifier.semantics(properties = ReferralsDescriptionSemantics),
      textAlign = TextAlign.Center,
      style = body3
   )

   // Tapping calls onRefer each time; any navigation or sharing is up to the caller.
   Spacer(modifier = Modifier.height(16.dp))
   // Refer Button
   Button(
      onClick = { onRefer() },
      modifier = Modifier
         .padding(horizontal = horizontalSpacingLarge),
      colors = ButtonDefaults.buttonColors(
         containerColor = primary
      ),
      content = {
         Text(text = stringResource(id = R.string.refer))
      }
   )

   Spacer(modifier = Modifier.height(verticalSpacingLarge))
   // The Column pads 16dp inside the full-width card, so a 360dp-wide card leaves 328dp for the
   // steps.
   Surface(
      modifier = Modifier.fillMaxWidth(),
      shape = RoundedCornerShape(8.dp),
      color = light_gray3,
      content = {
         // How it Works Section
         Column(
            modifier = Modifier
               .fillMaxWidth()
               .padding(16.dp),
            horizontalAlignment = Alignment.Start
         ) {

            Text(
               text = stringResource(id = R.string.howItWorksRefer),
               style = subtitle1,
               modifier = Modifier.semantics(properties = ReferralsHowItWorksSemantics)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Steps appear in the fixed order written here; a new step needs its own drawable and
            // string plus another call.
            HowItWorksItem(
               icon = painterResource(R.drawable.ic_number1),
               description = stringResource(R.string.youReferYourFriends)
            )

            HowItWorksItem(
               icon = painterResource(R.drawable.ic_number2),
               description = stringResource(R.string.weReviewAndReward)
            )

            HowItWorksItem(
               icon = painterResource(R.drawable.ic_number3),
               description = stringResource(R.string.youGetRewarded)
            )
         }
      }
   )
}

/**
 * Draws one step row with a 24dp icon, an 8dp gap and the text. Each row pads above and below by
 * verticalSpacingMedium, so two adjacent rows sit twice that apart.
 */
@Composable
fun HowItWorksItem(icon: Painter, description: String) {
   // mergeDescendants is false, so the icon and text keep separate semantics nodes, and each row
   // repeats the heading's semantics block.
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .padding(vertical = verticalSpacingMedium)
         .semantics(false, ReferralsHowItWorksSemantics),
      verticalAlignment = Alignment.CenterVertically
   ) {
      // A null contentDescription marks the icon as decorative, so screen readers read only the
      // step text.
      Image(
         painter = icon,
         contentDescription = null,
         modifier = Modifier
            .size(24.dp)
            .clip(RoundedCornerShape(4.dp))
      )
      Spacer(modifier = Modifier.width(8.dp))
      Text(
         text = description,
         style = body2
      )
   }
}
