/*
 * Builds one of eighty objects, chosen by a fixed integer index, and wires each constructor with
 * dependencies drawn from three component objects held in fields. The app-wide component supplies
 * analytics, remote configuration, storage contracts and most commerce use cases. The
 * activity-retained component supplies only the previous-section use case. The view-model
 * component supplies card, OTP and event use cases, a saved-state handle, and a path through to
 * singleton and activity-retained providers. Control enters only through get(), which switches on
 * index and either returns a newly constructed object or throws AssertionError for any index
 * outside 0 to 79.
 */
package secret;

import android.content.Context;

import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository;
import biz.eltara.consultoras.yiro.data.repository.AuthRepository;
import biz.eltara.consultoras.yiro.data.repository.CardInformationRepository;
import biz.eltara.consultoras.yiro.data.repository.CardTransactionsRepository;
import biz.eltara.consultoras.yiro.data.repository.CatalogsRepository;
import biz.eltara.consultoras.yiro.data.repository.ConfigurationCardRepository;
import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository;
import biz.eltara.consultoras.yiro.data.repository.SendMoneyRepository;
import biz.eltara.consultoras.yiro.data.repository.UserRepository;
import biz.eltara.consultoras.yiro.di.module.CallbackModule_ProvideDataSessionInitializationFactory;
import biz.eltara.consultoras.yiro.di.module.CallbackModule_ProvideOnBiometricActivityInteractorFactory;
import biz.eltara.consultoras.yiro.di.module.CallbackModule_ProvideOnNavigationActivityFactory;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule_ProvideCoroutineScopeFactory;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule_ProvideSupervisorJobFactory;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule_ProvidesMainDispatcherFactory;
import biz.eltara.consultoras.yiro.di.module.LibraryModule_ProvideLoggerFactory;
import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchLogoutUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.GetSessionStateUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchCardInformationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchDecryptedCardInformationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchLastNTransactionsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchToggleBlockCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchTermsCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.UpdateCurrentSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.RetrieveCompletePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.share.SendEmailUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.share.SendWhatsappMessageUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrievePhyCardStatusUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserDetailsUseCase;
import biz.eltara.consultoras.yiro.ui.MainGraphViewModel;
import biz.eltara.consultoras.yiro.ui.YiroViewModel;
import biz.eltara.consultoras.yiro.ui.cardconfig.CardConfigurationViewModel;
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.ActivateCardViewModel;
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.CardActivatedSuccessViewModel;
import biz.eltara.consultoras.yiro.ui.cardconfig.block.BlockCardViewModel;
import biz.eltara.consultoras.yiro.ui.cardconfig.changepin.ChangePinViewModel;
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountSurveyViewModel;
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountViewModel;
import biz.eltara.consultoras.yiro.ui.cardconfig.request.RequestCardViewModel;
import biz.eltara.consultoras.yiro.ui.changepassword.ChangePasswordViewModel;
import biz.eltara.consultoras.yiro.ui.clientdebt.ClientDebtViewModel;
import biz.eltara.consultoras.yiro.ui.collect.CollectMoneyViewModel;
import biz.eltara.consultoras.yiro.ui.collect.CollectSuccessViewModel;
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorViewModel;
import biz.eltara.consultoras.yiro.ui.dashboard.DashboardViewModel;
import biz.eltara.consultoras.yiro.ui.help.HelpViewModel;
import biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsViewModel;
import biz.eltara.consultoras.yiro.ui.login.LoginViewModel;
import biz.eltara.consultoras.yiro.ui.movements.MovementsViewModel;
import biz.eltara.consultoras.yiro.ui.paydebt.PayDebtViewModel;
import biz.eltara.consultoras.yiro.ui.recharge.RechargeSuccessViewModel;
import biz.eltara.consultoras.yiro.ui.recharge.RechargeViewModel;
import biz.eltara.consultoras.yiro.ui.recoverpassword.RecoverPasswordViewModel;
import biz.eltara.consultoras.yiro.ui.registry.consultant.ConsultantViewModel;
import biz.eltara.consultoras.yiro.ui.registry.occupation.OccupationViewModel;
import biz.eltara.consultoras.yiro.ui.registry.otp.CodeValidationViewModel;
import biz.eltara.consultoras.yiro.ui.registry.password.PasswordViewModel;
import biz.eltara.consultoras.yiro.ui.registry.password.SuccessScreenViewModel;
import biz.eltara.consultoras.yiro.ui.registry.politicexposedperson.PoliticExposedViewModel;
import biz.eltara.consultoras.yiro.ui.registry.start.StartViewModel;
import biz.eltara.consultoras.yiro.ui.sendmoney.SendMoneyViewModel;
import biz.eltara.consultoras.yiro.ui.splash.SplashViewModel;
import biz.eltara.consultoras.yiro.ui.terms.TermsViewModel;
import biz.eltara.consultoras.yiro.ui.voucher.pay.PayVoucherViewModel;
import biz.eltara.consultoras.yiro.ui.voucher.transfer.TransferVoucherViewModel;
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.baseline.ActivityRetainedComponentImpl;
import com.oblavan.baseline.AppComponent;
import com.oblavan.baseline.ViewModelComponentImpl;
import com.oblavan.baseline.di.AppModule_ProvideActivityProviderFactory;
import com.oblavan.baseline.di.AppModule_ProvideMainActivityFactory;
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel;
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel;
import com.oblavan.bonus.viewmodels.BonusViewModel;
import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource;
import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepositoryImpl;
import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCaseImpl;
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel;
import com.oblavan.capabilities.appupdate.di.AppUpdateModule_ProvideAppUpdateContractFactory;
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel;
import com.oblavan.capabilities.database.db.SomosDatabase;
import com.oblavan.capabilities.database.di.DatabaseModule_ProvideNotificationDataLocalRepoFactory;
import com.oblavan.capabilities.database.di.DatabaseModule_ProvideSampleDataDaoFactory;
import com.oblavan.capabilities.imageCaching.DiskCacheUseCase;
import com.oblavan.capabilities.insider.InsiderWrapper;
import com.oblavan.capabilities.network.rest.usecase.MainUseCase;
import com.oblavan.capabilities.remoteconfig.IRemoteConfig;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.category.di.CatalogModule_ProvideVideoPlayerUseCaseFactory;
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel;
import com.oblavan.category.viewmodels.CatalogViewModel;
import com.oblavan.clients.clients.domain.di.ClientsDomainModule_ProvideAddClientsUseCaseFactory;
import com.oblavan.clients.clients.domain.di.ClientsDomainModule_ProvideClientProfileUseCaseFactory;
import com.oblavan.clients.clients.domain.di.ClientsDomainModule_ProvideClientsUseCaseFactory;
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel;
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel;
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel;
import com.oblavan.common.data.network.CommonRemoteDataSource;
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository;
import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepositoryImpl;
import com.oblavan.common.data.repository.remote.orderbysearch.OrderByRepoImpl;
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl;
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl;
import com.oblavan.common.usecase.bonuses.BonusDataUseCaseImpl;
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCaseImpl;
import com.oblavan.common.usecase.orderbysearch.OrderByUseCaseImpl;
import com.oblavan.common.usecase.serach.SearchLandingUseCaseImpl;
import com.oblavan.common.usecase.serach.SearchPaginationUseCaseImpl;
import com.oblavan.common.usecase.upselling.GetUpsellingProductsUseCaseImpl;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.appPreferences.UserPreferencesStorageContract;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.oblavan.core.interactions.chatbot.ChatbotDataContract;
import com.oblavan.core.interactions.deeplink.DeeplinkManager;
import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;
import com.oblavan.core.interactions.webSession.JWTDataContract;
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel;
import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl;
import com.oblavan.home.search.viewModels.SearchLandingViewModel;
import com.oblavan.home.search.viewModels.SearchListViewModel;
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel;
import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCase;
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel;
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel;
import com.oblavan.home.view.profile.MyProfileViewModel;
import com.oblavan.home.view.profile.UpdateScreenlViewModel;
import com.oblavan.home.view.profile.remote.UpdatePhoneRepoImpl;
import com.oblavan.home.view.profile.useCase.UpdatePhoneUseCaseImpl;
import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel;
import com.oblavan.home.viewmodels.HomeViewModel;
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel;
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel;
import com.oblavan.notification.viewmodels.NotificationViewModel;
import com.oblavan.offers.viewmodels.OfferViewModel;
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel;
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel;
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel;
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel;
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel;
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel;
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel;
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel;
import com.oblavan.order.quickview.viewModels.QuickViewViewModel;
import com.oblavan.order.usecase.CashPaymentUseCaseImpl;
import com.oblavan.order.usecase.GetMessagesUseCaseImpl;
import com.oblavan.order.usecase.GetReservationDataUseCaseImpl;
import com.oblavan.order.viewmodels.OrderViewModel;
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel;
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel;
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel;
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel;
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel;
import com.oblavan.payment.type.usecase.RegisterVisaPaymentResultUseCaseImpl;
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel;
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel;
import com.useinsider.insider.Insider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider with Object as its type, so callers get an untyped result and
 * must cast it themselves. A caller whose cast does not match the class built for the stored index
 * fails at its own cast, not inside this class. Each instance is bound to one index for its whole
 * life, so every get() on it builds the same class.
 */
public final class ViewModelFactory implements Provider<Object> {
  /**
   * App-wide component. The bonus, catalog, home, order, search, payment and profile cases take
   * nearly all their arguments from it. They use its static getters such as
   * AppComponent.getAddToCartUseCase, its provider fields read with get(), and its create methods
   * such as createAnalyticsWrapper.
   */
  public final AppComponent appComponent;

  /**
   * Activity-retained component, read only to fetch the GetPreviousSectionUseCase. Cases 0, 3, 7,
   * 8, 10, 11 and 12 go through the static previousSectionUseCaseProvider accessor. Every later
   * case that needs it reads the getPreviousSectionUseCaseProvider field instead.
   */
  public final ActivityRetainedComponentImpl activityComponent;

  /**
   * View-model component. Besides its static create methods for use cases, get() reads its
   * savedStateHandle, sendMoneyRepositoryProvider and createCardsDataSource directly. Its
   * singletonCImpl and activityRetainedCImpl fields are also read directly, so a single case can
   * combine objects from all three scopes.
   */
  public final ViewModelComponentImpl viewModelComponent;

  /**
   * Chooses the branch taken in get(); the only valid values are 0 through 79. The field is final,
   * so an out-of-range value fails on every get() call, not just the first one.
   */
  public final int index;

  /**
   * Stores the arguments without checking them. A null component only shows up as a
   * NullPointerException once get() reaches a case that dereferences it. A case that reads a
   * single component ignores the other two: case 56, for example, touches only appComponent.
   */
  public ViewModelFactory(AppComponent appComponent,
      ActivityRetainedComponentImpl activityComponent, ViewModelComponentImpl viewModelComponent,
      int index) {
    // All four fields are assigned once here and are public final. Other code can read the
    // components, but it cannot swap them out after construction.
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
  }

  /**
   * Each call runs the chosen constructor chain again, so every new expression in that case builds
   * a new object. Objects fetched through a provider's get() are whatever that provider returns,
   * and they may be shared, depending on how it is scoped. Java evaluates constructor arguments
   * left to right, with nested calls completing before the enclosing call, so provider lookups and
   * inline builds happen in the order written.
   */
  @Override
  public Object get() {
    // Cases are numbered by the ASCII order of the simple class name they build, with uppercase
    // before lowercase. That is why PayVoucher at 48 comes before PaymentHistory at 49, and
    // QRResult at 56 before QuickView at 57. Inserting a new class in that order means shifting
    // the numbers of all later cases. Every caller that passes a literal index would then have to
    // move with them.
    switch (index) {
      // Builds the activate-card view model from view-model component use cases and the logger.
      // The logger comes from a static call on LibraryModule_ProvideLoggerFactory, so whether
      // cases share one logger is decided inside that factory, not here. The previous-section use
      // case is cast from Object; a mismatched binding would throw ClassCastException at this
      // point.
      case 0:
      return new ActivateCardViewModel(ViewModelComponentImpl.createFetchActivateCardUseCase(viewModelComponent),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) ActivityRetainedComponentImpl.previousSectionUseCaseProvider(activityComponent).get(),
          LibraryModule_ProvideLoggerFactory.provideLogger());

      // Takes the form use case, ConsultoraUtils and analytics from the app component. The
      // crashlytics wrapper comes from the view-model component's static create method instead.
      // Cases 9, 31, 43 and 63 source their crashlytics wrappers the same way.
      case 1:
      return new AgileFormViewModel(AppComponent.getAgileFormUseCase(appComponent),
          (ConsultoraUtils) AppComponent.getConsultoraUtilsProvider(appComponent).get(),
          AppComponent.getAnalyticsWrapper(appComponent),
          ViewModelComponentImpl.createCrashlyticsWrapper(viewModelComponent));

      // The third argument is built inside out: provideMainActivity runs first, its result is
      // wrapped by provideActivityProvider, and that result goes to provideAppUpdateContract. The
      // first two calls read appComponent.appModule and the last reads
      // appComponent.appUpdateModule, so these module fields must already be set on the component
      // when this case runs.
      case 2:
      return new AppUpdateViewModel(AppComponent.getAppUpdateUseCase(appComponent),
          AppComponent.getAnalyticsWrapper(appComponent),
          AppUpdateModule_ProvideAppUpdateContractFactory.provideAppUpdateContract(appComponent.appUpdateModule,
              AppModule_ProvideActivityProviderFactory.provideActivityProvider(appComponent.appModule,
                  AppModule_ProvideMainActivityFactory.provideMainActivity(appComponent.appModule))));

      // The block-toggle use case is assembled inline. A ConfigurationCardRepository is built over
      // a cards data source from the view-model component and the user repository from
      // singletonCImpl. Case 8 repeats the same chain and builds a separate
      // FetchToggleBlockCardUseCase there. This case also receives the request-virtual-card use
      // case, which case 22 uses too.
      case 3:
      return new BlockCardViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) ActivityRetainedComponentImpl.previousSectionUseCaseProvider(activityComponent).get(),
          ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createRetrievePhoneNumberUseCase(viewModelComponent),
          new FetchToggleBlockCardUseCase(new ConfigurationCardRepository(viewModelComponent.createCardsDataSource(),
              (UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get())),
          ViewModelComponentImpl.createFetchRequestVirtualCardUseCase(viewModelComponent));

      // BonusDataUseCaseImpl is built from appComponent's consultoraUtilsProvider and
      // commonRemoteDataRepositoryProvider fields. A second ConsultoraUtils argument is then
      // fetched through the static getter, and both results are cast to ConsultoraUtils. The Trace
      // is a Firebase Performance trace from the bonus trace provider. Case 44 builds
      // BonusDataUseCaseImpl the same way.
      case 4:
      return new BonusViewModel(AppComponent.getBonusUseCase(appComponent),
          new BonusDataUseCaseImpl((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
              (CommonRemoteDataRepository) appComponent.commonRemoteDataRepositoryProvider.get()),
          AppComponent.getPedidoProductUseCase(appComponent),
          AppComponent.getAddToCartUseCase(appComponent),
          AppComponent.getAnalyticsWrapper(appComponent),
          (Trace) AppComponent.getBonusTraceProvider(appComponent).get(),
          (ConsultoraUtils) AppComponent.getConsultoraUtilsProvider(appComponent).get(),
          AppComponent.getDeviceDetailsUseCase(appComponent));

      // Needs only three app-wide objects: the pedido-product and add-to-cart use cases and
      // analytics. It reads neither the activity-retained nor the view-model component.
      case 5:
      return new BonusesPDPViewModel(AppComponent.getPedidoProductUseCase(appComponent),
          AppComponent.getAddToCartUseCase(appComponent), AppComponent.getAnalyticsWrapper(appComponent));

      // The use case is a two-level chain: a repository implementation built from the application
      // Context and a remote data source, wrapped by the use case implementation. Case 31 rebuilds
      // the identical chain for the home view model. Remote config here is cast to the concrete
      // RemoteConfig class, not the IRemoteConfig interface.
      case 6:
      return new CaminoBrillanteViewModel(
          new CaminoBrillanteUseCaseImpl(new CaminoBrillanteRepositoryImpl((Context) appComponent.contextProvider.get(),
              (CaminoBrillanteRemoteDataSource) appComponent.caminoBrillanteRemoteDataSourceProvider.get())),
          AppComponent.getAnalyticsWrapper(appComponent),
          (ConsultoraUtils) AppComponent.getConsultoraUtilsProvider(appComponent).get(),
          (RemoteConfig) AppComponent.getRemoteConfigProvider(appComponent).get(),
          AppComponent.getAddToCartUseCase(appComponent),
          AppComponent.getRemoveFromCartUseCase(appComponent),
          (AppPreferencesStorageContract) AppComponent.getAppPreferencesProvider(appComponent).get(),
          AppComponent.getCommonProductAnalytics(appComponent));

      // Takes only the send-event and previous-section use cases. Cases 24, 27, 29, 48, 71 and 73
      // have the same two dependencies, with cases 24 and 29 taking them in the reverse order.
      // Argument order follows each constructor. Because the two types differ, a swapped pair
      // would fail to compile rather than misbehave at runtime.
      case 7:
      return new CardActivatedSuccessViewModel(ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) ActivityRetainedComponentImpl.previousSectionUseCaseProvider(activityComponent).get());

      // FetchCardInformationUseCase is built twice. One copy is passed directly. The other goes
      // inside FetchDecryptedCardInformationUseCase, together with a DecryptDataUseCase over the
      // AES encryption repository from singletonCImpl. Both copies call get() on
      // activityRetainedCImpl.cardInformationRepositoryProvider, so whether they wrap one
      // repository depends on that provider's scope. Case 22 uses the same pair of
      // card-information chains.
      case 8:
      return new CardConfigurationViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) ActivityRetainedComponentImpl.previousSectionUseCaseProvider(activityComponent).get(),
          new RetrievePhyCardStatusUseCase((UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get()),
          new FetchCardInformationUseCase((CardInformationRepository) viewModelComponent.activityRetainedCImpl.cardInformationRepositoryProvider.get()),
          new FetchDecryptedCardInformationUseCase(
              new FetchCardInformationUseCase((CardInformationRepository) viewModelComponent.activityRetainedCImpl.cardInformationRepositoryProvider.get()),
              new DecryptDataUseCase((AesEncryptionRepository) viewModelComponent.singletonCImpl.aesEncryptionRepositoryProvider.get())),
          ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchBalanceUseCase(viewModelComponent),
          ViewModelComponentImpl.createRetrievePhoneNumberUseCase(viewModelComponent),
          new FetchToggleBlockCardUseCase(new ConfigurationCardRepository(viewModelComponent.createCardsDataSource(),
              (UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get())));

      // The JWT data, instant-delivery data and remote-config objects are each fetched through a
      // static provider getter and cast to the parameter type. The Trace comes from the catalog
      // trace provider. The crashlytics wrapper is the only dependency taken from the view-model
      // component.
      case 9:
      return new CatalogViewModel(AppComponent.getCatalogUseCase(appComponent),
          (ConsultoraUtils) AppComponent.getConsultoraUtilsProvider(appComponent).get(),
          AppComponent.getAnalyticsWrapper(appComponent),
          (Trace) AppComponent.getCatalogTraceProvider(appComponent).get(),
          (JWTDataContract) AppComponent.getJwtDataProvider(appComponent).get(),
          (InstantDeliveryDataContract) AppComponent.getInstantDeliveryDataProvider(appComponent).get(),
          (RemoteConfig) AppComponent.getRemoteConfigProvider(appComponent).get(),
          AppComponent.getDeviceDetailsUseCase(appComponent),
          ViewModelComponentImpl.createCrashlyticsWrapper(viewModelComponent));

      // Same seven-argument shape as case 11, except for the fourth use case: change-password
      // here, change-PIN there. Both receive the request-OTP and validate-OTP use cases and the
      // phone-number retriever next to their action use case. Both end with the send-event and
      // previous-section use cases.
      case 10:
      return new ChangePasswordViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createRetrievePhoneNumberUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchChangePasswordUseCase(viewModelComponent),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) ActivityRetainedComponentImpl.previousSectionUseCaseProvider(activityComponent).get());

      // Only the fifth argument differs from case 10. The constructor order here is logger,
      // request OTP, validate OTP, phone number, change-PIN use case, send event, then previous
      // section.
      case 11:
      return new ChangePinViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createRetrievePhoneNumberUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchChangePinUseCase(viewModelComponent),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) ActivityRetainedComponentImpl.previousSectionUseCaseProvider(activityComponent).get());

      // The clients-debt use case comes from the same static create method that the dashboard in
      // case 22 calls. Each call asks that method again, so the two view models do not share the
      // object unless the method returns a shared one.
      case 12:
      return new ClientDebtViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createFetchClientsDebtUseCase(viewModelComponent),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) ActivityRetainedComponentImpl.previousSectionUseCaseProvider(activityComponent).get());

      // ClientsDomainModule builds the client-profile use case from
      // appComponent.clientsDomainModule and a repository returned by
      // createClientsRemoteRepository. Case 14 repeats that call to build its own profile use
      // case. Get-client-by-id and edit-client come from static getters.
      case 13:
      return new ClientEditProfileViewModel(
          ClientsDomainModule_ProvideClientProfileUseCaseFactory.provideClientProfileUseCase(appComponent.clientsDomainModule,
              appComponent.createClientsRemoteRepository()),
          AppComponent.getClientByIdUseCase(appComponent), AppComponent.getEditClientUseCase(appComponent));

      // Same profile use-case construction as case 13, but the third argument is analytics from
      // createAnalyticsWrapper instead of the edit-client use case.
      case 14:
      return new ClientProfileViewModel(
          ClientsDomainModule_ProvideClientProfileUseCaseFactory.provideClientProfileUseCase(appComponent.clientsDomainModule,
              appComponent.createClientsRemoteRepository()),
          AppComponent.getClientByIdUseCase(appComponent), appComponent.createAnalyticsWrapper());

      // createClientsRemoteRepository is called twice here, once for the clients use case and once
      // for the add-clients use case, both built through ClientsDomainModule. The digital-catalog
      // message use case wraps a DigitalCatalogRepositoryImpl built from the Context and the
      // common remote data source. Case 31 builds that same chain.
      case 15:
      return new ClientsViewModel(appComponent.createAnalyticsWrapper(),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          ClientsDomainModule_ProvideClientsUseCaseFactory.provideClientsUseCase(appComponent.clientsDomainModule,
              appComponent.createClientsRemoteRepository()),
          ClientsDomainModule_ProvideAddClientsUseCaseFactory.provideAddClientsUseCase(appComponent.clientsDomainModule,
              appComponent.createClientsRemoteRepository()),
          new GetDigitalCatalogMessageDataUseCaseImpl(new DigitalCatalogRepositoryImpl((Context) appComponent.contextProvider.get(),
              (CommonRemoteDataSource) appComponent.commonRemoteDataSourceProvider.get())));

      // RetrieveConsultantUseCase wraps the onboarding repository from
      // viewModelComponent.activityRetainedCImpl, not from the activityComponent field. Case 21
      // builds another RetrieveConsultantUseCase from the same provider. The OTP use cases here
      // are the onboarding variants, not the request and validate OTP use cases used by the card
      // cases.
      case 16:
      return new CodeValidationViewModel(ViewModelComponentImpl.createRequestOtpOnboardingUseCase(viewModelComponent),
          new RetrieveConsultantUseCase((OnboardingRepository) viewModelComponent.activityRetainedCImpl.provideOnboardingRepositoryProvider.get()),
          ViewModelComponentImpl.createValidateOtpOnboardingUseCase(viewModelComponent),
          LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Receives viewModelComponent.savedStateHandle directly as its sixth argument. Only cases
      // 17, 18, 58 and 74 take that handle. RetrieveCompletePhoneNumberUseCase is built inline
      // over the singleton user repository, as in case 65. The charge-recharge use case is also
      // given to case 59.
      case 17:
      return new CollectMoneyViewModel(ViewModelComponentImpl.createFetchContactsUseCase(viewModelComponent),
          new RetrieveCompletePhoneNumberUseCase((UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get()),
          ViewModelComponentImpl.createFetchChargeRechargeUseCase(viewModelComponent),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          viewModelComponent.savedStateHandle, LibraryModule_ProvideLoggerFactory.provideLogger());

      // Takes the saved-state handle first, then the send-event and previous-section use cases.
      case 18:
      return new CollectSuccessViewModel(viewModelComponent.savedStateHandle,
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Analytics here comes from the instance method createAnalyticsWrapper(). Cases 1 to 9 call
      // the static AppComponent.getAnalyticsWrapper(appComponent) instead. From case 14 on, only
      // the instance method appears. The update-email use case is also given to cases 40 and 76.
      case 19:
      return new ConfirmEmailViewModel(AppComponent.getUpdateEmailUseCase(appComponent),
          appComponent.createAnalyticsWrapper());

      // Cases 20, 26, 28, 45 and 77 each take the forgot-password use case from the static
      // AppComponent.getForgotPasswordUseCase. Of these, only 20, 28 and 77 also receive
      // analytics.
      case 20:
      return new ConfirmPasswordViewModel(AppComponent.getForgotPasswordUseCase(appComponent),
          appComponent.createAnalyticsWrapper());

      // Thirteen arguments, mostly onboarding use cases from the view-model component: save,
      // retrieve and update steps for consultant email, phone and nationality, and adding or
      // removing consultant terms. FetchTermsCatalogUseCase is built inline over
      // activityRetainedCImpl.provideCatalogsRepositoryProvider, exactly as in case 46.
      case 21:
      return new ConsultantViewModel(ViewModelComponentImpl.createSaveConsultantUseCase(viewModelComponent),
          new RetrieveConsultantUseCase((OnboardingRepository) viewModelComponent.activityRetainedCImpl.provideOnboardingRepositoryProvider.get()),
          ViewModelComponentImpl.createRetrieveTermsUseCase(viewModelComponent),
          ViewModelComponentImpl.createUpdateEmailConsultantUseCase(viewModelComponent),
          ViewModelComponentImpl.createUpdatePhoneConsultantUseCase(viewModelComponent),
          ViewModelComponentImpl.createUpdateNationalityUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchNationalitiesCatalogUseCase(viewModelComponent),
          ViewModelComponentImpl.createAddConsultantTermUseCase(viewModelComponent),
          ViewModelComponentImpl.createRemoveConsultantTermUseCase(viewModelComponent),
          new FetchTermsCatalogUseCase((CatalogsRepository) viewModelComponent.activityRetainedCImpl.provideCatalogsRepositoryProvider.get()),
          LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Fifteen arguments. As in case 8, FetchCardInformationUseCase appears once directly and
      // once inside the decrypted-card chain. FetchLastNTransactionsUseCase wraps a
      // CardTransactionsRepository built from a cards data source and the singleton user
      // repository. Case 38 builds the same transactions chain. This case calls
      // createCardsDataSource only once, for the transactions repository.
      case 22:
      return new DashboardViewModel(ViewModelComponentImpl.createRetrieveCardSolutionsUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchRequestVirtualCardUseCase(viewModelComponent),
          ViewModelComponentImpl.createRetrieveUserNameUseCase(viewModelComponent),
          new FetchCardInformationUseCase((CardInformationRepository) viewModelComponent.activityRetainedCImpl.cardInformationRepositoryProvider.get()),
          ViewModelComponentImpl.createFetchBalanceUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchClientsDebtUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchDebtUseCase(viewModelComponent),
          ViewModelComponentImpl.createRetrievePhoneNumberUseCase(viewModelComponent),
          ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          new FetchDecryptedCardInformationUseCase(
              new FetchCardInformationUseCase((CardInformationRepository) viewModelComponent.activityRetainedCImpl.cardInformationRepositoryProvider.get()),
              new DecryptDataUseCase((AesEncryptionRepository) viewModelComponent.singletonCImpl.aesEncryptionRepositoryProvider.get())),
          new FetchLastNTransactionsUseCase(new CardTransactionsRepository(viewModelComponent.createCardsDataSource(),
              (UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get())),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          LibraryModule_ProvideLoggerFactory.provideLogger());

      // FetchLogoutUseCase and LogoutUseCase are built separately, each making its own get() call
      // on singletonCImpl.authRepositoryProvider. Case 34 builds the same pair. The navigation
      // callback comes from the static CallbackModule provider, not from a component. Cases 32, 34
      // and 67 get it the same way.
      case 23:
      return new DeleteAccountSurveyViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createRetrievePhoneNumberUseCase(viewModelComponent),
          ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createDeleteUserAccountUseCase(viewModelComponent),
          new FetchLogoutUseCase((AuthRepository) viewModelComponent.singletonCImpl.authRepositoryProvider.get()),
          new LogoutUseCase((AuthRepository) viewModelComponent.singletonCImpl.authRepositoryProvider.get()),
          CallbackModule_ProvideOnNavigationActivityFactory.provideOnNavigationActivity(),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent));

      // Takes the previous-section use case first and the send-event use case second, the reverse
      // of cases 7 and 27.
      case 24:
      return new DeleteAccountViewModel((GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent));

      // createStringRepository is an instance method on appComponent. Each case that needs it
      // calls it once: 25, 39, 43, 44, 54, 63 (inside SearchLandingUseCaseImpl) and 78 (inside the
      // video-player use case).
      case 25:
      return new DiscountScaleViewModel(appComponent.createStringRepository(),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          AppComponent.getDiscountScaleUseCase(appComponent), appComponent.createAnalyticsWrapper());

      // Takes a single argument, the forgot-password use case, and nothing else.
      case 26:
      return new EmailScreenViewModel(AppComponent.getForgotPasswordUseCase(appComponent));

      // Full-screen error view model with the same two dependencies as case 7, in the same order.
      case 27:
      return new ErrorViewModel(ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Same two arguments as cases 20 and 77: the forgot-password use case and analytics.
      case 28:
      return new ForgotPasswordViewModel(AppComponent.getForgotPasswordUseCase(appComponent),
          appComponent.createAnalyticsWrapper());

      // Previous-section first and send-event second, matching case 24.
      case 29:
      return new FrequentQuestionsViewModel((GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent));

      // SendWhatsappMessageUseCase and SendEmailUseCase are created with no arguments, so they
      // take nothing from any component. Cases 46 and 69 also build SendWhatsappMessageUseCase
      // this way.
      case 30:
      return new HelpViewModel(new SendWhatsappMessageUseCase(), new SendEmailUseCase(),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent));

      // Thirty-five arguments. ConsultoraUtils is read from appComponent.consultoraUtilsProvider
      // for the view model itself, and from singletonCImpl.consultoraUtilsProvider inside the new
      // InsiderWrapper. Whether those are one object depends on the providers. Argument evaluation
      // runs left to right, so the inline digital-catalog and repository chains are built in the
      // order written. Traces come from homeTraceProvider.
      case 31:
      return new HomeViewModel(AppComponent.getSearchUseCase(appComponent),
          AppComponent.getRefreshDataUseCase(appComponent),
          AppComponent.getPersonalisationUseCase(appComponent),
          AppComponent.getAlternativeReplacementUseCase(appComponent),
          AppComponent.getHomeUseCase(appComponent),
          new GetDigitalCatalogMessageDataUseCaseImpl(new DigitalCatalogRepositoryImpl((Context) appComponent.contextProvider.get(),
              (CommonRemoteDataSource) appComponent.commonRemoteDataSourceProvider.get())),
          AppComponent.getDebtUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (AccessTokenStorageContract) appComponent.accessTokenStorageContractProvider.get(),
          AppComponent.getAddToCartUseCase(appComponent),
          AppComponent.getRemoveFromCartUseCase(appComponent),
          appComponent.createAnalyticsWrapper(),
          (RemoteConfig) appComponent.remoteConfigProvider.get(),
          (Trace) appComponent.homeTraceProvider.get(),
          appComponent.createCommonProductAnalytics(),
          AppComponent.getGanaBannerUseCase(appComponent),
          (DiskCacheUseCase) appComponent.diskCacheUseCaseProvider.get(),
          (UserPreferencesStorageContract) appComponent.userPreferencesProvider.get(),
          (JWTDataContract) appComponent.jwtDataContractProvider.get(),
          (AppPreferencesStorageContract) appComponent.appPreferencesStorageContractProvider.get(),
          AppComponent.getPendingOrdersAmountUseCase(appComponent),
          AppComponent.getMultiBillingUseCase(appComponent),
          (MultiBillingUtils) appComponent.multiBillingUtilsProvider.get(),
          (ChatbotDataContract) appComponent.chatbotDataContractProvider.get(),
          AppComponent.getMyAcademyUseCase(appComponent),
          AppComponent.getOutOfStockReminderUseCase(appComponent),
          AppComponent.getRelatedOfferUseCase(appComponent),
          new InsiderWrapper((Insider) viewModelComponent.singletonCImpl.insiderProvider.get(),
              (ConsultoraUtils) viewModelComponent.singletonCImpl.consultoraUtilsProvider.get()),
          ViewModelComponentImpl.createPendingOrderAnalyticsContract(viewModelComponent),
          AppComponent.getOrdersListUseCase(appComponent),
          AppComponent.getPedidoProductUseCase(appComponent),
          new CaminoBrillanteUseCaseImpl(new CaminoBrillanteRepositoryImpl((Context) appComponent.contextProvider.get(),
              (CaminoBrillanteRemoteDataSource) appComponent.caminoBrillanteRemoteDataSourceProvider.get())),
          ViewModelComponentImpl.createCrashlyticsWrapper(viewModelComponent),
          AppComponent.getDeviceDetailsUseCase(appComponent),
          AppComponent.getGanaEventsDataUseCase(appComponent));

      // The imported LoginViewModel. It takes the main dispatcher from CoroutinesModule, then
      // fetch-user-name, validate-credentials, encrypt-data and retrieve-user-id use cases, and
      // the login use case last. Case 33 builds a different class with the same simple name, which
      // is why that case spells out the fully qualified class name.
      case 32:
      return new LoginViewModel(CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
          ViewModelComponentImpl.createFetchUserNameUseCase(viewModelComponent),
          ViewModelComponentImpl.createRequestValidateCredentialsUseCase(viewModelComponent),
          ViewModelComponentImpl.createEncryptDataUseCase(viewModelComponent),
          ViewModelComponentImpl.createRetrieveUserIdUseCase(viewModelComponent),
          CallbackModule_ProvideOnNavigationActivityFactory.provideOnNavigationActivity(),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          ViewModelComponentImpl.createLoginUseCase(viewModelComponent));

      // Gets the access-token, expiration-time, refresh-token and login-credential storage
      // contracts from appComponent providers, each cast to its contract interface. Case 35
      // receives the same four contracts. Of the traces, only loginTraceProvider is used here.
      // Case 68 reads that provider as well.
      case 33:
      return new com.oblavan.onboarding.login.viewModels.LoginViewModel(AppComponent.getLoginUseCase(appComponent),
          (AccessTokenStorageContract) appComponent.accessTokenStorageContractProvider.get(),
          (AccessTokenExpirationTimeStorageContract) appComponent.accessTokenExpirationTimeStorageContractProvider.get(),
          appComponent.createAnalyticsWrapper(),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (Trace) appComponent.loginTraceProvider.get(),
          (RefreshTokenStorageContract) appComponent.refreshTokenStorageContractProvider.get(),
          (LoginCredsStorageContract) appComponent.loginCredsStorageContractProvider.get(),
          (RemoteConfig) appComponent.remoteConfigProvider.get(),
          AppComponent.getDeviceDetailsUseCase(appComponent),
          (JWTDataContract) appComponent.jwtDataContractProvider.get());

      // UpdateCurrentSectionUseCase is built over the navigation section helper from
      // activityRetainedCImpl. Case 79 builds it from the same provider. LogoutUseCase and
      // FetchLogoutUseCase each get the auth repository through their own provider call, matching
      // case 23.
      case 34:
      return new MainGraphViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          new UpdateCurrentSectionUseCase((NavigationSectionHelper) viewModelComponent.activityRetainedCImpl.provideNavigationSectionHelperProvider.get()),
          CallbackModule_ProvideOnNavigationActivityFactory.provideOnNavigationActivity(),
          new LogoutUseCase((AuthRepository) viewModelComponent.singletonCImpl.authRepositoryProvider.get()),
          new RetrievePhyCardStatusUseCase((UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get()),
          new FetchLogoutUseCase((AuthRepository) viewModelComponent.singletonCImpl.authRepositoryProvider.get()),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // RefreshDataContractImpl gets a coroutine scope built from the main dispatcher and the job
      // from CoroutinesModule, so coroutines launched in that scope use the main dispatcher unless
      // told otherwise. The notification local repository is built inside out: database provider,
      // then DAO, then repo, all through appComponent.databaseModule. Case 41 builds the same
      // chain. The Context comes last.
      case 35:
      return new MainViewModel((MainUseCase) appComponent.mainUseCaseProvider.get(),
          new RefreshDataContractImpl((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
              (MultiBillingUtils) appComponent.multiBillingUtilsProvider.get(),
              appComponent.createRefreshDataRepo(),
              CoroutinesModule_ProvideCoroutineScopeFactory.provideCoroutineScope(
                  CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
                  CoroutinesModule_ProvideSupervisorJobFactory.provideSupervisorJob())),
          (AccessTokenStorageContract) appComponent.accessTokenStorageContractProvider.get(),
          (AccessTokenExpirationTimeStorageContract) appComponent.accessTokenExpirationTimeStorageContractProvider.get(),
          appComponent.createAnalyticsWrapper(),
          (BuildConfigContract) appComponent.buildConfigContractProvider.get(),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (ChatbotDataContract) appComponent.chatbotDataContractProvider.get(),
          (JWTDataContract) appComponent.jwtDataContractProvider.get(),
          (AppPreferencesStorageContract) appComponent.appPreferencesStorageContractProvider.get(),
          (MultiBillingUtils) appComponent.multiBillingUtilsProvider.get(),
          AppComponent.getMyAcademyUseCase(appComponent),
          (RefreshTokenStorageContract) appComponent.refreshTokenStorageContractProvider.get(),
          AppComponent.getNotificationsUseCase(appComponent),
          (LoginCredsStorageContract) appComponent.loginCredsStorageContractProvider.get(),
          DatabaseModule_ProvideNotificationDataLocalRepoFactory.provideNotificationDataLocalRepo(appComponent.databaseModule,
              DatabaseModule_ProvideSampleDataDaoFactory.provideSampleDataDao(appComponent.databaseModule,
                  (SomosDatabase) appComponent.somosDatabaseProvider.get())),
          (DeeplinkManager) appComponent.deeplinkManagerProvider.get(),
          new InsiderWrapper((Insider) viewModelComponent.singletonCImpl.insiderProvider.get(),
              (ConsultoraUtils) viewModelComponent.singletonCImpl.consultoraUtilsProvider.get()),
          (Context) appComponent.contextProvider.get());

      // Cases 36 and 37 share AppComponent.getMaterialsUseCases. The detail view model takes
      // analytics first; the list view model in case 37 takes the Context first.
      case 36:
      return new MaterialDetailViewModel(appComponent.createAnalyticsWrapper(),
          AppComponent.getMaterialsUseCases(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get());

      // The only materials view model that receives the application Context, read from
      // appComponent.contextProvider and cast to Context.
      case 37:
      return new MaterialsViewModel((Context) appComponent.contextProvider.get(),
          appComponent.createAnalyticsWrapper(), AppComponent.getMaterialsUseCases(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get());

      // The transactions use case is assembled as in case 22, with its own cards data source from
      // the view-model component and the singleton user repository.
      case 38:
      return new MovementsViewModel(
          new FetchLastNTransactionsUseCase(new CardTransactionsRepository(viewModelComponent.createCardsDataSource(),
              (UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get())),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          LibraryModule_ProvideLoggerFactory.provideLogger());

      // Takes a string repository from createStringRepository, the my-order use case,
      // ConsultoraUtils, analytics and the concrete RemoteConfig.
      case 39:
      return new MyOrderViewModel(appComponent.createStringRepository(), AppComponent.getMyOrderUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(), appComponent.createAnalyticsWrapper(),
          (RemoteConfig) appComponent.remoteConfigProvider.get());

      // createRefreshDataRepo is called twice: once inside RefreshDataContractImpl and once as the
      // last argument. Whether the view model and the contract share one repository depends on
      // whether that method returns a new object on each call. UpdatePhoneUseCaseImpl is built
      // over UpdatePhoneRepoImpl, the Context and the home remote data source, as in case 76.
      case 40:
      return new MyProfileViewModel((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          AppComponent.getUpdateProfileDetailsUseCase(appComponent),
          AppComponent.getUpdateEmailUseCase(appComponent),
          new UpdatePhoneUseCaseImpl(new UpdatePhoneRepoImpl((Context) appComponent.contextProvider.get(),
              appComponent.createHomeRemoteDataSource())),
          (BuildConfigContract) appComponent.buildConfigContractProvider.get(),
          appComponent.createAnalyticsWrapper(),
          (AppPreferencesStorageContract) appComponent.appPreferencesStorageContractProvider.get(),
          new RefreshDataContractImpl((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
              (MultiBillingUtils) appComponent.multiBillingUtilsProvider.get(),
              appComponent.createRefreshDataRepo(),
              CoroutinesModule_ProvideCoroutineScopeFactory.provideCoroutineScope(
                  CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
                  CoroutinesModule_ProvideSupervisorJobFactory.provideSupervisorJob())),
          (AccessTokenStorageContract) appComponent.accessTokenStorageContractProvider.get(),
          appComponent.createRefreshDataRepo());

      // Uses the notifications use case and the same database, DAO and repo chain as case 35. Case
      // 35 also receives the notifications use case.
      case 41:
      return new NotificationViewModel(AppComponent.getNotificationsUseCase(appComponent),
          appComponent.createAnalyticsWrapper(),
          DatabaseModule_ProvideNotificationDataLocalRepoFactory.provideNotificationDataLocalRepo(appComponent.databaseModule,
              DatabaseModule_ProvideSampleDataDaoFactory.provideSampleDataDao(appComponent.databaseModule,
                  (SomosDatabase) appComponent.somosDatabaseProvider.get())));

      // Seven occupation use cases from the view-model component: retrieve, fetch catalog, then
      // five save steps covering consultant occupation, occupation, company type, company name and
      // company position. The logger, send-event and previous-section use cases follow.
      case 42:
      return new OccupationViewModel(ViewModelComponentImpl.createRetrieveOccupationUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchOccupationsCatalogUseCase(viewModelComponent),
          ViewModelComponentImpl.createSaveConsultantOccupationUseCase(viewModelComponent),
          ViewModelComponentImpl.createSaveOccupationUseCase(viewModelComponent),
          ViewModelComponentImpl.createSaveCompanyTypeUseCase(viewModelComponent),
          ViewModelComponentImpl.createSaveCompanyNameUseCase(viewModelComponent),
          ViewModelComponentImpl.createSaveCompanyPositionUseCase(viewModelComponent),
          LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // OrderByUseCaseImpl and SearchPaginationUseCaseImpl are each built over their own
      // repository implementation, with the same Context and common remote data source. Case 63
      // rebuilds both chains. The Trace comes from offersTraceProvider. The pending-order
      // analytics and crashlytics come from the view-model component.
      case 43:
      return new OfferViewModel((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          AppComponent.getGanaUseCase(appComponent),
          AppComponent.getAlternativeReplacementUseCase(appComponent),
          AppComponent.getGanaBannerUseCase(appComponent),
          new OrderByUseCaseImpl(new OrderByRepoImpl((Context) appComponent.contextProvider.get(),
              (CommonRemoteDataSource) appComponent.commonRemoteDataSourceProvider.get())),
          AppComponent.getSearchUseCase(appComponent),
          AppComponent.getSearchCategoryUseCase(appComponent),
          new SearchPaginationUseCaseImpl(new SearchRepoImpl((Context) appComponent.contextProvider.get(),
              (CommonRemoteDataSource) appComponent.commonRemoteDataSourceProvider.get())),
          AppComponent.getAddToCartUseCase(appComponent),
          AppComponent.getRemoveFromCartUseCase(appComponent),
          appComponent.createStringRepository(),
          appComponent.createAnalyticsWrapper(),
          appComponent.createCommonProductAnalytics(),
          (Trace) appComponent.offersTraceProvider.get(),
          AppComponent.getOutOfStockReminderUseCase(appComponent),
          AppComponent.getRelatedOfferUseCase(appComponent),
          ViewModelComponentImpl.createPendingOrderAnalyticsContract(viewModelComponent),
          ViewModelComponentImpl.createCrashlyticsWrapper(viewModelComponent),
          AppComponent.getDeviceDetailsUseCase(appComponent));

      // Thirty-six arguments. createOrderRemoteDataRepository is called three times, once each for
      // GetReservationDataUseCaseImpl, GetMessagesUseCaseImpl and CashPaymentUseCaseImpl.
      // GetUpsellingProductsUseCaseImpl and BonusDataUseCaseImpl each read consultoraUtilsProvider
      // again, on top of the direct ConsultoraUtils argument. The undo-reserved-order use case
      // also feeds case 52.
      case 44:
      return new OrderViewModel(AppComponent.getOrderUseCase(appComponent),
          AppComponent.getSearchUseCase(appComponent),
          AppComponent.getOrdersListUseCase(appComponent),
          AppComponent.getAlternativeReplacementUseCase(appComponent),
          AppComponent.getReserveOrderUseCase(appComponent),
          appComponent.createUndoReservedOrderUseCase(),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          AppComponent.getAddToCartUseCase(appComponent),
          AppComponent.getRemoveFromCartUseCase(appComponent),
          appComponent.createStringRepository(),
          new GetUpsellingProductsUseCaseImpl(new UpsellingRepoImpl((Context) appComponent.contextProvider.get(),
              (CommonRemoteDataSource) appComponent.commonRemoteDataSourceProvider.get()),
              (ConsultoraUtils) appComponent.consultoraUtilsProvider.get()),
          AppComponent.getPrizeConfigUseCase(appComponent),
          AppComponent.getAutoSaveGiftUseCase(appComponent),
          appComponent.createAnalyticsWrapper(),
          new GetReservationDataUseCaseImpl(appComponent.createOrderRemoteDataRepository()),
          appComponent.createCommonProductAnalytics(),
          AppComponent.getPedidoProductUseCase(appComponent),
          AppComponent.getPpaStatusUseCase(appComponent),
          (MultiBillingUtils) appComponent.multiBillingUtilsProvider.get(),
          AppComponent.getSuggestedCartUseCase(appComponent),
          (Trace) appComponent.orderTraceProvider.get(),
          AppComponent.getPendingOrdersAmountUseCase(appComponent),
          AppComponent.getOutOfStockReminderUseCase(appComponent),
          AppComponent.getRelatedOfferUseCase(appComponent),
          AppComponent.getUpdateMultiBillingDatesUseCase(appComponent),
          AppComponent.getMultiBillingUseCase(appComponent),
          new GetMessagesUseCaseImpl(appComponent.createOrderRemoteDataRepository()),
          new CashPaymentUseCaseImpl(appComponent.createOrderRemoteDataRepository()),
          (AppPreferencesStorageContract) appComponent.appPreferencesStorageContractProvider.get(),
          ViewModelComponentImpl.createPendingOrderAnalyticsContract(viewModelComponent),
          AppComponent.getSuggestedReplacementUseCase(appComponent),
          (RemoteConfig) appComponent.remoteConfigProvider.get(),
          new BonusDataUseCaseImpl((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
              (CommonRemoteDataRepository) appComponent.commonRemoteDataRepositoryProvider.get()),
          AppComponent.getBestSellingOffersUseCase(appComponent),
          AppComponent.getRecommendationOffersUseCase(appComponent),
          AppComponent.getDeviceDetailsUseCase(appComponent));

      // Like case 26, this view model takes only the forgot-password use case.
      case 45:
      return new OtpViewModel(AppComponent.getForgotPasswordUseCase(appComponent));

      // FetchTermsCatalogUseCase is built over the activity-retained catalogs repository, as in
      // case 21. The save-password use case, the add and remove password-term use cases and the
      // biometric validation use case come from the view-model component.
      // SendWhatsappMessageUseCase is constructed with no arguments.
      case 46:
      return new PasswordViewModel(ViewModelComponentImpl.createSavePasswordUseCase(viewModelComponent),
          new FetchTermsCatalogUseCase((CatalogsRepository) viewModelComponent.activityRetainedCImpl.provideCatalogsRepositoryProvider.get()),
          ViewModelComponentImpl.createAddPasswordTermUseCase(viewModelComponent),
          ViewModelComponentImpl.createRemovePasswordTermUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchValidateBiometricUseCase(viewModelComponent),
          new SendWhatsappMessageUseCase(),
          LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Takes pay-debt, fetch-debt and fetch-balance use cases, plus the request and validate OTP
      // pair. The logger comes last.
      case 47:
      return new PayDebtViewModel(ViewModelComponentImpl.createPayDebtUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchDebtUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchBalanceUseCase(viewModelComponent),
          ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          LibraryModule_ProvideLoggerFactory.provideLogger());

      // Same two dependencies and order as case 7.
      case 48:
      return new PayVoucherViewModel(ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Shares the debt use case from AppComponent.getDebtUseCase with case 31. It also takes the
      // payment-history use case, concrete RemoteConfig, ConsultoraUtils and analytics.
      case 49:
      return new PaymentHistoryViewModel(AppComponent.getPaymentHistoryUseCase(appComponent),
          AppComponent.getDebtUseCase(appComponent),
          (RemoteConfig) appComponent.remoteConfigProvider.get(),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          appComponent.createAnalyticsWrapper());

      // Takes the payment-methods use case, then ConsultoraUtils, analytics and the concrete
      // RemoteConfig.
      case 50:
      return new PaymentMethodsViewModel(AppComponent.getPaymentMethodsUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          appComponent.createAnalyticsWrapper(),
          (RemoteConfig) appComponent.remoteConfigProvider.get());

      // RegisterVisaPaymentResultUseCaseImpl wraps a repository from createPaymentDataRepository.
      // The visa config and next-counter use cases come from static getters.
      case 51:
      return new PaymentTypeViewModel((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          appComponent.createAnalyticsWrapper(),
          AppComponent.getVisaConfigUseCase(appComponent),
          AppComponent.getVisaNextCounterUseCase(appComponent),
          new RegisterVisaPaymentResultUseCaseImpl(appComponent.createPaymentDataRepository()));

      // Shares createUndoReservedOrderUseCase with case 44. Each case calls the method itself
      // rather than sharing a stored result.
      case 52:
      return new PendingOrdersViewModel(AppComponent.getPendingOrdersUseCase(appComponent),
          appComponent.createUndoReservedOrderUseCase(),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          appComponent.createAnalyticsWrapper());

      // Nineteen arguments. Two callbacks come from static CallbackModule providers: data-session
      // initialization second and the biometric activity interactor last. Three location-level use
      // cases are fetched in order one, two, three. Relative add, remove and update use cases sit
      // between the document-type and save use cases.
      case 53:
      return new PoliticExposedViewModel(ViewModelComponentImpl.createRetrievePepUseCase(viewModelComponent),
          CallbackModule_ProvideDataSessionInitializationFactory.provideDataSessionInitialization(),
          ViewModelComponentImpl.createFetchCountryCatalogUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchLocationLevelOneUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchLocationLevelTwoUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchLocationLevelThreeUseCase(viewModelComponent),
          ViewModelComponentImpl.createUpdateIsPepUseCase(viewModelComponent),
          ViewModelComponentImpl.createUpdateExposedPersonUseCase(viewModelComponent),
          ViewModelComponentImpl.createUpdateHasRelativesUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchDocumentTypeUseCase(viewModelComponent),
          ViewModelComponentImpl.createUpdateRelativeUseCase(viewModelComponent),
          ViewModelComponentImpl.createAddExposedRelativeUseCase(viewModelComponent),
          ViewModelComponentImpl.createRemoveExposedRelativeUseCase(viewModelComponent),
          ViewModelComponentImpl.createSavePoliticExposedUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchCaptureTokenUseCase(viewModelComponent),
          LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          CallbackModule_ProvideOnBiometricActivityInteractorFactory.provideOnBiometricActivityInteractor());

      // Remote config here is the IRemoteConfig interface from iRemoteConfigProvider, the last
      // argument. Case 75 also reads that provider; the other remote-config cases cast
      // remoteConfigProvider to the concrete RemoteConfig. The string repository comes second to
      // last.
      case 54:
      return new ProductDetailsViewModel(AppComponent.getProductDetailsScreenUseCase(appComponent),
          AppComponent.getAddToCartUseCase(appComponent),
          AppComponent.getAlternativeReplacementUseCase(appComponent),
          AppComponent.getRemoveFromCartUseCase(appComponent),
          AppComponent.getSearchUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (MultiBillingUtils) appComponent.multiBillingUtilsProvider.get(),
          appComponent.createAnalyticsWrapper(),
          AppComponent.getOrdersListUseCase(appComponent),
          AppComponent.getOutOfStockReminderUseCase(appComponent),
          AppComponent.getRelatedOfferUseCase(appComponent),
          ViewModelComponentImpl.createPendingOrderAnalyticsContract(viewModelComponent),
          AppComponent.getSuggestedReplacementUseCase(appComponent),
          appComponent.createStringRepository(),
          (IRemoteConfig) appComponent.iRemoteConfigProvider.get());

      // Takes the QR confirmation use case, ConsultoraUtils and the build-config contract.
      case 55:
      return new QRConfirmationViewModel(AppComponent.getQrConfirmationUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (BuildConfigContract) appComponent.buildConfigContractProvider.get());

      // Needs only analytics from createAnalyticsWrapper, so it reads no other component.
      case 56:
      return new QRResultViewModel(appComponent.createAnalyticsWrapper());

      // Takes the quick-view use case, cart add and remove, out-of-stock and related-offer use
      // cases, and pending-order analytics from the view-model component.
      case 57:
      return new QuickViewViewModel(AppComponent.getQuickViewScreenUseCase(appComponent),
          AppComponent.getAlternativeReplacementUseCase(appComponent),
          AppComponent.getAddToCartUseCase(appComponent),
          AppComponent.getRemoveFromCartUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          appComponent.createAnalyticsWrapper(),
          AppComponent.getOutOfStockReminderUseCase(appComponent),
          AppComponent.getRelatedOfferUseCase(appComponent),
          ViewModelComponentImpl.createPendingOrderAnalyticsContract(viewModelComponent));

      // The logger comes first and the saved-state handle second, the reverse of case 18, which
      // starts with the handle.
      case 58:
      return new RechargeSuccessViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          viewModelComponent.savedStateHandle,
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // RetrieveUserDetailsUseCase is built over the singleton user repository, and
      // DecryptDataUseCase over the AES encryption repository. Case 60 pairs the same two inline
      // use cases.
      case 59:
      return new RechargeViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createFetchChargeRechargeUseCase(viewModelComponent),
          new RetrieveUserDetailsUseCase((UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get()),
          new DecryptDataUseCase((AesEncryptionRepository) viewModelComponent.singletonCImpl.aesEncryptionRepositoryProvider.get()),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Puts the request and validate OTP use cases first, then user details, the recover-password
      // use case and decryption. The logger comes last.
      case 60:
      return new RecoverPasswordViewModel(ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          new RetrieveUserDetailsUseCase((UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get()),
          ViewModelComponentImpl.createRecoverPasswordUseCase(viewModelComponent),
          new DecryptDataUseCase((AesEncryptionRepository) viewModelComponent.singletonCImpl.aesEncryptionRepositoryProvider.get()),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get(),
          LibraryModule_ProvideLoggerFactory.provideLogger());

      // Takes analytics, the referral use cases, ConsultoraUtils and the concrete RemoteConfig.
      case 61:
      return new ReferAndWinViewModel(appComponent.createAnalyticsWrapper(),
          AppComponent.getReferralsUseCases(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (RemoteConfig) appComponent.remoteConfigProvider.get());

      // Takes the request-card use case, then the logger, send-event and previous-section use
      // cases.
      case 62:
      return new RequestCardViewModel(ViewModelComponentImpl.createFetchRequestCardUseCase(viewModelComponent),
          LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Twenty-four arguments. SearchLandingUseCaseImpl wraps a string repository, and
      // GetUpsellingProductsUseCaseImpl reads consultoraUtilsProvider a second time. The
      // pagination and order-by chains match case 43. The Trace is from searchTraceProvider. The
      // festival and festival-config use cases are used by no other case.
      case 63:
      return new SearchLandingViewModel(AppComponent.getSearchUseCase(appComponent),
          AppComponent.getSearchCategoryUseCase(appComponent),
          new SearchPaginationUseCaseImpl(new SearchRepoImpl((Context) appComponent.contextProvider.get(),
              (CommonRemoteDataSource) appComponent.commonRemoteDataSourceProvider.get())),
          new SearchLandingUseCaseImpl(appComponent.createStringRepository()),
          new OrderByUseCaseImpl(new OrderByRepoImpl((Context) appComponent.contextProvider.get(),
              (CommonRemoteDataSource) appComponent.commonRemoteDataSourceProvider.get())),
          AppComponent.getAddToCartUseCase(appComponent),
          AppComponent.getAlternativeReplacementUseCase(appComponent),
          AppComponent.getRemoveFromCartUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (MultiBillingUtils) appComponent.multiBillingUtilsProvider.get(),
          new GetUpsellingProductsUseCaseImpl(new UpsellingRepoImpl((Context) appComponent.contextProvider.get(),
              (CommonRemoteDataSource) appComponent.commonRemoteDataSourceProvider.get()),
              (ConsultoraUtils) appComponent.consultoraUtilsProvider.get()),
          AppComponent.getOrdersListUseCase(appComponent),
          appComponent.createAnalyticsWrapper(),
          (Trace) appComponent.searchTraceProvider.get(),
          appComponent.createCommonProductAnalytics(),
          AppComponent.getFestivalUseCase(appComponent),
          AppComponent.getFestivalConfigUseCase(appComponent),
          AppComponent.getOutOfStockReminderUseCase(appComponent),
          AppComponent.getRelatedOfferUseCase(appComponent),
          AppComponent.getNotificationsUseCase(appComponent),
          ViewModelComponentImpl.createPendingOrderAnalyticsContract(viewModelComponent),
          AppComponent.getSuggestedReplacementUseCase(appComponent),
          ViewModelComponentImpl.createCrashlyticsWrapper(viewModelComponent),
          AppComponent.getDeviceDetailsUseCase(appComponent));

      // Takes only the search and search-category use cases, ConsultoraUtils and analytics.
      case 64:
      return new SearchListViewModel(AppComponent.getSearchUseCase(appComponent),
          AppComponent.getSearchCategoryUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          appComponent.createAnalyticsWrapper());

      // The SendMoneyRepository comes from viewModelComponent.sendMoneyRepositoryProvider; it is
      // not constructed here. Two update use cases, for phone number and amount, come first, then
      // a RetrieveCompletePhoneNumberUseCase built as in case 17. Balance and the OTP pair follow.
      case 65:
      return new SendMoneyViewModel(LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createUpdatePhoneNumberUseCase(viewModelComponent),
          ViewModelComponentImpl.createUpdateAmountUseCase(viewModelComponent),
          (SendMoneyRepository) viewModelComponent.sendMoneyRepositoryProvider.get(),
          new RetrieveCompletePhoneNumberUseCase((UserRepository) viewModelComponent.singletonCImpl.userRepositoryProvider.get()),
          ViewModelComponentImpl.createFetchBalanceUseCase(viewModelComponent),
          ViewModelComponentImpl.createRequestOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createValidateOtpUseCase(viewModelComponent),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Returns a repository, not a view model, so this factory is not limited to view models. Its
      // user and AES repositories come from appComponent providers, while the view-model cases
      // reach those through viewModelComponent.singletonCImpl. Its cards data source still comes
      // from the view-model component, so this case needs all three components to be non-null.
      case 66:
      return new SendMoneyRepository((UserRepository) appComponent.userRepositoryProvider.get(),
          AppComponent.userDataSource(appComponent),
          viewModelComponent.createCardsDataSource(),
          (AesEncryptionRepository) appComponent.aesEncryptionRepositoryProvider.get());

      // The imported SplashViewModel. It takes the main dispatcher from CoroutinesModule, the
      // logger, the navigation callback and the validate-user use case. Case 68 builds an
      // unrelated class with the same simple name.
      case 67:
      return new SplashViewModel(CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
          LibraryModule_ProvideLoggerFactory.provideLogger(),
          CallbackModule_ProvideOnNavigationActivityFactory.provideOnNavigationActivity(),
          ViewModelComponentImpl.createFetchValidateUserUseCase(viewModelComponent),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Uses the fully qualified name to tell this class apart from the imported SplashViewModel
      // in case 67. Three Trace arguments come from splashTraceProvider, loginTraceProvider and
      // homeTraceProvider, in that order. Login and home traces are also read in cases 33 and 31.
      case 68:
      return new com.oblavan.onboarding.splash.viewModels.SplashViewModel(
          (AccessTokenStorageContract) appComponent.accessTokenStorageContractProvider.get(),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (Trace) appComponent.splashTraceProvider.get(),
          (Trace) appComponent.loginTraceProvider.get(),
          (Trace) appComponent.homeTraceProvider.get(),
          AppComponent.getDeviceDetailsUseCase(appComponent));

      // Takes the blacklist and validate-document use cases first, then a no-argument
      // SendWhatsappMessageUseCase, the logger, send-event and previous-section use cases.
      case 69:
      return new StartViewModel(ViewModelComponentImpl.createFetchBlackListUseCase(viewModelComponent),
          ViewModelComponentImpl.createFetchValidateDocumentUseCase(viewModelComponent),
          new SendWhatsappMessageUseCase(),
          LibraryModule_ProvideLoggerFactory.provideLogger(),
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // Takes the stock-out product use case, ConsultoraUtils and analytics.
      case 70:
      return new StockOutProductViewModel(AppComponent.getStockOutProductUseCase(appComponent),
          (ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          appComponent.createAnalyticsWrapper());

      // Same two dependencies and order as case 7.
      case 71:
      return new SuccessScreenViewModel(ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // The terms use case is read from appComponent.termsAndConditionsUseCaseProvider and cast,
      // not built through a static getter. App preferences come second.
      case 72:
      return new TermsAndConditionsViewModel((TermsAndConditionsUseCase) appComponent.termsAndConditionsUseCaseProvider.get(),
          (AppPreferencesStorageContract) appComponent.appPreferencesStorageContractProvider.get());

      // Same shape as case 7: send-event first, previous-section second.
      case 73:
      return new TermsViewModel(ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // One of four cases that take viewModelComponent.savedStateHandle. Here it is the first
      // argument, as in case 18.
      case 74:
      return new TransferVoucherViewModel(viewModelComponent.savedStateHandle,
          ViewModelComponentImpl.createSendEventUseCase(viewModelComponent),
          (GetPreviousSectionUseCase) activityComponent.getPreviousSectionUseCaseProvider.get());

      // IRemoteConfig comes from iRemoteConfigProvider, as in case 54. The Trace comes from
      // troubleshootTraceProvider, which only this case reads. The troubleshooting email use case
      // and device details come from static getters.
      case 75:
      return new TroubleshootViewModel((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          (BuildConfigContract) appComponent.buildConfigContractProvider.get(),
          AppComponent.getDeviceDetailsUseCase(appComponent),
          AppComponent.getTroubleshootingEmailUseCase(appComponent),
          (IRemoteConfig) appComponent.iRemoteConfigProvider.get(),
          (Trace) appComponent.troubleshootTraceProvider.get());

      // UpdatePhoneUseCaseImpl is built as in case 40. It sits among the confirm-OTP and
      // reset-password use cases from static AppComponent getters. App preferences come last.
      case 76:
      return new UpdateScreenlViewModel((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          AppComponent.getAlternativeReplacementUseCase(appComponent),
          AppComponent.getUpdateEmailUseCase(appComponent),
          new UpdatePhoneUseCaseImpl(new UpdatePhoneRepoImpl((Context) appComponent.contextProvider.get(),
              appComponent.createHomeRemoteDataSource())),
          AppComponent.getConfermOtpUseCase(appComponent),
          AppComponent.getResetPasswordUseCase(appComponent),
          appComponent.createAnalyticsWrapper(),
          (AppPreferencesStorageContract) appComponent.appPreferencesStorageContractProvider.get());

      // Same two arguments as cases 20 and 28.
      case 77:
      return new VerificationViewModel(AppComponent.getForgotPasswordUseCase(appComponent),
          appComponent.createAnalyticsWrapper());

      // The Context here comes from ApplicationContextModule_ProvideContextFactory over
      // appComponent.applicationContextModule, while every other case reads
      // appComponent.contextProvider. The video-player use case is built through
      // appComponent.catalogModule around a new string repository.
      case 78:
      return new VideoPlayerViewModel((ConsultoraUtils) appComponent.consultoraUtilsProvider.get(),
          CatalogModule_ProvideVideoPlayerUseCaseFactory.provideVideoPlayerUseCase(appComponent.catalogModule,
              appComponent.createStringRepository()),
          appComponent.createAnalyticsWrapper(),
          ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

      // Builds UpdateCurrentSectionUseCase as in case 34. GetSessionStateUseCase and LogoutUseCase
      // each make their own get() call on the singleton auth repository provider. The refresh and
      // refresh-session use cases come from the view-model component.
      case 79:
      return new YiroViewModel(
          new UpdateCurrentSectionUseCase((NavigationSectionHelper) viewModelComponent.activityRetainedCImpl.provideNavigationSectionHelperProvider.get()),
          new GetSessionStateUseCase((AuthRepository) viewModelComponent.singletonCImpl.authRepositoryProvider.get()),
          new LogoutUseCase((AuthRepository) viewModelComponent.singletonCImpl.authRepositoryProvider.get()),
          ViewModelComponentImpl.createFetchRefreshUseCase(viewModelComponent),
          ViewModelComponentImpl.createRefreshSessionUseCase(viewModelComponent));

      // Any index outside 0 to 79 reaches this branch on every call. The AssertionError carries
      // the index itself as its detail message, so an index of 80 yields an error whose message is
      // 80.
      default: throw new AssertionError(index);
    }
  }
}
