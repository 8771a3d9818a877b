/*
 * Builds and holds the app's singleton-level dependency graph for Hilt. The constructor stores
 * seventeen module objects. It then binds ninety-four raw javax.inject Provider fields, each
 * through ComposeTraceUtils.switchingProvider with its own integer id. Static getters take a
 * finished component and put use cases together by hand, wrapping values pulled from those
 * providers in new repositories and data sources. Instance helpers such as createStringRepository,
 * createPaymentDataRepository, createAnalyticsWrapper and networkClient build the pieces that many
 * getters share. Objects made with new here are fresh on each call; only what the providers return
 * can be shared between callers.
 */
package com.oblavan.baseline;

import android.content.Context;
import android.content.res.Resources;

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource;
import biz.eltara.consultoras.yiro.data.datasource.OtpDataSource;
import biz.eltara.consultoras.yiro.data.datasource.UserDataSource;
import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository;
import biz.eltara.consultoras.yiro.data.repository.AuthRepository;
import biz.eltara.consultoras.yiro.data.repository.OtpRepository;
import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideDefaultEncryptionInterceptorFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideDefaultHttpClientFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideLoginApiFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideOnboardingApiFactory;
import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.interceptor.DecryptionInterceptor;
import biz.eltara.consultoras.yiro.util.network.header.NetworkHeadersHelper;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.oblavan.baseline.di.AppModule;
import com.oblavan.bonus.usecase.BonusUseCaseImpl;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.appupdate.di.AppUpdateModule;
import com.oblavan.capabilities.appupdate.di.AppUpdateModule_ProvideAppUpdateUseCaseFactory;
import com.oblavan.capabilities.appupdate.domain.usecase.AppUpdateUseCase;
import com.oblavan.capabilities.database.db.SomosDatabase;
import com.oblavan.capabilities.database.di.DatabaseModule;
import com.oblavan.capabilities.database.di.DatabaseModule_ProvideNotificationDataLocalRepoFactory;
import com.oblavan.capabilities.database.di.DatabaseModule_ProvideSampleDataDaoFactory;
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.remoteconfig.RemoteConfigConstants;
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.capabilities.util.stringrepo.di.StringProviderModule;
import com.oblavan.capabilities.util.stringrepo.di.StringProviderModule_ProvideStringRepositoryFactory;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCaseImpl;
import com.oblavan.category.data.network.CatalogApiService;
import com.oblavan.category.data.network.CatalogRemoteDataSource;
import com.oblavan.category.data.repository.remote.CatalogRemoteDataRepository;
import com.oblavan.category.di.CatalogModule;
import com.oblavan.category.di.CatalogModule_ProvideCategoryUseCaseFactory;
import com.oblavan.category.usecase.CatalogUseCase;
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource;
import com.oblavan.clients.clients.data.remote.datasources.apiservice.ClientsApiService;
import com.oblavan.clients.clients.data.remote.di.ClientsDataModule;
import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl;
import com.oblavan.clients.clients.domain.di.ClientsDomainModule;
import com.oblavan.clients.clients.domain.di.ClientsDomainModule_ProvideEditClientUseCaseFactory;
import com.oblavan.clients.clients.domain.di.ClientsDomainModule_ProvideGetClientByIdUseCaseFactory;
import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCase;
import com.oblavan.clients.editprofile.domain.usecases.EditClientUseCase;
import com.oblavan.common.data.network.CommonRemoteDataSource;
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository;
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl;
import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepoImpl;
import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepoImpl;
import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepoImpl;
import com.oblavan.common.data.repository.remote.bestsellingoffers.BestSellingOffersRepoImpl;
import com.oblavan.common.data.repository.remote.categorysearch.SearchCategoryRepoImpl;
import com.oblavan.common.data.repository.remote.debt.DebtRepositoryImpl;
import com.oblavan.common.data.repository.remote.festival.FestivalRepoImpl;
import com.oblavan.common.data.repository.remote.gana.GanaRepoImpl;
import com.oblavan.common.data.repository.remote.ganaBanner.GanaBannerRepoImpl;
import com.oblavan.common.data.repository.remote.multibilling.MultiBillingRepoImpl;
import com.oblavan.common.data.repository.remote.myAcademy.MyAcademyRepoImpl;
import com.oblavan.common.data.repository.remote.notifications.NotificationRepoImpl;
import com.oblavan.common.data.repository.remote.orderlist.OrderListRepoImpl;
import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepositoryImpl;
import com.oblavan.common.data.repository.remote.pendingorder.PendingOrdersRepoImpl;
import com.oblavan.common.data.repository.remote.personalisation.PersonalisationRepoImpl;
import com.oblavan.common.data.repository.remote.prize.AutoSaveGiftRepoImpl;
import com.oblavan.common.data.repository.remote.prize.GetPrizeConfigRepoImpl;
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepoImpl;
import com.oblavan.common.data.repository.remote.recommendationoffers.RecommendationOffersRepoImpl;
import com.oblavan.common.data.repository.remote.relatedoffer.RelatedOfferRepositoryImpl;
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepoImpl;
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl;
import com.oblavan.common.data.repository.remote.suggestedcart.SuggestedCartRepoImpl;
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl;
import com.oblavan.common.model.searchcategory.SearchCategoryDataUtils;
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl;
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl;
import com.oblavan.common.usecase.bestearningsreplacement.BestEarningsReplacementUseCaseImpl;
import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCaseImpl;
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCaseImpl;
import com.oblavan.common.usecase.debt.DebtUseCaseImpl;
import com.oblavan.common.usecase.festival.FestivalUseCaseImpl;
import com.oblavan.common.usecase.festival.GetFestivalConfigUseCaseImpl;
import com.oblavan.common.usecase.gana.GetGanaEventsDataUseCaseImpl;
import com.oblavan.common.usecase.ganaBanner.GanaBannerUseCaseImpl;
import com.oblavan.common.usecase.multibilling.MultiBillingUseCaseImpl;
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCaseImpl;
import com.oblavan.common.usecase.notifications.NotificationsUseCaseImpl;
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCaseImpl;
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCaseImpl;
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCaseImpl;
import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCaseImpl;
import com.oblavan.common.usecase.personalisation.PersonalisationUseCaseImpl;
import com.oblavan.common.usecase.prizes.AutoSaveGiftUseCaseImpl;
import com.oblavan.common.usecase.prizes.GetPrizeConfigUseCaseImpl;
import com.oblavan.common.usecase.recommendationoffers.RecommendationOffersUseCaseImpl;
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCaseImpl;
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl;
import com.oblavan.common.usecase.reserve.ReserveOrderUseCaseImpl;
import com.oblavan.common.usecase.serach.SearchUseCaseImpl;
import com.oblavan.common.usecase.suggestedcart.GetSuggestedCartUseCaseImpl;
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCaseImpl;
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl;
import com.oblavan.common.usecase.upselling.UpdateUpsellingPrizeUseCaseImpl;
import com.oblavan.core.di.CoreModule;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.oblavan.core.interactions.webSession.JWTDataContract;
import com.oblavan.home.data.network.HomeApiService;
import com.oblavan.home.data.network.HomeRemoteDataSource;
import com.oblavan.home.data.network.TroubleshootingApiService;
import com.oblavan.home.data.network.TroubleshootingDataSource;
import com.oblavan.home.data.remote.HomeDataRepositoryImpl;
import com.oblavan.home.data.remote.TroubleshootingDataRepositoryImpl;
import com.oblavan.home.pdp.domain.usecase.ProductDetailsScreenUseCaseImpl;
import com.oblavan.home.refreshdata.data.network.RefreshDataApiService;
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource;
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl;
import com.oblavan.home.stockoutproduct.data.network.StockOutProductApiService;
import com.oblavan.home.stockoutproduct.data.network.StockOutProductRemoteDataSource;
import com.oblavan.home.stockoutproduct.data.repository.remote.StockOutProductRemoteDataRepository;
import com.oblavan.home.stockoutproduct.usecase.StockOutProductUseCaseImpl;
import com.oblavan.home.troubleshoot.usecase.TroubleshootingEmailUseCaseImpl;
import com.oblavan.home.usecase.HomeUseCaseImpl;
import com.oblavan.home.usecase.RefreshDataUseCaseImpl;
import com.oblavan.home.view.profile.remote.ConfermOtpRepoImpl;
import com.oblavan.home.view.profile.remote.ResetPasswordRepoImpl;
import com.oblavan.home.view.profile.remote.UpdateEmailRepoImpl;
import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepoImpl;
import com.oblavan.home.view.profile.useCase.ConfermOtpUseCaseImpl;
import com.oblavan.home.view.profile.useCase.ResetPasswordUseCaseImpl;
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCaseImpl;
import com.oblavan.home.view.profile.useCase.UpdateProfileDetailsUseCaseImpl;
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource;
import com.oblavan.materials.data.repositories.datasources.apiservice.MaterialsApiService;
import com.oblavan.materials.data.repositories.di.MaterialsDataModule;
import com.oblavan.materials.data.repositories.di.MaterialsDataModule_ProvidesMaterialsRepositoryFactory;
import com.oblavan.materials.domain.di.MaterialsDomainModule;
import com.oblavan.materials.domain.di.MaterialsDomainModule_ProvideGetBrandsUseCaseFactory;
import com.oblavan.materials.domain.di.MaterialsDomainModule_ProvideGetCategoriesUseCaseFactory;
import com.oblavan.materials.domain.di.MaterialsDomainModule_ProvideGetPostByIdUseCaseFactory;
import com.oblavan.materials.domain.di.MaterialsDomainModule_ProvideGetPostQuantityUseCaseFactory;
import com.oblavan.materials.domain.di.MaterialsDomainModule_ProvideGetPostsUseCaseFactory;
import com.oblavan.materials.domain.di.MaterialsDomainModule_ProvideGetTagsByCampaignUseCaseFactory;
import com.oblavan.materials.domain.di.MaterialsDomainModule_ProvideGetTypesUseCaseFactory;
import com.oblavan.materials.domain.di.MaterialsDomainModule_ProvideMaterialsUseCasesFactory;
import com.oblavan.materials.domain.repositories.MaterialsRepository;
import com.oblavan.materials.domain.usecase.MaterialsUseCases;
import com.oblavan.materials.domain.usecase.interfaces.GetPostsUseCase;
import com.oblavan.offers.data.network.GanaRemoteDataSource;
import com.oblavan.offers.usecase.GanaUseCaseImpl;
import com.oblavan.onboarding.data.repository.remote.OnboardingRemoteDataRepository;
import com.oblavan.onboarding.di.OnboardingModule;
import com.oblavan.onboarding.di.OnboardingModule_ProvideLoginUseCaseFactory;
import com.oblavan.onboarding.di.OnboardingModule_ProvideResourcesFactory;
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository;
import com.oblavan.onboarding.forgotpassword.di.ForgotPasswordModule;
import com.oblavan.onboarding.forgotpassword.di.ForgotPasswordModule_ProvideForgotPasswordUseCaseFactory;
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase;
import com.oblavan.onboarding.login.domain.usecase.LoginUseCase;
import com.oblavan.order.data.network.OrderApiService;
import com.oblavan.order.data.network.OrderRemoteDataSource;
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository;
import com.oblavan.order.di.OrderModule_Companion_ProvideOrderUseCaseFactory;
import com.oblavan.order.digitalcatalog.usecase.PendingOrdersUseCaseImpl;
import com.oblavan.order.discountscale.data.network.DiscountScaleApiService;
import com.oblavan.order.discountscale.data.network.DiscountScaleRemoteDataSource;
import com.oblavan.order.discountscale.data.repository.remote.DiscountScaleRemoteDataRepository;
import com.oblavan.order.discountscale.usecase.DiscountScaleUseCaseImpl;
import com.oblavan.order.myorder.data.network.MyOrderApiService;
import com.oblavan.order.myorder.data.network.MyOrderRemoteDataSource;
import com.oblavan.order.myorder.data.repository.remote.MyOrderRemoteDataRepository;
import com.oblavan.order.myorder.usecase.MyOrderUseCaseImpl;
import com.oblavan.order.quickview.usecase.QuickViewScreenUseCaseImpl;
import com.oblavan.order.usecase.GetPPAStatusUseCaseImpl;
import com.oblavan.order.usecase.OrderUseCase;
import com.oblavan.order.usecase.UpdateMultiBillingDatesUseCaseImpl;
import com.oblavan.payment.agileform.usecase.AgileFormUseCaseImpl;
import com.oblavan.payment.data.network.PaymentApiService;
import com.oblavan.payment.data.network.PaymentRemoteDataSource;
import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl;
import com.oblavan.payment.history.usecase.PaymentHistoryUseCaseImpl;
import com.oblavan.payment.method.usecase.PaymentMethodsUseCaseImpl;
import com.oblavan.payment.qrconfirmation.usecase.QRConfirmationUseCaseImpl;
import com.oblavan.payment.type.usecase.GetVisaConfigUseCaseImpl;
import com.oblavan.payment.type.usecase.GetVisaNextCounterUseCaseImpl;
import com.oblavan.referrals.data.remote.apiservice.ReferralsApiService;
import com.oblavan.referrals.data.remote.datasources.ReferralsRemoteDataSource;
import com.oblavan.referrals.data.remote.di.ReferralsDataModule;
import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl;
import com.oblavan.referrals.domain.di.ReferralsDomainModule;
import com.oblavan.referrals.domain.di.ReferralsDomainModule_ProvideGetCompetitionInfoUseCaseFactory;
import com.oblavan.referrals.domain.di.ReferralsDomainModule_ProvideGetReferralsUseCaseFactory;
import com.oblavan.referrals.domain.di.ReferralsDomainModule_ProvideReferralsUseCasesFactory;
import com.oblavan.referrals.domain.usecases.ReferralsUseCases;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import secret.ComposeTraceUtils;

/**
 * Extends the singleton component type declared in OblavanApplication_HiltComponents. The
 * overrides near the end are the members that type requires: application injection, the
 * activity-retained and service builders, and the fragment-context set. The static getters have no
 * caller in this class and are reached by code that passes this component in.
 */
public final class AppComponent extends OblavanApplication_HiltComponents.SingletonC {
    /**
     * Always the same object as this. It is handed to ActivityRetainedBuilder and ServiceBuilder,
     * so every child builder points back at this one component and reads its providers.
     */
    public final AppComponent self = this;
    /**
     * The module objects are kept so that the static *_Factory calls can be given the module they
     * belong to. Examples are clientsDomainModule in getClientByIdUseCase, onboardingModule and
     * stringProviderModule in createStringRepository, and databaseModule in
     * getNotificationsUseCase. Each is final and set once in the constructor.
     */
    public final ApplicationContextModule applicationContextModule;
    public final RemoteConfigModule remoteConfigModule;
    public final AppModule appModule;
    public final CoreModule coreModule;
    public final StringProviderModule stringProviderModule;
    public final OnboardingModule onboardingModule;
    public final AppUpdateModule appUpdateModule;
    public final EncryptionModule encryptionModule;
    public final CatalogModule catalogModule;
    public final ClientsDomainModule clientsDomainModule;
    public final ClientsDataModule clientsDataModule;
    public final ForgotPasswordModule forgotPasswordModule;
    public final DatabaseModule databaseModule;
    public final MaterialsDomainModule materialsDomainModule;
    public final MaterialsDataModule materialsDataModule;
    public final ReferralsDomainModule referralsDomainModule;
    public final ReferralsDataModule referralsDataModule;
    // Providers without a known binding type are named after their switching id.
    public final Provider firebaseAnalyticsProvider;
    /**
     * Provider is used as a raw type, so every get() returns Object and each call site casts it,
     * as in (ConsultoraUtils) consultoraUtilsProvider.get(). If an id maps to an object of another
     * type, the failure is a ClassCastException at that cast at run time, not a compile error.
     * ConsultoraUtils from this provider is passed into most of the use cases built below.
     */
    public final Provider consultoraUtilsProvider;
    public final Provider firebaseRemoteConfigProvider;
    public final Provider buildConfigContractProvider;
    public final Provider firebaseRemoteConfigSettingsProvider;
    public final Provider appPreferencesStorageContractProvider;
    public final Provider jwtDataContractProvider;
    public final Provider instantDeliveryDataContractProvider;
    public final Provider chatbotDataContractProvider;
    /**
     * Read by createStringRepository, by createPaymentDataRepository, and by the visa, QR and
     * agile-form use cases. getRemoteConfigProvider hands it out as is. remoteConfigConstants does
     * not read it.
     */
    public final Provider remoteConfigProvider;
    public final Provider remoteConfigDefaultMapProvider;
    public final Provider iRemoteConfigProvider;
    public final Provider accessTokenStorageContractProvider;
    public final Provider splashTraceProvider;
    public final Provider insiderProvider;
    public final Provider firebaseMessagingContractProvider;
    public final Provider firebaseCrashlyticsProvider;
    public final Provider deeplinkManagerProvider;
    public final Provider gsonProvider;
    /**
     * Of the eight JWE/JWS provider fields, the four encryption-repository ones are read by
     * networkClient(). The four key-repository fields are only assigned in the constructor.
     */
    public final Provider jweExternalRsaKeyRepositoryProvider;
    public final Provider jweExternalEncryptionRepositoryProvider;
    public final Provider jwsRuntimeRsaKeyRepositoryProvider;
    public final Provider jwsRuntimeEncryptionRepositoryProvider;
    public final Provider jwsExternalRsaKeyRepositoryProvider;
    public final Provider jwsExternalEncryptionRepositoryProvider;
    public final Provider jweRuntimeRsaKeyRepositoryProvider;
    public final Provider jweRuntimeEncryptionRepositoryProvider;
    /**
     * Read only by otpRepository, which passes the AES repository to OtpRepository next to its
     * data source.
     */
    public final Provider aesEncryptionRepositoryProvider;
    /**
     * Its AuthRepository goes into the NetworkHeadersHelper that networkClient() hands to the
     * encryption interceptor.
     */
    public final Provider authRepositoryProvider;
    /**
     * The NetworkExecutor here takes the place of a CoroutineDispatcher for the three data sources
     * built on the onboarding and login APIs: OnboardingDataSource, OtpDataSource and
     * UserDataSource.
     */
    public final Provider networkExecutorProvider;
    public final Provider passwordRepositoryProvider;
    public final Provider userRepositoryProvider;
    /**
     * The Context source for most repositories in this class. A second route,
     * ApplicationContextModule_ProvideContextFactory.provideContext on applicationContextModule,
     * serves createStringRepository, createOrderRemoteDataRepository, the catalog, my-order,
     * stock-out and discount-scale repositories, and a few use cases directly.
     */
    public final Provider contextProvider;
    public final Provider authInterceptorProvider;
    public final Provider cacheInterceptorProvider;
    public final Provider hostSelectionInterceptorProvider;
    public final Provider refreshAccessTokenOkHttpProvider;
    public final Provider retrofitGsonProvider;
    public final Provider refreshAccessTokenRetrofitProvider;
    public final Provider refreshAccessTokenApiServiceProvider;
    /**
     * Every CoroutineDispatcher passed into a remote data source in this class comes from this
     * provider. That covers order, payment, referrals, refresh data, clients, home, materials,
     * catalog, my order, stock-out, discount scale and troubleshooting.
     */
    public final Provider ioDispatcherProvider;
    public final Provider refreshAccessTokenRemoteDataSourceProvider;
    public final Provider accessTokenExpirationTimeStorageContractProvider;
    public final Provider refreshTokenStorageContractProvider;
    public final Provider loginCredsStorageContractProvider;
    public final Provider refreshAccessTokenContractProvider;
    public final Provider tokenAuthenticatorProvider;
    public final Provider okHttpClientProvider;
    public final Provider retrofitProvider;
    public final Provider paymentApiServiceProvider;
    public final Provider commonApiServiceProvider;
    /**
     * The shared input of the repositories from the common package. Each getter wraps whatever
     * this provider returns in a new repo object, together with a Context.
     */
    public final Provider commonRemoteDataSourceProvider;
    /**
     * Read directly, rather than wrapped in a new repo, by getPedidoProductUseCase,
     * getReserveOrderUseCase, getSuggestedReplacementUseCase and createUndoReservedOrderUseCase.
     */
    public final Provider commonRemoteDataRepositoryProvider;
    /**
     * MultiBillingUtils from here goes to the multi-billing, pending-orders, reserve, add-to-cart,
     * remove-from-cart and best-earnings-replacement use cases.
     */
    public final Provider multiBillingUtilsProvider;
    public final Provider bonusTraceProvider;
    public final Provider caminoBrillanteApiServiceProvider;
    public final Provider caminoBrillanteRemoteDataSourceProvider;
    public final Provider catalogApiServiceProvider;
    public final Provider catalogTraceProvider;
    public final Provider clientsApiServiceProvider;
    public final Provider homeApiServiceProvider;
    public final Provider forgotPasswordApiServiceProvider;
    public final Provider forgotPasswordRemoteDataSourceProvider;
    /**
     * Read only by getForgotPasswordUseCase, which casts the value to
     * ForgotPasswordRemoteDataRepository.
     */
    public final Provider forgotPasswordRepositoryProvider;
    public final Provider discountScaleApiServiceProvider;
    public final Provider homeTraceProvider;
    public final Provider diskCacheUseCaseProvider;
    public final Provider userPreferencesProvider;
    public final Provider onboardingApiServiceProvider;
    public final Provider onboardingRemoteDataSourceProvider;
    /**
     * Read only by getLoginUseCase, which casts the value to OnboardingRemoteDataRepository.
     */
    public final Provider onboardingRepositoryProvider;
    public final Provider loginTraceProvider;
    public final Provider mainApiServiceProvider;
    public final Provider mainRemoteDataSourceProvider;
    public final Provider mainRemoteDataRepositoryProvider;
    public final Provider mainUseCaseProvider;
    public final Provider refreshDataOkHttpProvider;
    public final Provider refreshDataRetrofitProvider;
    public final Provider refreshDataApiServiceProvider;
    /**
     * Read only by getNotificationsUseCase, where the database is turned into a DAO and then into
     * a local notifications repo.
     */
    public final Provider somosDatabaseProvider;
    public final Provider materialsApiServiceProvider;
    public final Provider myOrderApiServiceProvider;
    public final Provider ganaApiServiceProvider;
    public final Provider ganaRemoteDataSourceProvider;
    public final Provider searchCategoryDataUtilsProvider;
    public final Provider offersTraceProvider;
    public final Provider orderApiServiceProvider;
    public final Provider orderTraceProvider;
    public final Provider referralsApiServiceProvider;
    public final Provider searchTraceProvider;
    public final Provider stockOutProductApiServiceProvider;
    public final Provider termsAndConditionsUseCaseProvider;
    public final Provider troubleshootingApiServiceProvider;
    public final Provider troubleshootTraceProvider;

    /**
     * Parameters come in ASCII order of their type names: AppModule, AppUpdateModule,
     * ApplicationContextModule, and so on. They are then stored in another order, which nothing
     * here depends on. Every module has a distinct type, so passing two in the wrong positions
     * fails to compile. switchingProvider receives this while the constructor is still running, so
     * a provider that read a field of this component at that moment would find null for any field
     * not yet assigned.
     */
    public AppComponent(AppModule appModule, AppUpdateModule appUpdateModule, ApplicationContextModule applicationContextModule,
            CatalogModule catalogModule, ClientsDataModule clientsDataModule, ClientsDomainModule clientsDomainModule,
            CoreModule coreModule, DatabaseModule databaseModule, EncryptionModule encryptionModule,
            ForgotPasswordModule forgotPasswordModule, MaterialsDataModule materialsDataModule,
            MaterialsDomainModule materialsDomainModule, OnboardingModule onboardingModule,
            ReferralsDataModule referralsDataModule, ReferralsDomainModule referralsDomainModule,
            RemoteConfigModule remoteConfigModule, StringProviderModule stringProviderModule) {
        // The modules are stored before any provider is bound. Code reached through a provider
        // that reads a module field therefore finds it already set.
        this.applicationContextModule = applicationContextModule;
        this.remoteConfigModule = remoteConfigModule;
        this.appModule = appModule;
        this.coreModule = coreModule;
        this.stringProviderModule = stringProviderModule;
        this.onboardingModule = onboardingModule;
        this.appUpdateModule = appUpdateModule;
        this.encryptionModule = encryptionModule;
        this.catalogModule = catalogModule;
        this.clientsDomainModule = clientsDomainModule;
        this.clientsDataModule = clientsDataModule;
        this.forgotPasswordModule = forgotPasswordModule;
        this.databaseModule = databaseModule;
        this.materialsDomainModule = materialsDomainModule;
        this.materialsDataModule = materialsDataModule;
        this.referralsDomainModule = referralsDomainModule;
        this.referralsDataModule = referralsDataModule;
        // Ids are not assigned in numeric order. From here to iRemoteConfigProvider the calls use
        // 0, 1, 3, 5, 4, 7, 8, 9, 10, 6, 11, 2. Find a binding by the id in its call, not by its
        // position. Across the whole constructor each id from 0 to 93 appears exactly once, one
        // per provider field.
        firebaseAnalyticsProvider = ComposeTraceUtils.switchingProvider(this, 0);
        consultoraUtilsProvider = ComposeTraceUtils.switchingProvider(this, 1);
        firebaseRemoteConfigProvider = ComposeTraceUtils.switchingProvider(this, 3);
        buildConfigContractProvider = ComposeTraceUtils.switchingProvider(this, 5);
        firebaseRemoteConfigSettingsProvider = ComposeTraceUtils.switchingProvider(this, 4);
        appPreferencesStorageContractProvider = ComposeTraceUtils.switchingProvider(this, 7);
        jwtDataContractProvider = ComposeTraceUtils.switchingProvider(this, 8);
        instantDeliveryDataContractProvider = ComposeTraceUtils.switchingProvider(this, 9);
        chatbotDataContractProvider = ComposeTraceUtils.switchingProvider(this, 10);
        // remoteConfigProvider gets id 6, after ids 7 to 10 have been assigned.
        // iRemoteConfigProvider gets id 2 two lines later. Keep each field paired with its own id
        // when moving these lines.
        remoteConfigProvider = ComposeTraceUtils.switchingProvider(this, 6);
        remoteConfigDefaultMapProvider = ComposeTraceUtils.switchingProvider(this, 11);
        iRemoteConfigProvider = ComposeTraceUtils.switchingProvider(this, 2);
        accessTokenStorageContractProvider = ComposeTraceUtils.switchingProvider(this, 12);
        splashTraceProvider = ComposeTraceUtils.switchingProvider(this, 13);
        insiderProvider = ComposeTraceUtils.switchingProvider(this, 14);
        firebaseMessagingContractProvider = ComposeTraceUtils.switchingProvider(this, 15);
        firebaseCrashlyticsProvider = ComposeTraceUtils.switchingProvider(this, 16);
        deeplinkManagerProvider = ComposeTraceUtils.switchingProvider(this, 17);
        gsonProvider = ComposeTraceUtils.switchingProvider(this, 18);
        // In each JWE/JWS pair the key repository is assigned just before the encryption
        // repository declared beside it. The ids come as 20 then 19, 22 then 21, 25 then 24, and
        // 27 then 26.
        jweExternalRsaKeyRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 20);
        jweExternalEncryptionRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 19);
        jwsRuntimeRsaKeyRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 22);
        jwsRuntimeEncryptionRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 21);
        jwsExternalRsaKeyRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 25);
        jwsExternalEncryptionRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 24);
        jweRuntimeRsaKeyRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 27);
        jweRuntimeEncryptionRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 26);
        aesEncryptionRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 28);
        // authRepositoryProvider takes id 23 but is assigned only after the ids from 24 to 28.
        authRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 23);
        networkExecutorProvider = ComposeTraceUtils.switchingProvider(this, 29);
        passwordRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 31);
        userRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 30);
        contextProvider = ComposeTraceUtils.switchingProvider(this, 32);
        authInterceptorProvider = ComposeTraceUtils.switchingProvider(this, 36);
        cacheInterceptorProvider = ComposeTraceUtils.switchingProvider(this, 37);
        hostSelectionInterceptorProvider = ComposeTraceUtils.switchingProvider(this, 38);
        // The next thirteen assignments run 44, 45, 43, 42, 46, 41, 47, 48, 49, 40, 39, 35, 34 and
        // end with paymentApiServiceProvider at 33. They cover the refresh-access-token client,
        // Retrofit and service, the IO dispatcher, the token storage contracts, the token
        // authenticator, the main OkHttp client and Retrofit.
        refreshAccessTokenOkHttpProvider = ComposeTraceUtils.switchingProvider(this, 44);
        retrofitGsonProvider = ComposeTraceUtils.switchingProvider(this, 45);
        refreshAccessTokenRetrofitProvider = ComposeTraceUtils.switchingProvider(this, 43);
        refreshAccessTokenApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 42);
        ioDispatcherProvider = ComposeTraceUtils.switchingProvider(this, 46);
        refreshAccessTokenRemoteDataSourceProvider = ComposeTraceUtils.switchingProvider(this, 41);
        accessTokenExpirationTimeStorageContractProvider = ComposeTraceUtils.switchingProvider(this, 47);
        refreshTokenStorageContractProvider = ComposeTraceUtils.switchingProvider(this, 48);
        loginCredsStorageContractProvider = ComposeTraceUtils.switchingProvider(this, 49);
        refreshAccessTokenContractProvider = ComposeTraceUtils.switchingProvider(this, 40);
        tokenAuthenticatorProvider = ComposeTraceUtils.switchingProvider(this, 39);
        okHttpClientProvider = ComposeTraceUtils.switchingProvider(this, 35);
        retrofitProvider = ComposeTraceUtils.switchingProvider(this, 34);
        paymentApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 33);
        // The common group follows the same pattern: service 52, then data source 51, then
        // repository 50.
        commonApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 52);
        commonRemoteDataSourceProvider = ComposeTraceUtils.switchingProvider(this, 51);
        commonRemoteDataRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 50);
        multiBillingUtilsProvider = ComposeTraceUtils.switchingProvider(this, 53);
        bonusTraceProvider = ComposeTraceUtils.switchingProvider(this, 54);
        caminoBrillanteApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 56);
        caminoBrillanteRemoteDataSourceProvider = ComposeTraceUtils.switchingProvider(this, 55);
        catalogApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 57);
        catalogTraceProvider = ComposeTraceUtils.switchingProvider(this, 58);
        clientsApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 59);
        homeApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 60);
        forgotPasswordApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 63);
        forgotPasswordRemoteDataSourceProvider = ComposeTraceUtils.switchingProvider(this, 62);
        forgotPasswordRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 61);
        discountScaleApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 64);
        homeTraceProvider = ComposeTraceUtils.switchingProvider(this, 65);
        diskCacheUseCaseProvider = ComposeTraceUtils.switchingProvider(this, 66);
        userPreferencesProvider = ComposeTraceUtils.switchingProvider(this, 67);
        onboardingApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 70);
        onboardingRemoteDataSourceProvider = ComposeTraceUtils.switchingProvider(this, 69);
        onboardingRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 68);
        loginTraceProvider = ComposeTraceUtils.switchingProvider(this, 71);
        mainApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 75);
        mainRemoteDataSourceProvider = ComposeTraceUtils.switchingProvider(this, 74);
        mainRemoteDataRepositoryProvider = ComposeTraceUtils.switchingProvider(this, 73);
        mainUseCaseProvider = ComposeTraceUtils.switchingProvider(this, 72);
        refreshDataOkHttpProvider = ComposeTraceUtils.switchingProvider(this, 78);
        refreshDataRetrofitProvider = ComposeTraceUtils.switchingProvider(this, 77);
        refreshDataApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 76);
        somosDatabaseProvider = ComposeTraceUtils.switchingProvider(this, 79);
        materialsApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 80);
        myOrderApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 81);
        ganaApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 83);
        ganaRemoteDataSourceProvider = ComposeTraceUtils.switchingProvider(this, 82);
        searchCategoryDataUtilsProvider = ComposeTraceUtils.switchingProvider(this, 84);
        offersTraceProvider = ComposeTraceUtils.switchingProvider(this, 85);
        orderApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 86);
        orderTraceProvider = ComposeTraceUtils.switchingProvider(this, 87);
        referralsApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 88);
        searchTraceProvider = ComposeTraceUtils.switchingProvider(this, 89);
        stockOutProductApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 90);
        termsAndConditionsUseCaseProvider = ComposeTraceUtils.switchingProvider(this, 91);
        troubleshootingApiServiceProvider = ComposeTraceUtils.switchingProvider(this, 92);
        troubleshootTraceProvider = ComposeTraceUtils.switchingProvider(this, 93);
    }

    /**
     * Builds a new ClientsRemoteRepositoryImpl and passes it, with clientsDomainModule, to the
     * factory. getEditClientUseCase repeats this pattern, so the two use cases never share a
     * repository object.
     */
    public static GetClientByIdUseCase getClientByIdUseCase(AppComponent component) {
        ClientsRemoteRepositoryImpl impl = component.createClientsRemoteRepository();
        return ClientsDomainModule_ProvideGetClientByIdUseCaseFactory.provideGetClientByIdUseCase(component.clientsDomainModule, impl);
    }

    /**
     * FestivalRepoImpl is also built in getFestivalUseCase. Each call makes its own repo around
     * the provider's Context and CommonRemoteDataSource; only the config use case leaves out
     * ConsultoraUtils.
     */
    public static GetFestivalConfigUseCaseImpl getFestivalConfigUseCase(AppComponent component) {
        return new GetFestivalConfigUseCaseImpl(new FestivalRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * GanaRepoImpl here is the imported one from the common package. getGanaUseCase uses a
     * different class of the same simple name from the offers package.
     */
    public static GetGanaEventsDataUseCaseImpl getGanaEventsDataUseCase(AppComponent component) {
        return new GetGanaEventsDataUseCaseImpl(new GanaRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * A new OrderListRepoImpl on each call. No ConsultoraUtils is passed, unlike the
     * pending-orders getters.
     */
    public static GetOrdersListUseCaseImpl getOrdersListUseCase(AppComponent component) {
        return new GetOrdersListUseCaseImpl(new OrderListRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * createOrderRemoteDataRepository() builds a new repository and OrderRemoteDataSource each
     * time it runs. This use case, getPendingOrdersUseCase, getOrderUseCase and
     * getUpdateMultiBillingDatesUseCase therefore each hold a separate one.
     */
    public static GetPPAStatusUseCaseImpl getPpaStatusUseCase(AppComponent component) {
        return new GetPPAStatusUseCaseImpl(component.createOrderRemoteDataRepository(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Takes the CommonRemoteDataRepository from its provider instead of building a repo, so every
     * pedido use case receives whatever that provider returns.
     */
    public static GetPedidoProductUseCaseImpl getPedidoProductUseCase(AppComponent component) {
        return new GetPedidoProductUseCaseImpl((CommonRemoteDataRepository) component.commonRemoteDataRepositoryProvider.get(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Only the prize-config repo is passed. The auto-save-gift counterpart,
     * getAutoSaveGiftUseCase, follows the same two-argument repo shape.
     */
    public static GetPrizeConfigUseCaseImpl getPrizeConfigUseCase(AppComponent component) {
        return new GetPrizeConfigUseCaseImpl(new GetPrizeConfigRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * Takes its Context straight from applicationContextModule rather than from contextProvider, unlike
     * most repositories here. The shown code does not tie the two routes together, so keep that in
     * mind when swapping one for the other.
     */
    public static GetSuggestedCartUseCaseImpl getSuggestedCartUseCase(AppComponent component) {
        return new GetSuggestedCartUseCaseImpl(new SuggestedCartRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Shares its argument order with getVisaNextCounterUseCase, getQrConfirmationUseCase and
     * getAgileFormUseCase: a fresh payment repository, the JWT data contract (id 8), then
     * RemoteConfig (id 6).
     */
    public static GetVisaConfigUseCaseImpl getVisaConfigUseCase(AppComponent component) {
        return new GetVisaConfigUseCaseImpl(component.createPaymentDataRepository(),
                (JWTDataContract) component.jwtDataContractProvider.get(), (RemoteConfig) component.remoteConfigProvider.get());
    }

    /**
     * Each call runs createPaymentDataRepository() again, so the visa config and visa counter use
     * cases hold separate repositories and remote data sources.
     */
    public static GetVisaNextCounterUseCaseImpl getVisaNextCounterUseCase(AppComponent component) {
        return new GetVisaNextCounterUseCaseImpl(component.createPaymentDataRepository(),
                (JWTDataContract) component.jwtDataContractProvider.get(), (RemoteConfig) component.remoteConfigProvider.get());
    }

    /**
     * The argument order is ConsultoraUtils, then the repository, then the StringRepository.
     * HomeDataRepositoryImpl wraps a new HomeRemoteDataSource from createHomeRemoteDataSource.
     */
    public static HomeUseCaseImpl getHomeUseCase(AppComponent component) {
        return new HomeUseCaseImpl((ConsultoraUtils) component.consultoraUtilsProvider.get(),
                new HomeDataRepositoryImpl((Context) component.contextProvider.get(), component.createHomeRemoteDataSource()),
                component.createStringRepository());
    }

    /**
     * Local variables fix the order of evaluation: string repository first, then the onboarding
     * repository (id 68), then app preferences (id 7). They reach the factory in that order, after
     * onboardingModule.
     */
    public static LoginUseCase getLoginUseCase(AppComponent component) {
        StringRepository repository = component.createStringRepository();
        OnboardingRemoteDataRepository repository1 = (OnboardingRemoteDataRepository) component.onboardingRepositoryProvider.get();
        AppPreferencesStorageContract contract = (AppPreferencesStorageContract) component.appPreferencesStorageContractProvider.get();
        return OnboardingModule_ProvideLoginUseCaseFactory.provideLoginUseCase(component.onboardingModule, repository,
                repository1, contract);
    }

    /**
     * n and n1 hold the same materialsDomainModule. buildMaterialsRepository() runs seven times
     * here, once each for posts, categories, brands, tags by campaign, post by id, types and post
     * quantity. Every sub-use case therefore gets its own repository and
     * MaterialsRemoteDataSource.
     */
    public static MaterialsUseCases getMaterialsUseCases(AppComponent component) {
        MaterialsDomainModule n = component.materialsDomainModule;
        // The posts use case is built first and passed ahead of the six built inline. Where each
        // one lands is set by the parameter order of provideMaterialsUseCases.
        GetPostsUseCase gpuc = MaterialsDomainModule_ProvideGetPostsUseCaseFactory.provideGetPostsUseCase(n,
                component.buildMaterialsRepository());
        MaterialsRepository repository = component.buildMaterialsRepository();
        MaterialsDomainModule n1 = component.materialsDomainModule;
        return MaterialsDomainModule_ProvideMaterialsUseCasesFactory.provideMaterialsUseCases(n, gpuc,
                MaterialsDomainModule_ProvideGetCategoriesUseCaseFactory.provideGetCategoriesUseCase(n1, repository),
                MaterialsDomainModule_ProvideGetBrandsUseCaseFactory.provideGetBrandsUseCase(n1,
                component.buildMaterialsRepository()),
                MaterialsDomainModule_ProvideGetTagsByCampaignUseCaseFactory.provideGetTagsByCampaignUseCase(n1,
                component.buildMaterialsRepository()),
                MaterialsDomainModule_ProvideGetPostByIdUseCaseFactory.provideGetPostByIdUseCase(n1,
                component.buildMaterialsRepository()),
                MaterialsDomainModule_ProvideGetTypesUseCaseFactory.provideGetTypesUseCase(n1,
                component.buildMaterialsRepository()),
                MaterialsDomainModule_ProvideGetPostQuantityUseCaseFactory.provideGetPostQuantityUseCase(n1,
                component.buildMaterialsRepository()));
    }

    /**
     * Takes four inputs in order: a new MultiBillingRepoImpl, ConsultoraUtils and
     * MultiBillingUtils.
     */
    public static MultiBillingUseCaseImpl getMultiBillingUseCase(AppComponent component) {
        return new MultiBillingUseCaseImpl(new MultiBillingRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get(),
                (MultiBillingUtils) component.multiBillingUtilsProvider.get());
    }

    /**
     * A new MyAcademyRepoImpl over the shared common data source, plus ConsultoraUtils.
     */
    public static MyAcademyUseCaseImpl getMyAcademyUseCase(AppComponent component) {
        return new MyAcademyUseCaseImpl(new MyAcademyRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * The repository gets its Context from applicationContextModule, not from contextProvider. Its
     * data source pairs the my-order API service (id 81) with the IO dispatcher.
     */
    public static MyOrderUseCaseImpl getMyOrderUseCase(AppComponent component) {
        return new MyOrderUseCaseImpl(component.createStringRepository(),
                new MyOrderRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                new MyOrderRemoteDataSource((MyOrderApiService) component.myOrderApiServiceProvider.get(),
                (CoroutineDispatcher) component.ioDispatcherProvider.get())));
    }

    /**
     * Joins a remote NotificationRepoImpl and a local repo. The local repo comes from the
     * SomosDatabase provider: the database goes through provideSampleDataDao, and the resulting
     * DAO goes into provideNotificationDataLocalRepo, both with databaseModule.
     */
    public static NotificationsUseCaseImpl getNotificationsUseCase(AppComponent component) {
        Context context = (Context) component.contextProvider.get();
        CommonRemoteDataSource source = (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get();
        NotificationRepoImpl impl = new NotificationRepoImpl(context, source);
        SomosDatabase database = (SomosDatabase) component.somosDatabaseProvider.get();
        DatabaseModule m = component.databaseModule;
        NotificationsDataLocalRepo repo = DatabaseModule_ProvideNotificationDataLocalRepoFactory.provideNotificationDataLocalRepo(m,
                DatabaseModule_ProvideSampleDataDaoFactory.provideSampleDataDao(m, database));
        ConsultoraUtils utils = (ConsultoraUtils) component.consultoraUtilsProvider.get();
        return new NotificationsUseCaseImpl(impl, repo, utils);
    }

    /**
     * networkClient() builds the client with the encryption and decryption interceptors and hands
     * it to provideOnboardingApi along with the application Context. The data source also receives
     * the NetworkExecutor.
     */
    public static OnboardingDataSource onboardingDataSource(AppComponent component) {
        return new OnboardingDataSource(NetworkModule_ProvideOnboardingApiFactory.provideOnboardingApi(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.networkClient()), (NetworkExecutor) component.networkExecutorProvider.get());
    }

    /**
     * The factory lives on the order module's companion and takes no module argument. It is given
     * strings, a new order repository, ConsultoraUtils and app preferences, in that order.
     */
    public static OrderUseCase getOrderUseCase(AppComponent component) {
        return OrderModule_Companion_ProvideOrderUseCaseFactory.provideOrderUseCase(component.createStringRepository(),
                component.createOrderRemoteDataRepository(), (ConsultoraUtils) component.consultoraUtilsProvider.get(),
                (AppPreferencesStorageContract) component.appPreferencesStorageContractProvider.get());
    }

    /**
     * networkClient() runs twice here, once for the onboarding API and once for the login API.
     * Both go into a single OtpDataSource after the NetworkExecutor. The AES repository sits
     * beside the data source in OtpRepository.
     */
    public static OtpRepository otpRepository(AppComponent component) {
        // Declared without a value and assigned inside the first provideContext argument. Java
        // evaluates arguments left to right, so by the time the login-API argument reads
        // contextModule it already holds applicationContextModule.
        ApplicationContextModule contextModule;
        return new OtpRepository(new OtpDataSource((NetworkExecutor) component.networkExecutorProvider.get(),
                NetworkModule_ProvideOnboardingApiFactory.provideOnboardingApi(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule = component.applicationContextModule),
                component.networkClient()),
                NetworkModule_ProvideLoginApiFactory.provideLoginApi(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
                component.networkClient())), (AesEncryptionRepository) component.aesEncryptionRepositoryProvider.get());
    }

    /**
     * A new OutOfStockReminderRepositoryImpl plus ConsultoraUtils; the repo uses the common data
     * source like its neighbours.
     */
    public static OutOfStockReminderUseCaseImpl getOutOfStockReminderUseCase(AppComponent component) {
        return new OutOfStockReminderUseCaseImpl(new OutOfStockReminderRepositoryImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Receives only the payment repository. Unlike the visa getters, it passes no JWT contract or
     * RemoteConfig, although the repository itself holds a RemoteConfig.
     */
    public static PaymentHistoryUseCaseImpl getPaymentHistoryUseCase(AppComponent component) {
        return new PaymentHistoryUseCaseImpl(component.createPaymentDataRepository());
    }

    /**
     * Same shape as getPaymentHistoryUseCase: a fresh payment repository and nothing else.
     */
    public static PaymentMethodsUseCaseImpl getPaymentMethodsUseCase(AppComponent component) {
        return new PaymentMethodsUseCaseImpl(component.createPaymentDataRepository());
    }

    /**
     * Uses the common-package PendingOrdersRepoImpl. getPendingOrdersUseCase below uses the order
     * repository instead.
     */
    public static PendingOrdersAmountUseCaseImpl getPendingOrdersAmountUseCase(AppComponent component) {
        return new PendingOrdersAmountUseCaseImpl(new PendingOrdersRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Built on a new OrderRemoteDataRepository, with ConsultoraUtils and MultiBillingUtils.
     */
    public static PendingOrdersUseCaseImpl getPendingOrdersUseCase(AppComponent component) {
        return new PendingOrdersUseCaseImpl(component.createOrderRemoteDataRepository(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get(),
                (MultiBillingUtils) component.multiBillingUtilsProvider.get());
    }

    /**
     * A new PersonalisationRepoImpl is the only argument.
     */
    public static PersonalisationUseCaseImpl getPersonalisationUseCase(AppComponent component) {
        return new PersonalisationUseCaseImpl(new PersonalisationRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * Returns the field itself, not its value. A caller that runs get() later uses the same
     * provider (id 7) that getLoginUseCase, getOrderUseCase and remoteConfigConstants read.
     */
    public static Provider getAppPreferencesProvider(AppComponent component) {
        return component.appPreferencesStorageContractProvider;
    }

    /**
     * buildProductDetailsRepo() makes a new repo each call. The quick-view use case and the
     * add-to-cart graph each get their own repo as well.
     */
    public static ProductDetailsScreenUseCaseImpl getProductDetailsScreenUseCase(AppComponent component) {
        return new ProductDetailsScreenUseCaseImpl(component.buildProductDetailsRepo());
    }

    /**
     * Returns bonusTraceProvider, bound to id 54. This is the same field getBonusTraceProvider
     * returns.
     */
    public static Provider getProvider54(AppComponent component) {
        return component.bonusTraceProvider;
    }

    /**
     * Same three inputs as the visa getters: a fresh payment repository, the JWT contract and
     * RemoteConfig.
     */
    public static QRConfirmationUseCaseImpl getQrConfirmationUseCase(AppComponent component) {
        return new QRConfirmationUseCaseImpl(component.createPaymentDataRepository(),
                (JWTDataContract) component.jwtDataContractProvider.get(), (RemoteConfig) component.remoteConfigProvider.get());
    }

    /**
     * Returns catalogTraceProvider, bound to id 58. This is the same field getCatalogTraceProvider
     * returns.
     */
    public static Provider getProvider58(AppComponent component) {
        return component.catalogTraceProvider;
    }

    /**
     * A new product-details repo plus ConsultoraUtils, unlike getProductDetailsScreenUseCase,
     * which takes the repo alone.
     */
    public static QuickViewScreenUseCaseImpl getQuickViewScreenUseCase(AppComponent component) {
        return new QuickViewScreenUseCaseImpl(component.buildProductDetailsRepo(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Returns instantDeliveryDataContractProvider, bound to id 9. This is the same field
     * getInstantDeliveryDataProvider returns.
     */
    public static Provider getProvider9(AppComponent component) {
        return component.instantDeliveryDataContractProvider;
    }

    /**
     * A new RecommendationOffersRepoImpl is the only argument.
     */
    public static RecommendationOffersUseCaseImpl getRecommendationOffersUseCase(AppComponent component) {
        return new RecommendationOffersUseCaseImpl(new RecommendationOffersRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * Hands out the JWT provider (id 8) that the payment getters in this class also read.
     */
    public static Provider getJwtDataProvider(AppComponent component) {
        return component.jwtDataContractProvider;
    }

    /**
     * Hands out the instant-delivery provider (id 9).
     */
    public static Provider getInstantDeliveryDataProvider(AppComponent component) {
        return component.instantDeliveryDataContractProvider;
    }

    /**
     * Hands out the bonus trace provider (id 54).
     */
    public static Provider getBonusTraceProvider(AppComponent component) {
        return component.bonusTraceProvider;
    }

    /**
     * Hands out the catalog trace provider (id 58).
     */
    public static Provider getCatalogTraceProvider(AppComponent component) {
        return component.catalogTraceProvider;
    }

    /**
     * impl serves the competition-info use case, and a second buildReferralsRepository() call
     * serves get-referrals, so the two hold separate repositories. p, the referrals domain module,
     * is passed to all three factory calls.
     */
    public static ReferralsUseCases getReferralsUseCases(AppComponent component) {
        ReferralsRemoteRepositoryImpl impl = component.buildReferralsRepository();
        ReferralsDomainModule p = component.referralsDomainModule;
        return ReferralsDomainModule_ProvideReferralsUseCasesFactory.provideReferralsUseCases(p,
                ReferralsDomainModule_ProvideGetCompetitionInfoUseCaseFactory.provideGetCompetitionInfoUseCase(p, impl),
                ReferralsDomainModule_ProvideGetReferralsUseCaseFactory.provideGetReferralsUseCase(p,
                component.buildReferralsRepository()));
    }

    /**
     * Returns the ConsultoraUtils provider, the one most use cases in this class read.
     */
    public static Provider getConsultoraUtilsProvider(AppComponent component) {
        return component.consultoraUtilsProvider;
    }

    /**
     * Wraps a HomeDataRepositoryImpl over a new HomeRemoteDataSource, the same repository type
     * getHomeUseCase builds. createRefreshDataRepo is not called here.
     */
    public static RefreshDataUseCaseImpl getRefreshDataUseCase(AppComponent component) {
        return new RefreshDataUseCaseImpl(new HomeDataRepositoryImpl((Context) component.contextProvider.get(),
                component.createHomeRemoteDataSource()));
    }

    /**
     * Hands out the RemoteConfig provider (id 6).
     */
    public static Provider getRemoteConfigProvider(AppComponent component) {
        return component.remoteConfigProvider;
    }

    /**
     * A new RelatedOfferRepositoryImpl plus ConsultoraUtils.
     */
    public static RelatedOfferUseCaseImpl getRelatedOfferUseCase(AppComponent component) {
        return new RelatedOfferUseCaseImpl(new RelatedOfferRepositoryImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Builds the deepest graph in this class. AddToCartUseCaseImpl receives, in order: its repo,
     * an upselling-prize use case, an undo-reserve use case, ConsultoraUtils, MultiBillingUtils,
     * product analytics, a best-earnings use case, the application Context and RemoteConfig. Each
     * analytics helper makes its own AnalyticsWrapper: one inside the undo use case, one from the
     * direct createCommonProductAnalytics call, and two inside the best-earnings use case. One
     * call therefore yields four wrappers.
     */
    public static AddToCartUseCaseImpl getAddToCartUseCase(AppComponent component) {
        // First assigned inside the last argument of BestEarningsReplacementUseCaseImpl and read
        // again for the outer Context argument. Left-to-right evaluation of arguments ensures the
        // assignment happens first, so both point at applicationContextModule.
        ApplicationContextModule contextModule;
        return new AddToCartUseCaseImpl(new AddToCartRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                new UpdateUpsellingPrizeUseCaseImpl(new UpsellingRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get()), component.createUndoReservedOrderUseCase(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get(),
                (MultiBillingUtils) component.multiBillingUtilsProvider.get(), component.createCommonProductAnalytics(),
                new BestEarningsUseCaseImpl(new BestEarningsRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                new BestEarningsReplacementUseCaseImpl(new BestEarningsReplacementRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                component.buildProductDetailsRepo(), (ConsultoraUtils) component.consultoraUtilsProvider.get(),
                (MultiBillingUtils) component.multiBillingUtilsProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(contextModule = component.applicationContextModule)),
                component.createCommonProductAnalytics(), component.createAnalyticsWrapper(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get()),
                ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
                (RemoteConfig) component.remoteConfigProvider.get());
    }

    /**
     * A new RemoteConfigConstants on each call, built from the build-config contract (id 5), the
     * application Context and the app-preferences contract (id 7).
     */
    public static RemoteConfigConstants remoteConfigConstants(AppComponent component) {
        return new RemoteConfigConstants((BuildConfigContract) component.buildConfigContractProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (AppPreferencesStorageContract) component.appPreferencesStorageContractProvider.get());
    }

    /**
     * Same inputs, in the same order, as the visa and QR getters.
     */
    public static AgileFormUseCaseImpl getAgileFormUseCase(AppComponent component) {
        return new AgileFormUseCaseImpl(component.createPaymentDataRepository(),
                (JWTDataContract) component.jwtDataContractProvider.get(), (RemoteConfig) component.remoteConfigProvider.get());
    }

    /**
     * Uses the same undo-reserve and product-analytics helpers as getAddToCartUseCase, but this
     * call gets new instances of both, each with its own AnalyticsWrapper.
     */
    public static RemoveFromCartUseCaseImpl getRemoveFromCartUseCase(AppComponent component) {
        return new RemoveFromCartUseCaseImpl(new RemoveFromCartRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                component.createUndoReservedOrderUseCase(), (ConsultoraUtils) component.consultoraUtilsProvider.get(),
                (MultiBillingUtils) component.multiBillingUtilsProvider.get(), component.createCommonProductAnalytics());
    }

    /**
     * Its third argument, product analytics, brings one more new AnalyticsWrapper per call.
     */
    public static AlternativeReplacementUseCaseImpl getAlternativeReplacementUseCase(AppComponent component) {
        return new AlternativeReplacementUseCaseImpl(new AlternativeReplacementRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get(), component.createCommonProductAnalytics());
    }

    /**
     * Reads the common repository from its provider rather than building a repo, as
     * createUndoReservedOrderUseCase does for the undo side.
     */
    public static ReserveOrderUseCaseImpl getReserveOrderUseCase(AppComponent component) {
        return new ReserveOrderUseCaseImpl((CommonRemoteDataRepository) component.commonRemoteDataRepositoryProvider.get(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get(),
                (MultiBillingUtils) component.multiBillingUtilsProvider.get());
    }

    /**
     * Each call returns a new wrapper from createAnalyticsWrapper(), never a cached one.
     */
    public static AnalyticsWrapper getAnalyticsWrapper(AppComponent component) {
        return component.createAnalyticsWrapper();
    }

    /**
     * The reset-password repo sits on a new HomeRemoteDataSource, like the update-email,
     * confirm-OTP and update-profile repos.
     */
    public static ResetPasswordUseCaseImpl getResetPasswordUseCase(AppComponent component) {
        return new ResetPasswordUseCaseImpl(new ResetPasswordRepoImpl((Context) component.contextProvider.get(),
                component.createHomeRemoteDataSource()));
    }

    /**
     * The factory needs only appUpdateModule and a new StringRepository.
     */
    public static AppUpdateUseCase getAppUpdateUseCase(AppComponent component) {
        return AppUpdateModule_ProvideAppUpdateUseCaseFactory.provideAppUpdateUseCase(component.appUpdateModule,
                component.createStringRepository());
    }

    /**
     * Passes SearchCategoryDataUtils (id 84) between the repo and ConsultoraUtils.
     */
    public static SearchCategoryUseCaseImpl getSearchCategoryUseCase(AppComponent component) {
        return new SearchCategoryUseCaseImpl(new SearchCategoryRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (SearchCategoryDataUtils) component.searchCategoryDataUtilsProvider.get(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * A new AutoSaveGiftRepoImpl is the only argument.
     */
    public static AutoSaveGiftUseCaseImpl getAutoSaveGiftUseCase(AppComponent component) {
        return new AutoSaveGiftUseCaseImpl(new AutoSaveGiftRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * A new SearchRepoImpl is the only argument.
     */
    public static SearchUseCaseImpl getSearchUseCase(AppComponent component) {
        return new SearchUseCaseImpl(new SearchRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * A new BestSellingOffersRepoImpl is the only argument.
     */
    public static BestSellingOffersUseCaseImpl getBestSellingOffersUseCase(AppComponent component) {
        return new BestSellingOffersUseCaseImpl(new BestSellingOffersRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * Takes its Context from applicationContextModule. The data source pairs the stock-out API
     * service (id 90) with the IO dispatcher.
     */
    public static StockOutProductUseCaseImpl getStockOutProductUseCase(AppComponent component) {
        return new StockOutProductUseCaseImpl(component.createStringRepository(),
                new StockOutProductRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                new StockOutProductRemoteDataSource((StockOutProductApiService) component.stockOutProductApiServiceProvider.get(),
                (CoroutineDispatcher) component.ioDispatcherProvider.get())));
    }

    /**
     * Needs no repository, only strings and ConsultoraUtils.
     */
    public static BonusUseCaseImpl getBonusUseCase(AppComponent component) {
        return new BonusUseCaseImpl(component.createStringRepository(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Like getPedidoProductUseCase, it reads the common repository from its provider.
     */
    public static SuggestedReplacementUseCaseImpl getSuggestedReplacementUseCase(AppComponent component) {
        return new SuggestedReplacementUseCaseImpl((CommonRemoteDataRepository) component.commonRemoteDataRepositoryProvider.get(),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * The factory takes the module, the string repository and the catalog repository in that
     * order. The catalog repository gets its Context from applicationContextModule.
     */
    public static CatalogUseCase getCatalogUseCase(AppComponent component) {
        StringRepository repository = component.createStringRepository();
        CatalogRemoteDataRepository repository1 = new CatalogRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                new CatalogRemoteDataSource((CatalogApiService) component.catalogApiServiceProvider.get(),
                (CoroutineDispatcher) component.ioDispatcherProvider.get()));
        return CatalogModule_ProvideCategoryUseCaseFactory.provideCategoryUseCase(component.catalogModule, repository,
                repository1);
    }

    /**
     * TroubleshootingDataSource takes the troubleshooting API service (id 92) and the IO
     * dispatcher. The repository gets its Context from contextProvider.
     */
    public static TroubleshootingEmailUseCaseImpl getTroubleshootingEmailUseCase(AppComponent component) {
        return new TroubleshootingEmailUseCaseImpl(new TroubleshootingDataRepositoryImpl((Context) component.contextProvider.get(),
                new TroubleshootingDataSource((TroubleshootingApiService) component.troubleshootingApiServiceProvider.get(),
                (CoroutineDispatcher) component.ioDispatcherProvider.get())));
    }

    /**
     * A new analytics contract, with a new AnalyticsWrapper inside, on each call.
     */
    public static CommonProductAnalyticsContract getCommonProductAnalytics(AppComponent component) {
        return component.createCommonProductAnalytics();
    }

    /**
     * A new UpdateEmailRepoImpl over a new home data source.
     */
    public static UpdateEmailUseCaseImpl getUpdateEmailUseCase(AppComponent component) {
        return new UpdateEmailUseCaseImpl(new UpdateEmailRepoImpl((Context) component.contextProvider.get(),
                component.createHomeRemoteDataSource()));
    }

    /**
     * A new ConfermOtpRepoImpl over a new home data source.
     */
    public static ConfermOtpUseCaseImpl getConfermOtpUseCase(AppComponent component) {
        return new ConfermOtpUseCaseImpl(new ConfermOtpRepoImpl((Context) component.contextProvider.get(),
                component.createHomeRemoteDataSource()));
    }

    /**
     * The use case takes the application Context first, ahead of a new order repository and
     * ConsultoraUtils.
     */
    public static UpdateMultiBillingDatesUseCaseImpl getUpdateMultiBillingDatesUseCase(AppComponent component) {
        return new UpdateMultiBillingDatesUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.createOrderRemoteDataRepository(), (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Its argument order is reversed from most neighbours: ConsultoraUtils comes before the
     * DebtRepositoryImpl.
     */
    public static DebtUseCaseImpl getDebtUseCase(AppComponent component) {
        return new DebtUseCaseImpl((ConsultoraUtils) component.consultoraUtilsProvider.get(),
                new DebtRepositoryImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()));
    }

    /**
     * The repository gets its Context from contextProvider, while the use case itself gets one
     * from applicationContextModule.
     */
    public static UpdateProfileDetailsUseCaseImpl getUpdateProfileDetailsUseCase(AppComponent component) {
        return new UpdateProfileDetailsUseCaseImpl(new UpdateProfileDetailsRepoImpl((Context) component.contextProvider.get(),
                component.createHomeRemoteDataSource()),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
    }

    /**
     * Needs only the application Context from applicationContextModule.
     */
    public static DeviceDetailsUseCaseImpl getDeviceDetailsUseCase(AppComponent component) {
        return new DeviceDetailsUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
    }

    /**
     * Its argument order is the reverse of onboardingDataSource: NetworkExecutor first, then the
     * login API built on a new networkClient().
     */
    public static UserDataSource userDataSource(AppComponent component) {
        return new UserDataSource((NetworkExecutor) component.networkExecutorProvider.get(),
                NetworkModule_ProvideLoginApiFactory.provideLoginApi(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.networkClient()));
    }

    /**
     * The data source pairs the discount-scale API service (id 64) with the IO dispatcher. The
     * repository gets its Context from applicationContextModule.
     */
    public static DiscountScaleUseCaseImpl getDiscountScaleUseCase(AppComponent component) {
        return new DiscountScaleUseCaseImpl(component.createStringRepository(),
                new DiscountScaleRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                new DiscountScaleRemoteDataSource((DiscountScaleApiService) component.discountScaleApiServiceProvider.get(),
                (CoroutineDispatcher) component.ioDispatcherProvider.get())));
    }

    /**
     * Same construction as getClientByIdUseCase, with a separate repository instance.
     */
    public static EditClientUseCase getEditClientUseCase(AppComponent component) {
        ClientsRemoteRepositoryImpl impl = component.createClientsRemoteRepository();
        return ClientsDomainModule_ProvideEditClientUseCaseFactory.provideEditClientUseCase(component.clientsDomainModule, impl);
    }

    /**
     * Builds FestivalRepoImpl again, independent of getFestivalConfigUseCase's repo, and adds
     * ConsultoraUtils.
     */
    public static FestivalUseCaseImpl getFestivalUseCase(AppComponent component) {
        return new FestivalUseCaseImpl(new FestivalRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Builds the string repository before reading the forgot-password repository (id 61). Both go
     * to the factory after forgotPasswordModule.
     */
    public static ForgotPasswordUseCase getForgotPasswordUseCase(AppComponent component) {
        StringRepository repository = component.createStringRepository();
        ForgotPasswordRemoteDataRepository repository1 = (ForgotPasswordRemoteDataRepository) component.forgotPasswordRepositoryProvider.get();
        return ForgotPasswordModule_ProvideForgotPasswordUseCaseFactory.provideForgotPasswordUseCase(component.forgotPasswordModule,
                repository, repository1);
    }

    /**
     * A new GanaBannerRepoImpl plus ConsultoraUtils.
     */
    public static GanaBannerUseCaseImpl getGanaBannerUseCase(AppComponent component) {
        return new GanaBannerUseCaseImpl(new GanaBannerRepoImpl((Context) component.contextProvider.get(),
                (CommonRemoteDataSource) component.commonRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * Fully qualified because the common GanaRepoImpl already holds the simple name in the
     * imports. This offers repo reads GanaRemoteDataSource (id 82) instead of the common data
     * source.
     */
    public static GanaUseCaseImpl getGanaUseCase(AppComponent component) {
        return new GanaUseCaseImpl(new com.oblavan.offers.data.repository.remote.GanaRepoImpl((Context) component.contextProvider.get(),
                (GanaRemoteDataSource) component.ganaRemoteDataSourceProvider.get()),
                (ConsultoraUtils) component.consultoraUtilsProvider.get());
    }

    /**
     * The Context comes from applicationContextModule. The OrderRemoteDataSource pairs the order
     * API service (id 86) with the IO dispatcher. Four getters call this, each getting its own
     * repository.
     */
    public final OrderRemoteDataRepository createOrderRemoteDataRepository() {
        return new OrderRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                new OrderRemoteDataSource((OrderApiService) orderApiServiceProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get()));
    }

    /**
     * Unlike the order repository, the payment repository gets its Context from contextProvider
     * and also takes RemoteConfig. Its data source uses paymentApiServiceProvider (id 33).
     */
    public final PaymentDataRepositoryImpl createPaymentDataRepository() {
        return new PaymentDataRepositoryImpl((Context) contextProvider.get(),
                new PaymentRemoteDataSource((PaymentApiService) paymentApiServiceProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get()),
                (RemoteConfig) remoteConfigProvider.get());
    }

    /**
     * Called by getProductDetailsScreenUseCase, getQuickViewScreenUseCase and the best-earnings
     * branch of getAddToCartUseCase. Each call makes a new repo over the common data source.
     */
    public final ProductDetailsRepoImpl buildProductDetailsRepo() {
        return new ProductDetailsRepoImpl((Context) contextProvider.get(),
                (CommonRemoteDataSource) commonRemoteDataSourceProvider.get());
    }

    /**
     * getReferralsUseCases calls this twice, so a single ReferralsUseCases holds two of these
     * repositories.
     */
    public final ReferralsRemoteRepositoryImpl buildReferralsRepository() {
        return new ReferralsRemoteRepositoryImpl((Context) contextProvider.get(),
                new ReferralsRemoteDataSource((ReferralsApiService) referralsApiServiceProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get()));
    }

    /**
     * Wraps the refresh-data API service (id 76) and the IO dispatcher in a new remote data
     * source, with a Context from contextProvider.
     */
    public final RefreshDataRepoImpl createRefreshDataRepo() {
        return new RefreshDataRepoImpl((Context) contextProvider.get(),
                new RefreshDataRemoteDataSource((RefreshDataApiService) refreshDataApiServiceProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get()));
    }

    /**
     * Context from applicationContextModule becomes Resources through onboardingModule's factory.
     * Those Resources and RemoteConfig then go to stringProviderModule's factory. About ten
     * getters call this, each getting whatever that factory returns for the same three inputs.
     */
    public final StringRepository createStringRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        Resources resources = OnboardingModule_ProvideResourcesFactory.provideResources(onboardingModule, context);
        RemoteConfig config = (RemoteConfig) remoteConfigProvider.get();
        return StringProviderModule_ProvideStringRepositoryFactory.provideStringRepository(stringProviderModule,
                resources, config);
    }

    /**
     * Builds its own CommonProductAnalyticsContract, so every undo use case carries a new
     * AnalyticsWrapper.
     */
    public final UndoReservedOrderUseCaseImpl createUndoReservedOrderUseCase() {
        return new UndoReservedOrderUseCaseImpl((CommonRemoteDataRepository) commonRemoteDataRepositoryProvider.get(),
                createCommonProductAnalytics(), (ConsultoraUtils) consultoraUtilsProvider.get());
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * The application receives a wrapper built here, distinct from any instance returned by
     * getAnalyticsWrapper().
     */
    @Override
    public final void injectOblavanApplication(OblavanApplication application) {
        // Only the analytics wrapper is set on the application. Each injection builds its own
        // wrapper through createAnalyticsWrapper().
        OblavanApplication_MembersInjector.injectAnalyticsWrapper(application, createAnalyticsWrapper());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, holding self so the child scope can reach these providers.
        return new ActivityRetainedBuilder(self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // A new service builder on each call, holding self.
        return new ServiceBuilder(self);
    }

    public final AnalyticsWrapper createAnalyticsWrapper() {
        // Firebase analytics (id 0) and ConsultoraUtils, with no caching. Every call yields a new
        // wrapper, which is why getAddToCartUseCase ends up with four.
        return new AnalyticsWrapper((FirebaseAnalytics) firebaseAnalyticsProvider.get(),
                (ConsultoraUtils) consultoraUtilsProvider.get());
    }

    public final ClientsRemoteRepositoryImpl createClientsRemoteRepository() {
        // Shared by the get-client and edit-client getters. The data source pairs the clients API
        // service (id 59) with the IO dispatcher.
        return new ClientsRemoteRepositoryImpl((Context) contextProvider.get(),
                new ClientsRemoteDataSource((ClientsApiService) clientsApiServiceProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get()));
    }

    public final CommonProductAnalyticsContract createCommonProductAnalytics() {
        // Combines ConsultoraUtils with a new AnalyticsWrapper on each call.
        return new CommonProductAnalyticsContract((ConsultoraUtils) consultoraUtilsProvider.get(), createAnalyticsWrapper());
    }

    public final HomeRemoteDataSource createHomeRemoteDataSource() {
        // Feeds the home, refresh-data, reset-password, update-email, confirm-OTP and
        // update-profile repos, each with a new data source.
        return new HomeRemoteDataSource((HomeApiService) homeApiServiceProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get());
    }

    public final MaterialsRepository buildMaterialsRepository() {
        // The Context comes from contextProvider. The materials API service (id 80) and the IO
        // dispatcher make the data source, and materialsDataModule's factory produces the
        // repository.
        Context context = (Context) contextProvider.get();
        MaterialsRemoteDataSource source = new MaterialsRemoteDataSource((MaterialsApiService) materialsApiServiceProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get());
        return MaterialsDataModule_ProvidesMaterialsRepositoryFactory.providesMaterialsRepository(materialsDataModule,
                context, source);
    }

    public final OkHttpClient networkClient() {
        // Each call asks provideDefaultHttpClient for a client with two interceptors. The
        // encryption interceptor gets Gson, the JWE-external and JWS-runtime encryption
        // repositories, and a new NetworkHeadersHelper over the AuthRepository. The
        // DecryptionInterceptor gets the JWS-external and JWE-runtime repositories. Swapping any
        // two of these RSAEncryptionRepository arguments still compiles, because they share one
        // type, so check which provider feeds which position when editing.
        return NetworkModule_ProvideDefaultHttpClientFactory.provideDefaultHttpClient(NetworkModule_ProvideDefaultEncryptionInterceptorFactory.provideDefaultEncryptionInterceptor((Gson) gsonProvider.get(),
                (RSAEncryptionRepository) jweExternalEncryptionRepositoryProvider.get(),
                (RSAEncryptionRepository) jwsRuntimeEncryptionRepositoryProvider.get(),
                new NetworkHeadersHelper((AuthRepository) authRepositoryProvider.get())),
                new DecryptionInterceptor((RSAEncryptionRepository) jwsExternalEncryptionRepositoryProvider.get(),
                (RSAEncryptionRepository) jweRuntimeEncryptionRepositoryProvider.get()));
    }
}
