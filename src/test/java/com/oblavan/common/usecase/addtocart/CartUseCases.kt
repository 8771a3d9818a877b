/*
 * Builds the cart's add and remove use cases by hand for tests, each over one
 * CommonRemoteDataSource created from the given Retrofit. Properties are initialised top to
 * bottom, so analytics, common, multiBilling and config must exist before addToCart and
 * removeFromCart are built from them. Both use cases receive the same private undo-reservation
 * instance, and every use case built here that takes them shares one consultora and one
 * productAnalytics.
 */
package com.oblavan.common.usecase.addtocart

import android.content.Context
import backend.remoteConfig
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepoImpl
import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepoImpl
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepoImpl
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepoImpl
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl
import com.oblavan.common.usecase.bestearningsreplacement.BestEarningsReplacementUseCaseImpl
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl
import com.oblavan.common.usecase.upselling.UpdateUpsellingPrizeUseCaseImpl
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/** The cart's use cases and what they share, built as the app's DI modules build them over [retrofit] (the backend stand-in). */
class CartUseCases(val context: Context, retrofit: Retrofit, val consultora: ConsultoraUtils) {
    /**
     * Firebase analytics from the app's AnalyticsModule, wrapped with consultora; productAnalytics
     * wraps this wrapper again.
     */
    val analytics = AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora)
    val productAnalytics = CommonProductAnalyticsContract(consultora, analytics)
    /**
     * Every repository built here is constructed on this one data source, so all of their calls
     * use the same Retrofit service and the IO dispatcher.
     */
    val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
    val multiBilling = MultiBillingUtils()
    /**
     * Passed only to addToCart.
     */
    val config = remoteConfig(context)
    /**
     * Built once and kept private, so addToCart and removeFromCart hold the same instance.
     */
    private val undo = UndoReservedOrderUseCaseImpl(CommonRemoteDataRepository(context, common), productAnalytics, consultora)
    /**
     * Nests the upselling prize use case and the best-earnings use case (with its replacement use
     * case and product details repository) inside add-to-cart; every repository gets the same
     * context and common.
     */
    val addToCart = AddToCartUseCaseImpl(AddToCartRepoImpl(context, common), UpdateUpsellingPrizeUseCaseImpl(UpsellingRepoImpl(context, common), consultora),
        undo, consultora, multiBilling, productAnalytics,
        BestEarningsUseCaseImpl(BestEarningsRepoImpl(context, common), BestEarningsReplacementUseCaseImpl(
            BestEarningsReplacementRepoImpl(context, common), ProductDetailsRepoImpl(context, common), consultora, multiBilling, context),
            productAnalytics, analytics, consultora), context, config)
    val removeFromCart = RemoveFromCartUseCaseImpl(RemoveFromCartRepoImpl(context, common), undo, consultora, multiBilling, productAnalytics)
}
