/*
 * Draws one prize level as a lazy-list item: a large spacer, the level name, a medium spacer, then
 * a full-width horizontal row of that level's content. The level is looked up by the item index in
 * info's levels.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.referrals.domain.models.CompetitionInfo

class PrizeLevelItemContent(val info: CompetitionInfo?) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // If info or its levels are null, levelItem is null. The name then shows as an empty
        // string, and the row builder receives null.
        val levelItem = info?.levels?.get(index)

        Spacer(
            modifier = Modifier.height(
                verticalSpacingXLarge
            )
        )
        // The name is indented by the large horizontal spacing and carries
        // PrizeLevelNameSemantics, so tests and accessibility services can address it.
        Text(
            modifier = Modifier
                .padding(
                    start = horizontalSpacingLarge
                )
                .semantics(properties = PrizeLevelNameSemantics),
            text = levelItem?.levelName ?: "",
            style = subtitle2
        )

        Spacer(
            modifier = Modifier.height(
                verticalSpacingMedium
            )
        )

        // The row's items come from LazyListContentLambda, built with this level and the argument
        // 19.
        LazyRow(modifier = Modifier.fillMaxWidth(), content = LazyListContentLambda(levelItem, 19))
    }
}
