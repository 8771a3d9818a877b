package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/**
 * Adds the upselling product of an AddToCartUpsellingProducts intent, after the
 * alternative-replacement check. Any other intent throws ClassCastException.
 */
suspend fun AddUpsellingCoroutine(intent: SearchLandingIntent, viewModel: SearchLandingViewModel) {
    viewModel.addToCartUpsellingProduct((intent as SearchLandingIntent.AddToCartUpsellingProducts).product)
}
