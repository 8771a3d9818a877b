/*
 * Builds a ProductDetailsViewModel the way the app's DI modules assemble it. Each use case gets
 * its own repository implementation, and the members of [cart] supply every shared piece through
 * `with`: the context and `common` source, `consultora`, the analytics objects, the cart actions
 * and `config`. Tests can then run the real product-page logic over whatever that bundle holds.
 */
package com.oblavan.home.pdp.viewModels

import com.oblavan.capabilities.util.stringrepo.ResourcesStringRepository
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepoImpl
import com.oblavan.common.data.repository.remote.orderlist.OrderListRepoImpl
import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepositoryImpl
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepoImpl
import com.oblavan.common.data.repository.remote.relatedoffer.RelatedOfferRepositoryImpl
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl
import com.oblavan.common.usecase.addtocart.CartUseCases
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCaseImpl
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCaseImpl
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCaseImpl
import com.oblavan.common.usecase.serach.SearchUseCaseImpl
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCaseImpl
import com.oblavan.home.pdp.domain.usecase.ProductDetailsScreenUseCaseImpl

/** The product page's view model as the app's DI modules build it, over the [cart]'s stand-in. */
fun productDetailsViewModel(cart: CartUseCases): ProductDetailsViewModel = with(cart) {
    // Arguments are positional, so their order must match the constructor's parameter order
    // exactly. Every repository shares the same `context` and `common`. `consultora` goes both
    // into several use cases and into the view model itself. `config` appears twice: once inside
    // ResourcesStringRepository and once as the last argument.
    ProductDetailsViewModel(
        ProductDetailsScreenUseCaseImpl(ProductDetailsRepoImpl(context, common)), addToCart,
        AlternativeReplacementUseCaseImpl(AlternativeReplacementRepoImpl(context, common), consultora, productAnalytics),
        removeFromCart, SearchUseCaseImpl(SearchRepoImpl(context, common)), consultora, multiBilling, analytics,
        GetOrdersListUseCaseImpl(OrderListRepoImpl(context, common)),
        OutOfStockReminderUseCaseImpl(OutOfStockReminderRepositoryImpl(context, common), consultora),
        RelatedOfferUseCaseImpl(RelatedOfferRepositoryImpl(context, common), consultora),
        PendingOrderAnalyticsContract(consultora, analytics),
        SuggestedReplacementUseCaseImpl(CommonRemoteDataRepository(context, common), consultora),
        ResourcesStringRepository(context.resources, config), config,
    )
}
