/*
 * Registers the payment feature's dependencies in the app-wide Hilt singleton graph. Each @Binds
 * function tells Dagger which implementation to supply when the payment data repository or one of
 * the history, method, QR confirmation, agile form or Visa use-case interfaces is requested. The
 * companion object builds the Retrofit payment API service that any class in the graph can inject.
 * Dagger calls these functions itself, and none of them has a body that runs in app code.
 */
package com.oblavan.payment.di

import com.oblavan.payment.agileform.usecase.AgileFormUseCase
import com.oblavan.payment.agileform.usecase.AgileFormUseCaseImpl
import com.oblavan.payment.data.network.PaymentApiService
import com.oblavan.payment.data.repository.PaymentDataRepository
import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.history.usecase.PaymentHistoryUseCase
import com.oblavan.payment.history.usecase.PaymentHistoryUseCaseImpl
import com.oblavan.payment.method.usecase.PaymentMethodsUseCase
import com.oblavan.payment.method.usecase.PaymentMethodsUseCaseImpl
import com.oblavan.payment.qrconfirmation.usecase.QRConfirmationUseCase
import com.oblavan.payment.qrconfirmation.usecase.QRConfirmationUseCaseImpl
import com.oblavan.payment.type.usecase.GetVisaConfigUseCase
import com.oblavan.payment.type.usecase.GetVisaConfigUseCaseImpl
import com.oblavan.payment.type.usecase.GetVisaNextCounterUseCase
import com.oblavan.payment.type.usecase.GetVisaNextCounterUseCaseImpl
import com.oblavan.payment.type.usecase.RegisterVisaPaymentResultUseCase
import com.oblavan.payment.type.usecase.RegisterVisaPaymentResultUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface PaymentModule {
    /**
     * These bindings declare no scope of their own. Whether one instance is shared therefore
     * depends on any scope declared on the implementation class.
     */
    @Binds
    fun providesPaymentRepository(paymentRepository: PaymentDataRepositoryImpl): PaymentDataRepository

    @Binds
    fun providesPaymentHistoryUseCase(paymentHistoryUseCase: PaymentHistoryUseCaseImpl): PaymentHistoryUseCase

    @Binds
    fun providesPaymentMethodsUseCase(paymentMethodsUseCase: PaymentMethodsUseCaseImpl): PaymentMethodsUseCase

    @Binds
    fun providesQRConfirmationUseCase(qrConfirmationUseCase: QRConfirmationUseCaseImpl): QRConfirmationUseCase

    @Binds
    fun providesAgilePaymentUseCase(agilePaymentUseCase: AgileFormUseCaseImpl): AgileFormUseCase

    @Binds
    fun provideVisaNextCounterUseCase(visaNextCounterUseCase: GetVisaNextCounterUseCaseImpl): GetVisaNextCounterUseCase

    @Binds
    fun providesVisaConfigUseCase(visaConfigUseCase: GetVisaConfigUseCaseImpl): GetVisaConfigUseCase

    @Binds
    fun provideRegisterVisaPaymentResultUseCase(registerVisaPaymentResultUseCase: RegisterVisaPaymentResultUseCaseImpl): RegisterVisaPaymentResultUseCase

    companion object {
        @Provides
        @Singleton
        fun providePaymentHistoryApiService(
            @Named("oblavan_network_args")
            retrofit: Retrofit,
        ): PaymentApiService = retrofit.create(PaymentApiService::class.java)
    }
}
