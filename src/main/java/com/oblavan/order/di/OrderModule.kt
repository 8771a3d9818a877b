/*
 * Registers the order feature's dependencies in the app-wide Hilt singleton component. Abstract
 * @Binds methods tell Dagger which implementation to hand out whenever a use case interface is
 * requested. The companion object's @Provides methods create the Retrofit API services from one
 * @Named-qualified Retrofit instance and build OrderUseCaseImpl by hand. That use case receives
 * OrderRemoteDataRepository, which Dagger builds through its own @Inject constructor.
 */
package com.oblavan.order.di

import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.usecase.reserve.ReserveOrderUseCase
import com.oblavan.common.usecase.reserve.ReserveOrderUseCaseImpl
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.order.data.network.OrderApiService
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.digitalcatalog.usecase.PendingOrdersUseCase
import com.oblavan.order.digitalcatalog.usecase.PendingOrdersUseCaseImpl
import com.oblavan.order.discountscale.data.network.DiscountScaleApiService
import com.oblavan.order.discountscale.usecase.DiscountScaleUseCase
import com.oblavan.order.discountscale.usecase.DiscountScaleUseCaseImpl
import com.oblavan.order.myorder.data.network.MyOrderApiService
import com.oblavan.order.myorder.usecase.MyOrderUseCase
import com.oblavan.order.myorder.usecase.MyOrderUseCaseImpl
import com.oblavan.order.quickview.usecase.QuickViewScreenUseCase
import com.oblavan.order.quickview.usecase.QuickViewScreenUseCaseImpl
import com.oblavan.order.usecase.CashPaymentUseCase
import com.oblavan.order.usecase.CashPaymentUseCaseImpl
import com.oblavan.order.usecase.GetMessagesUseCase
import com.oblavan.order.usecase.GetMessagesUseCaseImpl
import com.oblavan.order.usecase.GetPPAStatusUseCase
import com.oblavan.order.usecase.GetPPAStatusUseCaseImpl
import com.oblavan.order.usecase.GetReservationDataUseCase
import com.oblavan.order.usecase.GetReservationDataUseCaseImpl
import com.oblavan.order.usecase.OrderUseCase
import com.oblavan.order.usecase.OrderUseCaseImpl
import com.oblavan.order.usecase.UpdateMultiBillingDatesUseCase
import com.oblavan.order.usecase.UpdateMultiBillingDatesUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Because the module is installed in SingletonComponent, every binding here is visible to all
 * injection sites. A second binding for any of these types in the same component would fail the
 * Dagger build.
 */
@InstallIn(SingletonComponent::class)
@Module
interface OrderModule {

    @Binds
    fun providesGetPendingOrdersUseCase(pendingOrdersUseCaseImpl: PendingOrdersUseCaseImpl): PendingOrdersUseCase

    @Binds
    fun providesReserveOrderUseCase(reserveOrderUseCaseImpl: ReserveOrderUseCaseImpl): ReserveOrderUseCase

    @Binds
    fun providesUndoReservedOrderUseCase(undoReservedOrderUseCaseImpl: UndoReservedOrderUseCaseImpl): UndoReservedOrderUseCase

    @Binds
    fun providesQuickViewScreenUseCase(quickViewScreenUseCaseImpl: QuickViewScreenUseCaseImpl): QuickViewScreenUseCase

    @Binds
    fun providesGetPPAStatusUseCase(getPPAStatusUseCaseImpl: GetPPAStatusUseCaseImpl): GetPPAStatusUseCase

    @Binds
    fun providesDiscountScaleUseCase(discountScaleUseCaseImpl: DiscountScaleUseCaseImpl): DiscountScaleUseCase

    @Binds
    fun providesMyOrderUseCase(myOrderUseCaseImpl: MyOrderUseCaseImpl): MyOrderUseCase

    @Binds
    fun providesReservationDataUseCase(getReservationDataUseCaseImpl: GetReservationDataUseCaseImpl): GetReservationDataUseCase

    @Binds
    fun providesUpdateMultiBillingDatesUseCase(impl: UpdateMultiBillingDatesUseCaseImpl): UpdateMultiBillingDatesUseCase

    @Binds
    fun providesGetMessageByCuvUseCase(impl: GetMessagesUseCaseImpl): GetMessagesUseCase

    /**
     * Maps CashPaymentUseCase to CashPaymentUseCaseImpl; the method name plays no part in the
     * binding.
     */
    @Binds
    fun providesUneteUseCase(impl: CashPaymentUseCaseImpl): CashPaymentUseCase


    companion object {
        @Singleton
        @Provides
        fun provideDiscountScaleApiService(@Named("oblavan_network_args") retrofit: Retrofit): DiscountScaleApiService =
            retrofit.create(DiscountScaleApiService::class.java)

        @Singleton
        @Provides
        fun provideMyOrderApiService(@Named("oblavan_network_args") retrofit: Retrofit): MyOrderApiService =
            retrofit.create(MyOrderApiService::class.java)

        /**
         * OrderApiService is built the same way as the two services above, from the same named
         * Retrofit instance and with the same singleton scope.
         */
        @Singleton
        @Provides
        fun provideOrderRetrofitApi(@Named("oblavan_network_args") retrofit: Retrofit): OrderApiService =
            retrofit.create(OrderApiService::class.java)

        /**
         * This method is unscoped, so Dagger calls it and builds a new OrderUseCaseImpl on every
         * injection. The four arguments are passed by position and must stay in the order of
         * OrderUseCaseImpl's constructor parameters.
         */
        @Provides
        fun provideOrderUseCase(
            stringRepository: StringRepository,
            orderRemoteDataRepository: OrderRemoteDataRepository,
            consultoraUtils: ConsultoraUtils,
            appPreferencesStorageContract: AppPreferencesStorageContract
        ): OrderUseCase =
            OrderUseCaseImpl(
                stringRepository,
                orderRemoteDataRepository,
                consultoraUtils,
                appPreferencesStorageContract
            )
    }
}
