package secret

import com.oblavan.common.usecase.recommendationoffers.RecommendationOffersUseCaseImpl

// region recommendationOffers continuation
internal suspend fun RecommendationOffersUseCaseImpl.recommendationOffersContinuation() =
    getRecommendationOffers(null)
// endregion
