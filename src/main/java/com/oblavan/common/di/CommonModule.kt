/*
 * Wires the app-wide Hilt graph for the common layer. The companion object builds the few objects
 * that need construction code: the Retrofit-backed API service, a data utility, the application
 * Context and the IO dispatcher. The interface's abstract @Binds methods map each repository and
 * use-case interface to its implementation class. Because the module is installed in
 * SingletonComponent, every binding here can be injected into any Hilt-injected class in the app.
 * Dagger checks the whole graph at compile time, so a missing dependency or a second binding for
 * the same type fails the build. The order of declarations has no effect on resolution.
 */
package com.oblavan.common.di

import android.content.Context

import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepo
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepo
import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepoImpl
import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepo
import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepoImpl
import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepo
import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepoImpl
import com.oblavan.common.data.repository.remote.bestsellingoffers.BestSellingOffersRepo
import com.oblavan.common.data.repository.remote.bestsellingoffers.BestSellingOffersRepoImpl
import com.oblavan.common.data.repository.remote.categorysearch.SearchCategoryRepo
import com.oblavan.common.data.repository.remote.categorysearch.SearchCategoryRepoImpl
import com.oblavan.common.data.repository.remote.debt.DebtRepository
import com.oblavan.common.data.repository.remote.debt.DebtRepositoryImpl
import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepository
import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepositoryImpl
import com.oblavan.common.data.repository.remote.festival.FestivalRepo
import com.oblavan.common.data.repository.remote.festival.FestivalRepoImpl
import com.oblavan.common.data.repository.remote.gana.GanaRepo
import com.oblavan.common.data.repository.remote.gana.GanaRepoImpl
import com.oblavan.common.data.repository.remote.ganaBanner.GanaBannerRepo
import com.oblavan.common.data.repository.remote.ganaBanner.GanaBannerRepoImpl
import com.oblavan.common.data.repository.remote.multibilling.MultiBillingRepo
import com.oblavan.common.data.repository.remote.multibilling.MultiBillingRepoImpl
import com.oblavan.common.data.repository.remote.myAcademy.MyAcademyRepo
import com.oblavan.common.data.repository.remote.myAcademy.MyAcademyRepoImpl
import com.oblavan.common.data.repository.remote.notifications.NotificationRepo
import com.oblavan.common.data.repository.remote.notifications.NotificationRepoImpl
import com.oblavan.common.data.repository.remote.orderbysearch.OrderByRepo
import com.oblavan.common.data.repository.remote.orderbysearch.OrderByRepoImpl
import com.oblavan.common.data.repository.remote.orderlist.OrderListRepo
import com.oblavan.common.data.repository.remote.orderlist.OrderListRepoImpl
import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepository
import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepositoryImpl
import com.oblavan.common.data.repository.remote.pendingorder.PendingOrdersRepo
import com.oblavan.common.data.repository.remote.pendingorder.PendingOrdersRepoImpl
import com.oblavan.common.data.repository.remote.personalisation.PersonalisationRepo
import com.oblavan.common.data.repository.remote.personalisation.PersonalisationRepoImpl
import com.oblavan.common.data.repository.remote.prize.AutoSaveGiftRepo
import com.oblavan.common.data.repository.remote.prize.AutoSaveGiftRepoImpl
import com.oblavan.common.data.repository.remote.prize.GetPrizeConfigRepo
import com.oblavan.common.data.repository.remote.prize.GetPrizeConfigRepoImpl
import com.oblavan.common.data.repository.remote.recommendationoffers.RecommendationOffersRepo
import com.oblavan.common.data.repository.remote.recommendationoffers.RecommendationOffersRepoImpl
import com.oblavan.common.data.repository.remote.relatedoffer.RelatedOfferRepository
import com.oblavan.common.data.repository.remote.relatedoffer.RelatedOfferRepositoryImpl
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepo
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepoImpl
import com.oblavan.common.data.repository.remote.search.SearchRepo
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl
import com.oblavan.common.data.repository.remote.suggestedcart.SuggestedCartRepo
import com.oblavan.common.data.repository.remote.suggestedcart.SuggestedCartRepoImpl
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepo
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl
import com.oblavan.common.model.searchcategory.SearchCategoryDataUtils
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCase
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl
import com.oblavan.common.usecase.bestearningsreplacement.BestEarningsReplacementUseCase
import com.oblavan.common.usecase.bestearningsreplacement.BestEarningsReplacementUseCaseImpl
import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCase
import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCaseImpl
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCase
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCaseImpl
import com.oblavan.common.usecase.debt.DebtUseCase
import com.oblavan.common.usecase.debt.DebtUseCaseImpl
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCase
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCaseImpl
import com.oblavan.common.usecase.festival.FestivalUseCase
import com.oblavan.common.usecase.festival.FestivalUseCaseImpl
import com.oblavan.common.usecase.festival.GetFestivalConfigUseCase
import com.oblavan.common.usecase.festival.GetFestivalConfigUseCaseImpl
import com.oblavan.common.usecase.gana.GetGanaEventsDataUseCase
import com.oblavan.common.usecase.gana.GetGanaEventsDataUseCaseImpl
import com.oblavan.common.usecase.ganaBanner.GanaBannerUseCase
import com.oblavan.common.usecase.ganaBanner.GanaBannerUseCaseImpl
import com.oblavan.common.usecase.multibilling.MultiBillingUseCase
import com.oblavan.common.usecase.multibilling.MultiBillingUseCaseImpl
import com.oblavan.common.usecase.notifications.NotificationsUseCase
import com.oblavan.common.usecase.notifications.NotificationsUseCaseImpl
import com.oblavan.common.usecase.orderbysearch.OrderByUseCase
import com.oblavan.common.usecase.orderbysearch.OrderByUseCaseImpl
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCaseImpl
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCaseImpl
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCaseImpl
import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCase
import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCaseImpl
import com.oblavan.common.usecase.personalisation.PersonalisationUseCase
import com.oblavan.common.usecase.personalisation.PersonalisationUseCaseImpl
import com.oblavan.common.usecase.prizes.AutoSaveGiftUseCase
import com.oblavan.common.usecase.prizes.AutoSaveGiftUseCaseImpl
import com.oblavan.common.usecase.prizes.GetPrizeConfigUseCase
import com.oblavan.common.usecase.prizes.GetPrizeConfigUseCaseImpl
import com.oblavan.common.usecase.recommendationoffers.RecommendationOffersUseCase
import com.oblavan.common.usecase.recommendationoffers.RecommendationOffersUseCaseImpl
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCaseImpl
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.common.usecase.serach.SearchLandingUseCase
import com.oblavan.common.usecase.serach.SearchLandingUseCaseImpl
import com.oblavan.common.usecase.serach.SearchPaginationUseCase
import com.oblavan.common.usecase.serach.SearchPaginationUseCaseImpl
import com.oblavan.common.usecase.serach.SearchUseCase
import com.oblavan.common.usecase.serach.SearchUseCaseImpl
import com.oblavan.common.usecase.suggestedcart.GetSuggestedCartUseCase
import com.oblavan.common.usecase.suggestedcart.GetSuggestedCartUseCaseImpl
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCaseImpl
import com.oblavan.common.usecase.upselling.GetUpsellingProductsUseCase
import com.oblavan.common.usecase.upselling.GetUpsellingProductsUseCaseImpl
import com.oblavan.common.usecase.upselling.UpdateUpsellingPrizeUseCase
import com.oblavan.common.usecase.upselling.UpdateUpsellingPrizeUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface CommonModule {

    companion object {
        @Provides
        @Singleton
        fun provideCommonApiService(
            @Named("oblavan_network_args") retrofit: Retrofit,
        ): CommonApiService =
            retrofit.create(CommonApiService::class.java)

        /**
         * Scoped as a singleton, so every injector receives the same SearchCategoryDataUtils
         * instance, and any state it keeps is shared for the lifetime of the application
         * component.
         */
        @Singleton
        @Provides
        fun provideSearchCategoryDataUtils(): SearchCategoryDataUtils {
            return SearchCategoryDataUtils()
        }

        @Singleton
        @Provides
        fun provideContext(@ApplicationContext context: Context): Context {
            return context
        }

        /**
         * Binds the unqualified CoroutineDispatcher type to Dispatchers.IO, so every class that
         * injects a CoroutineDispatcher without a qualifier runs its work on the IO pool. A second
         * unqualified dispatcher binding, such as Main or Default, would conflict with this one,
         * so any other dispatcher needs its own qualifier.
         */
        @Singleton
        @Provides
        fun provideIOCoroutineDispatcher(): CoroutineDispatcher {
            // Dispatchers.IO is already a process-wide object, so the @Singleton scope only avoids
            // repeated provider calls; it does not create a separate thread pool.
            return Dispatchers.IO
        }
    }

    @Binds
    fun providesPendingOrdersRepo(pendingOrderRepo: PendingOrdersRepoImpl): PendingOrdersRepo

    /**
     * The interface and implementation names do not mirror each other here, because the return
     * type is PendingOrdersAmountUseCase. Dagger matches purely on the parameter and return types,
     * and the parameter type must be a subtype of the return type or compilation fails.
     */
    @Binds
    fun providesPendingOrdersUseCase(pendingOrderUseCase: PendingOrdersAmountUseCaseImpl): PendingOrdersAmountUseCase

    /**
     * Adding to and removing from the cart each have their own repository and use-case bindings.
     * They are bound independently, so swapping one implementation does not change what the other
     * resolves to.
     */
    @Binds
    fun providesAddToCartRepo(addToCartRepoImpl: AddToCartRepoImpl): AddToCartRepo

    @Binds
    fun providesRemoveFromCartRepo(removeFromCartRepoImpl: RemoveFromCartRepoImpl): RemoveFromCartRepo

    @Binds
    fun providesAddToCartUseCase(addToCartUseCaseImpl: AddToCartUseCaseImpl): AddToCartUseCase

    @Binds
    fun providesRemoveFromCartUseCase(removeFromCartUseCaseImpl: RemoveFromCartUseCaseImpl): RemoveFromCartUseCase

    @Binds
    fun providesGetSuggestedCartUseCase(getSuggestedCartUseCaseImpl: GetSuggestedCartUseCaseImpl): GetSuggestedCartUseCase

    @Binds
    fun providesSuggestedCartRepo(suggestedCartRepo: SuggestedCartRepoImpl): SuggestedCartRepo

    /**
     * SearchCategoryRepo and SearchCategoryUseCase are bound separately from the SearchRepo group
     * further down; a class that asks for one type never receives the other.
     */
    @Binds
    fun providesSearchCategoryRepo(searchCategoryRepoImpl: SearchCategoryRepoImpl): SearchCategoryRepo

    @Binds
    fun providesSearchCategoryUseCase(searchCategoryUseCaseImpl: SearchCategoryUseCaseImpl): SearchCategoryUseCase

    @Binds
    fun provideAlternativeReplacementRepo(alternativeReplacementRepo: AlternativeReplacementRepoImpl): AlternativeReplacementRepo

    @Binds
    fun provideAlternativeReplacementUseCase(alternativeReplacementUseCase: AlternativeReplacementUseCaseImpl): AlternativeReplacementUseCase
        // use case suggested replacement

    @Binds
    fun providesSuggestedReplacementUseCase(suggestedReplacementUseCaseImpl: SuggestedReplacementUseCaseImpl): SuggestedReplacementUseCase
    /**
     * BestEarningsReplacementRepo and BestEarningsRepo, which is bound further down, are distinct
     * interfaces with distinct implementations, so injecting one never supplies the other.
     */
    @Binds
    fun providesBestEarningsReplacementRepo(bestEarningsReplacementRepoImpl: BestEarningsReplacementRepoImpl): BestEarningsReplacementRepo

    @Binds
    fun providesBestEarningsReplacementUseCase(bestEarningsReplacementUseCaseImpl: BestEarningsReplacementUseCaseImpl): BestEarningsReplacementUseCase

    /**
     * This module binds only the repository for MyAcademy; it has no matching use-case binding.
     */
    @Binds
    fun providesMyAcademyRepo(myAcademyRepoImpl: MyAcademyRepoImpl): MyAcademyRepo

    @Binds
    fun providesBestSellingOffersRepo(bestSellingOffersRepoImpl: BestSellingOffersRepoImpl): BestSellingOffersRepo

    /**
     * RecommendationOffersRepo is bound here and its use case much further down. Dagger builds the
     * graph from types, not from declaration sequence, so this separation has no effect.
     */
    @Binds
    fun providesRecommendedOffersRepo(recommendationOffersRepo: RecommendationOffersRepoImpl): RecommendationOffersRepo

    @Binds
    fun providesBestEarningsRepo(bestEarningsRepoImpl: BestEarningsRepoImpl): BestEarningsRepo

    @Binds
    fun providesNotificationsRepo(notificationRepoImpl: NotificationRepoImpl): NotificationRepo

    @Binds
    fun providesOrderListRepo(orderListRepoImpl: OrderListRepoImpl): OrderListRepo

    @Binds
    fun providesGetPrizeConfigRepo(getPrizeConfigRepoImpl: GetPrizeConfigRepoImpl): GetPrizeConfigRepo

    @Binds
    fun providesAutoSaveGiftUseCase(autoSaveGiftUseCaseImpl: AutoSaveGiftUseCaseImpl): AutoSaveGiftUseCase

    @Binds
    fun providesAutoSaveGiftRepo(autoSaveGiftRepoImpl: AutoSaveGiftRepoImpl): AutoSaveGiftRepo

    /**
     * Festival has two use cases, FestivalUseCase and GetFestivalConfigUseCase, and each is bound
     * to its own implementation class.
     */
    @Binds
    fun provideFestivaRepo(festivalRepoImpl: FestivalRepoImpl): FestivalRepo

    @Binds
    fun provideFestivalUseCase(festivalUseCaseImpl: FestivalUseCaseImpl): FestivalUseCase

    @Binds
    fun provideGetFestivalConfigUseCase(getFestivalConfigUseCaseImpl: GetFestivalConfigUseCaseImpl): GetFestivalConfigUseCase

    @Binds
    fun providesGetPrizeConfigUseCase(getPrizeConfigUseCaseImpl: GetPrizeConfigUseCaseImpl): GetPrizeConfigUseCase

    /**
     * Both upselling use cases are bound here, while UpsellingRepo is bound separately below; each
     * binding resolves on its own.
     */
    @Binds
    fun providesGetUpsellingProductsUseCase(getUpsellingProductsUseCase: GetUpsellingProductsUseCaseImpl): GetUpsellingProductsUseCase

    @Binds
    fun providesUpdateUpsellingPrizeUseCase(updateUpsellingPrizeUseCase: UpdateUpsellingPrizeUseCaseImpl): UpdateUpsellingPrizeUseCase

    @Binds
    fun providesGanaRepo(ganaRepoImpl: GanaRepoImpl): GanaRepo

    /**
     * The parameter is named ganaUseCaseImpl but its type is GetGanaEventsDataUseCaseImpl, and
     * that type alone decides what is injected for GetGanaEventsDataUseCase.
     */
    @Binds
    fun providesGanaUseCase(ganaUseCaseImpl: GetGanaEventsDataUseCaseImpl): GetGanaEventsDataUseCase

    /**
     * GanaBanner has its own repository and use-case bindings, separate from the Gana pair above,
     * so either pair can change without affecting the other.
     */
    @Binds
    fun providesGanaBannerRepo(ganaBannerRepoImpl: GanaBannerRepoImpl): GanaBannerRepo

    @Binds
    fun providesGanaBannerUseCase(ganaBannerUseCaseImpl: GanaBannerUseCaseImpl): GanaBannerUseCase

    @Binds
    fun providesNotificationsUseCase(notificationsUseCaseImpl: NotificationsUseCaseImpl): NotificationsUseCase

    @Binds
    fun providesUpsellingRepo(upsellingRepo: UpsellingRepoImpl): UpsellingRepo

    @Binds
    fun providesOrderByUseCase(orderByUseCaseImpl: OrderByUseCaseImpl): OrderByUseCase

    @Binds
    fun providesOutOfStockUseCase(outOfStockReminderUseCase: OutOfStockReminderUseCaseImpl): OutOfStockReminderUseCase

    @Binds
    fun providesOutOfStockRepository(outOfStockReminderRepository: OutOfStockReminderRepositoryImpl): OutOfStockReminderRepository

    @Binds
    fun providesOrdersListUseCase(getOrdersListUseCaseImpl: GetOrdersListUseCaseImpl): GetOrdersListUseCase

    @Binds
    fun providesOrderByRepo(orderByRepoImpl: OrderByRepoImpl): OrderByRepo

    @Binds
    fun providesRelatedOffersRepository(relatedOfferRepository: RelatedOfferRepositoryImpl): RelatedOfferRepository

    @Binds
    fun providesRelatedOffersUseCase(relatedOfferUseCase: RelatedOfferUseCaseImpl): RelatedOfferUseCase

    @Binds
    fun providesDebtUseCase(debtUseCase: DebtUseCaseImpl): DebtUseCase

    @Binds
    fun providesDebtRepository(debtRepository: DebtRepositoryImpl): DebtRepository

    @Binds
    fun providesGetDigitalCatalogMessageDataUseCase(getDigitalCatalogMessageDataUseCaseImpl: GetDigitalCatalogMessageDataUseCaseImpl): GetDigitalCatalogMessageDataUseCase

    @Binds
    fun providesDigitalCatalogRepository(digitalCatalogRepository: DigitalCatalogRepositoryImpl): DigitalCatalogRepository

    @Binds
    fun providesRecommendationOffersUseCase(recommendationOffersUseCaseImpl: RecommendationOffersUseCaseImpl): RecommendationOffersUseCase

    @Binds
    fun providesPersonalisationDataUseCase(personalisationUseCaseImpl: PersonalisationUseCaseImpl): PersonalisationUseCase

    @Binds
    fun providesPersonalisationDataRepo(personalisationRepoImpl: PersonalisationRepoImpl): PersonalisationRepo

    @Binds
    fun providesBestSellingOffersUseCase(bestSellingOffersUseCaseImpl: BestSellingOffersUseCaseImpl): BestSellingOffersUseCase

    @Binds
    fun providesBestEarningsUseCase(bestEarningsUseCaseImpl: BestEarningsUseCaseImpl): BestEarningsUseCase

    @Binds
    fun providesMultiBillingRepo(multiBillingRepo: MultiBillingRepoImpl): MultiBillingRepo

    @Binds
    fun providesMultiBillingUseCase(multiBillingUseCaseImpl: MultiBillingUseCaseImpl): MultiBillingUseCase

    @Binds
    fun providesPedidoProductDataUseCase(getPedidoProductUseCaseImpl: GetPedidoProductUseCaseImpl): GetPedidoProductUseCase

    /**
     * This single SearchRepo binding serves any of the three search use cases below that request
     * it. Because the binding is unscoped, each of them may receive its own SearchRepoImpl
     * instance.
     */
    @Binds
    fun providesSearchRepo(searchRepoImpl: SearchRepoImpl): SearchRepo

    @Binds
    fun providesSearchUseCase(searchUseCaseImpl: SearchUseCaseImpl): SearchUseCase

    @Binds
    fun providesSearchPaginationUseCase(searchPaginationUseCaseImpl: SearchPaginationUseCaseImpl): SearchPaginationUseCase

    /**
     * Within the SingletonComponent, each interface may have only one binding. Adding another
     * binding for SearchLandingUseCase anywhere in that component is therefore a compile-time
     * duplicate-binding error.
     */
    @Binds
    fun providesSearchLandingUseCase(searchLandingUseCaseImpl: SearchLandingUseCaseImpl): SearchLandingUseCase
}
