/*
 * Builds the view-model layer of a Hilt dependency graph. A ViewModelComponentImpl is created from
 * the application component, the activity-retained component and a SavedStateHandle. Its
 * constructor makes 80 ViewModelFactory objects, numbered 0 to 79. Seventy-nine of them are view
 * model factories that getHiltViewModelMap hands to Hilt under fully qualified class names. Number
 * 66 is wrapped in DoubleCheck and becomes the shared send-money repository provider. The static
 * create methods each take a component and assemble one use case, repository or helper. They draw
 * on providers in singletonCImpl and activityRetainedCImpl, on static module factories and on
 * freshly built data sources.
 */
package com.oblavan.baseline;

import androidx.lifecycle.SavedStateHandle;

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource;
import biz.eltara.consultoras.yiro.data.datasource.ChargeRechargeDataSource;
import biz.eltara.consultoras.yiro.data.datasource.ClientsPendingDebtDataSource;
import biz.eltara.consultoras.yiro.data.datasource.DebtBalanceDataSource;
import biz.eltara.consultoras.yiro.data.datasource.DebtPaymentDataSource;
import biz.eltara.consultoras.yiro.data.repository.ActivateCardRepository;
import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository;
import biz.eltara.consultoras.yiro.data.repository.AuthRepository;
import biz.eltara.consultoras.yiro.data.repository.BalanceRepository;
import biz.eltara.consultoras.yiro.data.repository.BiometricCaptureRepository;
import biz.eltara.consultoras.yiro.data.repository.BiometricValidateRepository;
import biz.eltara.consultoras.yiro.data.repository.BlackListRepository;
import biz.eltara.consultoras.yiro.data.repository.CatalogsRepository;
import biz.eltara.consultoras.yiro.data.repository.ChangePasswordRepository;
import biz.eltara.consultoras.yiro.data.repository.ChangePinRepository;
import biz.eltara.consultoras.yiro.data.repository.ChargeRechargeRepository;
import biz.eltara.consultoras.yiro.data.repository.ClientsPendingDebtRepository;
import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository;
import biz.eltara.consultoras.yiro.data.repository.ContactsRepository;
import biz.eltara.consultoras.yiro.data.repository.DebtBalanceRepository;
import biz.eltara.consultoras.yiro.data.repository.DebtPaymentRepository;
import biz.eltara.consultoras.yiro.data.repository.DocumentValidationRepository;
import biz.eltara.consultoras.yiro.data.repository.LoginRepository;
import biz.eltara.consultoras.yiro.data.repository.OccupationRepository;
import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository;
import biz.eltara.consultoras.yiro.data.repository.PasswordRepository;
import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository;
import biz.eltara.consultoras.yiro.data.repository.RequestCardRepository;
import biz.eltara.consultoras.yiro.data.repository.RequestVirtualCardRepository;
import biz.eltara.consultoras.yiro.data.repository.SendMoneyRepository;
import biz.eltara.consultoras.yiro.data.repository.UserRepository;
import biz.eltara.consultoras.yiro.data.repository.ValidateCredentialsRepository;
import biz.eltara.consultoras.yiro.data.repository.ValidateUserRepository;
import biz.eltara.consultoras.yiro.di.module.CallbackModule_ProvideAnalyticsCallbackFactory;
import biz.eltara.consultoras.yiro.di.module.LibraryModule_ProvideLoggerFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideCardsApiFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvidePaymentsApiFactory;
import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchRefreshUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.LoginUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.RefreshSessionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchBlackListUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchCaptureTokenUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchValidateBiometricUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchValidateDocumentUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchActivateCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchChangePinUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestVirtualCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchCountryCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchDocumentTypeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelOneUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelThreeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelTwoUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchNationalitiesCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchOccupationsCatalogUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.chargerecharge.FetchChargeRechargeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.collect.FetchContactsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.AddConsultantTermUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RemoveConsultantTermUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveTermsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.SaveConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdateEmailConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdateNationalityUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdatePhoneConsultantUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.credentials.RequestValidateCredentialsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchClientsDebtUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchDebtUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrieveUserNameUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.deleteaccount.DeleteUserAccountUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.EncryptDataUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.RetrieveOccupationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyNameUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyPositionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyTypeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveConsultantOccupationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveOccupationUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpOnboardingUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpOnboardingUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.AddPasswordTermUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.FetchChangePasswordUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.RecoverPasswordUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.RemovePasswordTermUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.password.SavePasswordUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.paydebt.PayDebtUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.AddExposedRelativeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.RemoveExposedRelativeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.RetrievePepUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.SavePoliticExposedUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateExposedPersonUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateHasRelativesUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateIsPepUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateRelativeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.UpdateAmountUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.UpdatePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.FetchUserNameUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveCardSolutionsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserIdUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.validateuser.FetchValidateUserUseCase;
import biz.eltara.consultoras.yiro.network.NetworkExecutor;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

import secret.ViewModelFactory;

/**
 * Extends the Hilt-generated ViewModelC base. Every field is public and final, so it is assigned
 * exactly once in the constructor and can then be read by any code that holds the component,
 * including the static create methods below, which reach state only through their component
 * argument.
 */
public final class ViewModelComponentImpl extends OblavanApplication_HiltComponents.ViewModelC {
  /**
   * Application-level component. It supplies userRepositoryProvider,
   * aesEncryptionRepositoryProvider, authRepositoryProvider, passwordRepositoryProvider,
   * networkExecutorProvider, networkClient() and applicationContextModule, plus the static helpers
   * onboardingDataSource and userDataSource. Every ViewModelFactory built below receives it.
   */
  public final AppComponent singletonCImpl;

  /**
   * Activity-retained component. It supplies the catalogs, consultant, occupation, onboarding,
   * politic-exposed and biometric repository providers, and provideServicesProvider, which the
   * create methods cast to ValidateUserRepository. Like singletonCImpl, it is passed to every
   * ViewModelFactory.
   */
  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Holds the SavedStateHandle argument exactly as the constructor received it, with no copy or
   * check.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * First of the view model factory fields. Each one is built in the constructor from the same
   * three components plus its own integer. Only that integer tells the factories apart, and every
   * one of these fields appears exactly once as a value in getHiltViewModelMap.
   */
  public final ViewModelFactory activateCardViewModelProvider;

  public final ViewModelFactory agileFormViewModelProvider;

  public final ViewModelFactory appUpdateViewModelProvider;

  public final ViewModelFactory blockCardViewModelProvider;

  public final ViewModelFactory bonusViewModelProvider;

  public final ViewModelFactory bonusesPDPViewModelProvider;

  public final ViewModelFactory caminoBrillanteViewModelProvider;

  public final ViewModelFactory cardActivatedSuccessViewModelProvider;

  public final ViewModelFactory cardConfigurationViewModelProvider;

  public final ViewModelFactory catalogViewModelProvider;

  public final ViewModelFactory changePasswordViewModelProvider;

  public final ViewModelFactory changePinViewModelProvider;

  public final ViewModelFactory clientDebtViewModelProvider;

  public final ViewModelFactory clientEditProfileViewModelProvider;

  public final ViewModelFactory clientProfileViewModelProvider;

  public final ViewModelFactory clientsViewModelProvider;

  public final ViewModelFactory codeValidationViewModelProvider;

  public final ViewModelFactory collectMoneyViewModelProvider;

  public final ViewModelFactory collectSuccessViewModelProvider;

  public final ViewModelFactory confirmEmailViewModelProvider;

  public final ViewModelFactory confirmPasswordViewModelProvider;

  public final ViewModelFactory consultantViewModelProvider;

  public final ViewModelFactory dashboardViewModelProvider;

  public final ViewModelFactory deleteAccountSurveyViewModelProvider;

  public final ViewModelFactory deleteAccountViewModelProvider;

  public final ViewModelFactory discountScaleViewModelProvider;

  public final ViewModelFactory emailScreenViewModelProvider;

  public final ViewModelFactory errorViewModelProvider;

  public final ViewModelFactory forgotPasswordViewModelProvider;

  public final ViewModelFactory frequentQuestionsViewModelProvider;

  public final ViewModelFactory helpViewModelProvider;

  public final ViewModelFactory homeViewModelProvider;

  public final ViewModelFactory loginViewModelProvider;

  /**
   * Second factory for a class simply named LoginViewModel. This one, number 33, is mapped to the
   * onboarding login package, and loginViewModelProvider, number 32, is mapped to the other
   * package. The map keys differ only by package, so the suffix keeps the two fields apart.
   */
  public final ViewModelFactory loginViewModelProvider2;

  public final ViewModelFactory mainGraphViewModelProvider;

  public final ViewModelFactory mainViewModelProvider;

  public final ViewModelFactory materialDetailViewModelProvider;

  public final ViewModelFactory materialsViewModelProvider;

  public final ViewModelFactory movementsViewModelProvider;

  public final ViewModelFactory myOrderViewModelProvider;

  public final ViewModelFactory myProfileViewModelProvider;

  public final ViewModelFactory notificationViewModelProvider;

  public final ViewModelFactory occupationViewModelProvider;

  public final ViewModelFactory offerViewModelProvider;

  public final ViewModelFactory orderViewModelProvider;

  public final ViewModelFactory otpViewModelProvider;

  public final ViewModelFactory passwordViewModelProvider;

  public final ViewModelFactory payDebtViewModelProvider;

  public final ViewModelFactory payVoucherViewModelProvider;

  public final ViewModelFactory paymentHistoryViewModelProvider;

  public final ViewModelFactory paymentMethodsViewModelProvider;

  public final ViewModelFactory paymentTypeViewModelProvider;

  public final ViewModelFactory pendingOrdersViewModelProvider;

  public final ViewModelFactory politicExposedViewModelProvider;

  public final ViewModelFactory productDetailsViewModelProvider;

  public final ViewModelFactory qRConfirmationViewModelProvider;

  public final ViewModelFactory qRResultViewModelProvider;

  public final ViewModelFactory quickViewViewModelProvider;

  public final ViewModelFactory rechargeSuccessViewModelProvider;

  public final ViewModelFactory rechargeViewModelProvider;

  public final ViewModelFactory recoverPasswordViewModelProvider;

  public final ViewModelFactory referAndWinViewModelProvider;

  public final ViewModelFactory requestCardViewModelProvider;

  public final ViewModelFactory searchLandingViewModelProvider;

  public final ViewModelFactory searchListViewModelProvider;

  /**
   * Raw Provider built from ViewModelFactory number 66 and wrapped by Dagger's
   * DoubleCheck.provider. The first get() creates the object and stores it, and later get() calls
   * on the same component return that stored object. Only createUpdateAmountUseCase and
   * createUpdatePhoneNumberUseCase read it, and it is not a view model factory.
   */
  public final Provider sendMoneyRepositoryProvider;

  public final ViewModelFactory sendMoneyViewModelProvider;

  public final ViewModelFactory splashViewModelProvider;

  /**
   * Second factory for a class simply named SplashViewModel. Number 68 is mapped to the onboarding
   * splash package, and splashViewModelProvider, number 67, to the other one.
   */
  public final ViewModelFactory splashViewModelProvider2;

  public final ViewModelFactory startViewModelProvider;

  public final ViewModelFactory stockOutProductViewModelProvider;

  public final ViewModelFactory successScreenViewModelProvider;

  public final ViewModelFactory termsAndConditionsViewModelProvider;

  public final ViewModelFactory termsViewModelProvider;

  public final ViewModelFactory transferVoucherViewModelProvider;

  public final ViewModelFactory troubleshootViewModelProvider;

  /**
   * Mapped under the key for UpdateScreenlViewModel, spelled exactly as the field name spells it.
   */
  public final ViewModelFactory updateScreenlViewModelProvider;

  public final ViewModelFactory verificationViewModelProvider;

  public final ViewModelFactory videoPlayerViewModelProvider;

  public final ViewModelFactory yiroViewModelProvider;

  /**
   * The three component arguments are stored first. After that, the factories are built in field
   * order, each receiving this. A factory therefore gets a component whose later fields are still
   * null at that moment. Any factory constructor that read those fields right away would see
   * nulls, while reads made after the constructor returns see every field set.
   */
  public ViewModelComponentImpl(AppComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandleParam;
    // Numbering starts at 0 with activate card and rises by one per field in alphabetical field
    // order, ending at 79 with yiro. For example, changePasswordViewModelProvider gets 10 and
    // homeViewModelProvider gets 31.
    this.activateCardViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 0);
    this.agileFormViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 1);
    this.appUpdateViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 2);
    this.blockCardViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 3);
    this.bonusViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 4);
    this.bonusesPDPViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 5);
    this.caminoBrillanteViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 6);
    this.cardActivatedSuccessViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 7);
    this.cardConfigurationViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 8);
    this.catalogViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 9);
    this.changePasswordViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 10);
    this.changePinViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 11);
    this.clientDebtViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 12);
    this.clientEditProfileViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 13);
    this.clientProfileViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 14);
    this.clientsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 15);
    this.codeValidationViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 16);
    this.collectMoneyViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 17);
    this.collectSuccessViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 18);
    this.confirmEmailViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 19);
    this.confirmPasswordViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 20);
    this.consultantViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 21);
    this.dashboardViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 22);
    this.deleteAccountSurveyViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 23);
    this.deleteAccountViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 24);
    this.discountScaleViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 25);
    this.emailScreenViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 26);
    this.errorViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 27);
    this.forgotPasswordViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 28);
    this.frequentQuestionsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 29);
    this.helpViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 30);
    this.homeViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 31);
    this.loginViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 32);
    this.loginViewModelProvider2 = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 33);
    this.mainGraphViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 34);
    this.mainViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 35);
    this.materialDetailViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 36);
    this.materialsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 37);
    this.movementsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 38);
    this.myOrderViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 39);
    this.myProfileViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 40);
    this.notificationViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 41);
    this.occupationViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 42);
    this.offerViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 43);
    this.orderViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 44);
    this.otpViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 45);
    this.passwordViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 46);
    this.payDebtViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 47);
    this.payVoucherViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 48);
    this.paymentHistoryViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 49);
    this.paymentMethodsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 50);
    this.paymentTypeViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 51);
    this.pendingOrdersViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 52);
    this.politicExposedViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 53);
    this.productDetailsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 54);
    this.qRConfirmationViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 55);
    this.qRResultViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 56);
    this.quickViewViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 57);
    this.rechargeSuccessViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 58);
    this.rechargeViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 59);
    this.recoverPasswordViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 60);
    this.referAndWinViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 61);
    this.requestCardViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 62);
    this.searchLandingViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 63);
    this.searchListViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 64);
    // Single send-money repository shared by every view model of this component.
    this.sendMoneyRepositoryProvider = DoubleCheck.provider(new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 66));
    // Number 65 is assigned after number 66. Because the repository provider is built first,
    // sendMoneyRepositoryProvider is already non-null when sendMoneyViewModelProvider receives
    // this.
    this.sendMoneyViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 65);
    this.splashViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 67);
    this.splashViewModelProvider2 = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 68);
    this.startViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 69);
    this.stockOutProductViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 70);
    this.successScreenViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 71);
    this.termsAndConditionsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 72);
    this.termsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 73);
    this.transferVoucherViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 74);
    this.troubleshootViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 75);
    this.updateScreenlViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 76);
    this.verificationViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 77);
    this.videoPlayerViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 78);
    this.yiroViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, this, 79);
  }

  /**
   * Builds a fresh CardsDataSource on every call, and nothing in this class keeps it. The activate
   * card, balance, change PIN, request card and request virtual card builders each call it, so
   * each of their repositories gets its own data source. The cards API is made from the
   * application context and singletonCImpl.networkClient(); only the network executor
   * comes from a provider.
   */
  public final CardsDataSource createCardsDataSource() {
    // Arguments are evaluated left to right: context, then cards API, then executor. The executor
    // cast from the raw provider is checked only at run time, so a provider of the wrong type
    // would throw ClassCastException here, before the CardsDataSource constructor runs.
    return new CardsDataSource(NetworkModule_ProvideCardsApiFactory.provideCardsApi(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkClient()), (NetworkExecutor) singletonCImpl.networkExecutorProvider.get());
  }

  /**
   * Builds a three-level chain. A new CardsDataSource from createCardsDataSource goes into a new
   * ActivateCardRepository, together with the user and AES repositories, and that repository goes
   * into the use case. Because the method is static, it calls the instance method through the
   * component argument.
   */
  public static FetchActivateCardUseCase createFetchActivateCardUseCase(ViewModelComponentImpl component) {
    return new FetchActivateCardUseCase(new ActivateCardRepository(component.createCardsDataSource(), (UserRepository) component.singletonCImpl.userRepositoryProvider.get(), (AesEncryptionRepository) component.singletonCImpl.aesEncryptionRepositoryProvider.get()));
  }

  /**
   * Same chain shape as activate card, but BalanceRepository takes only the cards data source and
   * the user repository, with no AES repository.
   */
  public static FetchBalanceUseCase createFetchBalanceUseCase(ViewModelComponentImpl component) {
    return new FetchBalanceUseCase(new BalanceRepository(component.createCardsDataSource(), (UserRepository) component.singletonCImpl.userRepositoryProvider.get()));
  }

  /**
   * Takes the same three inputs as createFetchValidateDocumentUseCase:
   * AppComponent.onboardingDataSource for the application component, provideServicesProvider cast
   * to ValidateUserRepository, and the AES repository. Only the repository class differs. A new
   * BlackListRepository is made on each call.
   */
  public static FetchBlackListUseCase createFetchBlackListUseCase(ViewModelComponentImpl component) {
    return new FetchBlackListUseCase(new BlackListRepository(AppComponent.onboardingDataSource(component.singletonCImpl), (ValidateUserRepository) component.activityRetainedCImpl.provideServicesProvider.get(), (AesEncryptionRepository) component.singletonCImpl.aesEncryptionRepositoryProvider.get()));
  }

  /**
   * No repository is built here. The use case wraps whatever the activity-retained biometric
   * capture provider returns from get().
   */
  public static FetchCaptureTokenUseCase createFetchCaptureTokenUseCase(ViewModelComponentImpl component) {
    return new FetchCaptureTokenUseCase((BiometricCaptureRepository) component.activityRetainedCImpl.provideBiometricCaptureRepositoryProvider.get());
  }

  /**
   * Builds a new ChangePasswordRepository from the onboarding data source helper plus the user and
   * AES repositories. This is the same data source helper the blacklist and document validation
   * builders use.
   */
  public static FetchChangePasswordUseCase createFetchChangePasswordUseCase(ViewModelComponentImpl component) {
    return new FetchChangePasswordUseCase(new ChangePasswordRepository(AppComponent.onboardingDataSource(component.singletonCImpl), (UserRepository) component.singletonCImpl.userRepositoryProvider.get(), (AesEncryptionRepository) component.singletonCImpl.aesEncryptionRepositoryProvider.get()));
  }

  /**
   * Same inputs as activate card: a fresh cards data source plus the user and AES repositories,
   * but wrapped in ChangePinRepository.
   */
  public static FetchChangePinUseCase createFetchChangePinUseCase(ViewModelComponentImpl component) {
    return new FetchChangePinUseCase(new ChangePinRepository(component.createCardsDataSource(), (UserRepository) component.singletonCImpl.userRepositoryProvider.get(), (AesEncryptionRepository) component.singletonCImpl.aesEncryptionRepositoryProvider.get()));
  }

  /**
   * Builds the payments API inline from the application context and networkClient(), then a new
   * ChargeRechargeDataSource with the network executor, then the repository with the user
   * repository. The clients-debt, debt and pay-debt builders repeat this same payments-API pattern
   * with their own data source classes.
   */
  public static FetchChargeRechargeUseCase createFetchChargeRechargeUseCase(ViewModelComponentImpl component) {
    return new FetchChargeRechargeUseCase(new ChargeRechargeRepository(new ChargeRechargeDataSource(NetworkModule_ProvidePaymentsApiFactory.providePaymentsApi(ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonCImpl.applicationContextModule), component.singletonCImpl.networkClient()), (NetworkExecutor) component.singletonCImpl.networkExecutorProvider.get()), (UserRepository) component.singletonCImpl.userRepositoryProvider.get()));
  }

  /**
   * Same payments-API pattern as charge recharge, with ClientsPendingDebtDataSource and
   * ClientsPendingDebtRepository. A new data source and repository are made on each call.
   */
  public static FetchClientsDebtUseCase createFetchClientsDebtUseCase(ViewModelComponentImpl component) {
    return new FetchClientsDebtUseCase(new ClientsPendingDebtRepository(new ClientsPendingDebtDataSource(NetworkModule_ProvidePaymentsApiFactory.providePaymentsApi(ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonCImpl.applicationContextModule), component.singletonCImpl.networkClient()), (NetworkExecutor) component.singletonCImpl.networkExecutorProvider.get()), (UserRepository) component.singletonCImpl.userRepositoryProvider.get()));
  }

  /**
   * The only builder here whose repository takes nothing but the application context. No network
   * client, executor or user repository is involved.
   */
  public static FetchContactsUseCase createFetchContactsUseCase(ViewModelComponentImpl component) {
    return new FetchContactsUseCase(new ContactsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonCImpl.applicationContextModule)));
  }

  /**
   * One of seven catalog builders. The others are document type, location levels one to three,
   * nationalities and occupations. All seven wrap whatever provideCatalogsRepositoryProvider
   * returns, and only the use case class differs.
   */
  public static FetchCountryCatalogUseCase createFetchCountryCatalogUseCase(ViewModelComponentImpl component) {
    return new FetchCountryCatalogUseCase((CatalogsRepository) component.activityRetainedCImpl.provideCatalogsRepositoryProvider.get());
  }

  public static FetchDebtUseCase createFetchDebtUseCase(ViewModelComponentImpl component) {
    return new FetchDebtUseCase(new DebtBalanceRepository(new DebtBalanceDataSource(NetworkModule_ProvidePaymentsApiFactory.providePaymentsApi(ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonCImpl.applicationContextModule), component.singletonCImpl.networkClient()), (NetworkExecutor) component.singletonCImpl.networkExecutorProvider.get()), (UserRepository) component.singletonCImpl.userRepositoryProvider.get()));
  }

  /**
   * Catalog builder for document types, using the same activity-retained catalogs provider as the
   * country catalog.
   */
  public static FetchDocumentTypeUseCase createFetchDocumentTypeUseCase(ViewModelComponentImpl component) {
    return new FetchDocumentTypeUseCase((CatalogsRepository) component.activityRetainedCImpl.provideCatalogsRepositoryProvider.get());
  }

  /**
   * Catalog builder for the first location level, using the same catalogs provider. Level three
   * comes before level two in this file, but nothing depends on that order.
   */
  public static FetchLocationLevelOneUseCase createFetchLocationLevelOneUseCase(ViewModelComponentImpl component) {
    return new FetchLocationLevelOneUseCase((CatalogsRepository) component.activityRetainedCImpl.provideCatalogsRepositoryProvider.get());
  }

  public static FetchLocationLevelThreeUseCase createFetchLocationLevelThreeUseCase(ViewModelComponentImpl component) {
    return new FetchLocationLevelThreeUseCase((CatalogsRepository) component.activityRetainedCImpl.provideCatalogsRepositoryProvider.get());
  }

  public static FetchLocationLevelTwoUseCase createFetchLocationLevelTwoUseCase(ViewModelComponentImpl component) {
    return new FetchLocationLevelTwoUseCase((CatalogsRepository) component.activityRetainedCImpl.provideCatalogsRepositoryProvider.get());
  }

  public static FetchNationalitiesCatalogUseCase createFetchNationalitiesCatalogUseCase(ViewModelComponentImpl component) {
    return new FetchNationalitiesCatalogUseCase((CatalogsRepository) component.activityRetainedCImpl.provideCatalogsRepositoryProvider.get());
  }

  public static FetchOccupationsCatalogUseCase createFetchOccupationsCatalogUseCase(ViewModelComponentImpl component) {
    return new FetchOccupationsCatalogUseCase((CatalogsRepository) component.activityRetainedCImpl.provideCatalogsRepositoryProvider.get());
  }

  /**
   * One of three builders over authRepositoryProvider. The other two are createLoginUseCase and
   * createRefreshSessionUseCase.
   */
  public static FetchRefreshUseCase createFetchRefreshUseCase(ViewModelComponentImpl component) {
    return new FetchRefreshUseCase((AuthRepository) component.singletonCImpl.authRepositoryProvider.get());
  }

  /**
   * Cards data source plus user repository, without the AES repository that the virtual card
   * builder adds.
   */
  public static FetchRequestCardUseCase createFetchRequestCardUseCase(ViewModelComponentImpl component) {
    return new FetchRequestCardUseCase(new RequestCardRepository(component.createCardsDataSource(), (UserRepository) component.singletonCImpl.userRepositoryProvider.get()));
  }

  /**
   * Same inputs as request card with the AES repository added, wrapped in
   * RequestVirtualCardRepository.
   */
  public static FetchRequestVirtualCardUseCase createFetchRequestVirtualCardUseCase(ViewModelComponentImpl component) {
    return new FetchRequestVirtualCardUseCase(new RequestVirtualCardRepository(component.createCardsDataSource(), (UserRepository) component.singletonCImpl.userRepositoryProvider.get(), (AesEncryptionRepository) component.singletonCImpl.aesEncryptionRepositoryProvider.get()));
  }

  /**
   * Wraps the application-level user repository. RequestOtp, RetrieveCardSolutions,
   * RetrievePhoneNumber, RetrieveUserId, RetrieveUserName, DeleteUserAccount and ValidateOtp also
   * take that provider directly.
   */
  public static FetchUserNameUseCase createFetchUserNameUseCase(ViewModelComponentImpl component) {
    return new FetchUserNameUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get());
  }

  /**
   * Like the capture-token builder, this wraps the activity-retained biometric validate provider
   * without building a repository.
   */
  public static FetchValidateBiometricUseCase createFetchValidateBiometricUseCase(ViewModelComponentImpl component) {
    return new FetchValidateBiometricUseCase((BiometricValidateRepository) component.activityRetainedCImpl.provideBiometricValidateRepositoryProvider.get());
  }

  /**
   * Builds a new DocumentValidationRepository from the onboarding data source helper,
   * provideServicesProvider cast to ValidateUserRepository, and the AES repository.
   */
  public static FetchValidateDocumentUseCase createFetchValidateDocumentUseCase(ViewModelComponentImpl component) {
    return new FetchValidateDocumentUseCase(new DocumentValidationRepository(AppComponent.onboardingDataSource(component.singletonCImpl), (ValidateUserRepository) component.activityRetainedCImpl.provideServicesProvider.get(), (AesEncryptionRepository) component.singletonCImpl.aesEncryptionRepositoryProvider.get()));
  }

  /**
   * Here provideServicesProvider is handed straight to the use case. The blacklist and document
   * validation builders instead pass it into a repository they build.
   */
  public static FetchValidateUserUseCase createFetchValidateUserUseCase(ViewModelComponentImpl component) {
    return new FetchValidateUserUseCase((ValidateUserRepository) component.activityRetainedCImpl.provideServicesProvider.get());
  }

  /**
   * Shares authRepositoryProvider with the refresh builders, so login and session refresh read
   * from the same provider.
   */
  public static LoginUseCase createLoginUseCase(ViewModelComponentImpl component) {
    return new LoginUseCase((AuthRepository) component.singletonCImpl.authRepositoryProvider.get());
  }

  /**
   * Last of the four payments-API builders. It creates a new DebtPaymentDataSource and
   * DebtPaymentRepository on each call, with the user repository as the repository's second
   * argument.
   */
  public static PayDebtUseCase createPayDebtUseCase(ViewModelComponentImpl component) {
    return new PayDebtUseCase(new DebtPaymentRepository(new DebtPaymentDataSource(NetworkModule_ProvidePaymentsApiFactory.providePaymentsApi(ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonCImpl.applicationContextModule), component.singletonCImpl.networkClient()), (NetworkExecutor) component.singletonCImpl.networkExecutorProvider.get()), (UserRepository) component.singletonCImpl.userRepositoryProvider.get()));
  }

  /**
   * An analytics contract rather than a use case. It is built from the app-level ConsultoraUtils
   * provider and singletonCImpl.createAnalyticsWrapper().
   */
  public static PendingOrderAnalyticsContract createPendingOrderAnalyticsContract(ViewModelComponentImpl component) {
    // createAnalyticsWrapper() is called again on every invocation of this method, and its result
    // is passed as the second constructor argument.
    return new PendingOrderAnalyticsContract((ConsultoraUtils) component.singletonCImpl.consultoraUtilsProvider.get(), component.singletonCImpl.createAnalyticsWrapper());
  }

  /**
   * Builds its own EncryptDataUseCase instead of calling createEncryptDataUseCase(component). Both wrap
   * the AES repository from the same provider.
   */
  public static RecoverPasswordUseCase createRecoverPasswordUseCase(ViewModelComponentImpl component) {
    // The user repository is the first constructor argument and the encryption use case the
    // second. This user repository comes from the same application-level provider that the OTP and
    // user-detail builders read.
    return new RecoverPasswordUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get(), new EncryptDataUseCase((AesEncryptionRepository) component.singletonCImpl.aesEncryptionRepositoryProvider.get()));
  }

  /**
   * Third use case over authRepositoryProvider, next to login and fetch refresh.
   */
  public static RefreshSessionUseCase createRefreshSessionUseCase(ViewModelComponentImpl component) {
    return new RefreshSessionUseCase((AuthRepository) component.singletonCImpl.authRepositoryProvider.get());
  }

  /**
   * One of six builders over provideConsultantRepositoryProvider. The other five are add term,
   * retrieve terms, update email, update nationality and update phone.
   */
  public static RemoveConsultantTermUseCase createRemoveConsultantTermUseCase(ViewModelComponentImpl component) {
    return new RemoveConsultantTermUseCase((ConsultantRepository) component.activityRetainedCImpl.provideConsultantRepositoryProvider.get());
  }

  /**
   * One of seven builders over providePoliticExposedRepositoryProvider. The other six are add
   * relative, retrieve, update exposed person, update has-relatives, update is-pep and update
   * relative.
   */
  public static RemoveExposedRelativeUseCase createRemoveExposedRelativeUseCase(ViewModelComponentImpl component) {
    return new RemoveExposedRelativeUseCase((PoliticExposedRepository) component.activityRetainedCImpl.providePoliticExposedRepositoryProvider.get());
  }

  /**
   * Password terms come from the application-level passwordRepositoryProvider. Consultant terms,
   * by contrast, come from the activity-retained consultant provider. AddPasswordTermUseCase uses
   * the same provider.
   */
  public static RemovePasswordTermUseCase createRemovePasswordTermUseCase(ViewModelComponentImpl component) {
    return new RemovePasswordTermUseCase((PasswordRepository) component.singletonCImpl.passwordRepositoryProvider.get());
  }

  /**
   * One of six builders over provideOnboardingRepositoryProvider. The other five are save
   * consultant occupation, save consultant, save password, save politic exposed and validate OTP
   * onboarding.
   */
  public static RequestOtpOnboardingUseCase createRequestOtpOnboardingUseCase(ViewModelComponentImpl component) {
    return new RequestOtpOnboardingUseCase((OnboardingRepository) component.activityRetainedCImpl.provideOnboardingRepositoryProvider.get());
  }

  /**
   * Non-onboarding OTP request. It reads the application-level user repository instead of the
   * onboarding repository.
   */
  public static RequestOtpUseCase createRequestOtpUseCase(ViewModelComponentImpl component) {
    return new RequestOtpUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get());
  }

  /**
   * The deepest chain in this file. AppComponent.userDataSource feeds a new
   * ValidateCredentialsRepository, which is wrapped in a new LoginRepository, which is wrapped in
   * the use case. None of these objects is kept between calls.
   */
  public static RequestValidateCredentialsUseCase createRequestValidateCredentialsUseCase(ViewModelComponentImpl component) {
    return new RequestValidateCredentialsUseCase(new LoginRepository(new ValidateCredentialsRepository(AppComponent.userDataSource(component.singletonCImpl))));
  }

  /**
   * Another direct wrap of the application-level user repository provider.
   */
  public static RetrieveCardSolutionsUseCase createRetrieveCardSolutionsUseCase(ViewModelComponentImpl component) {
    return new RetrieveCardSolutionsUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get());
  }

  /**
   * One of five builders over provideOccupationRepositoryProvider. The other four are save company
   * name, position, type and save occupation.
   */
  public static RetrieveOccupationUseCase createRetrieveOccupationUseCase(ViewModelComponentImpl component) {
    return new RetrieveOccupationUseCase((OccupationRepository) component.activityRetainedCImpl.provideOccupationRepositoryProvider.get());
  }

  /**
   * Reads the politic-exposed repository, as the add, remove and update PEP builders do.
   */
  public static RetrievePepUseCase createRetrievePepUseCase(ViewModelComponentImpl component) {
    return new RetrievePepUseCase((PoliticExposedRepository) component.activityRetainedCImpl.providePoliticExposedRepositoryProvider.get());
  }

  /**
   * Same user repository provider as the other user-detail and OTP builders.
   */
  public static RetrievePhoneNumberUseCase createRetrievePhoneNumberUseCase(ViewModelComponentImpl component) {
    return new RetrievePhoneNumberUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get());
  }

  /**
   * Same consultant repository provider as the add, remove and update consultant builders.
   */
  public static RetrieveTermsUseCase createRetrieveTermsUseCase(ViewModelComponentImpl component) {
    return new RetrieveTermsUseCase((ConsultantRepository) component.activityRetainedCImpl.provideConsultantRepositoryProvider.get());
  }

  /**
   * Direct wrap of the application-level user repository.
   */
  public static RetrieveUserIdUseCase createRetrieveUserIdUseCase(ViewModelComponentImpl component) {
    return new RetrieveUserIdUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get());
  }

  /**
   * Same provider as createFetchUserNameUseCase, but wrapped in a different use case class.
   */
  public static RetrieveUserNameUseCase createRetrieveUserNameUseCase(ViewModelComponentImpl component) {
    return new RetrieveUserNameUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get());
  }

  /**
   * Reads the activity-retained occupation repository.
   */
  public static SaveCompanyNameUseCase createSaveCompanyNameUseCase(ViewModelComponentImpl component) {
    return new SaveCompanyNameUseCase((OccupationRepository) component.activityRetainedCImpl.provideOccupationRepositoryProvider.get());
  }

  /**
   * Same occupation provider as company name and company type.
   */
  public static SaveCompanyPositionUseCase createSaveCompanyPositionUseCase(ViewModelComponentImpl component) {
    return new SaveCompanyPositionUseCase((OccupationRepository) component.activityRetainedCImpl.provideOccupationRepositoryProvider.get());
  }

  /**
   * Same occupation provider as the other company builders.
   */
  public static SaveCompanyTypeUseCase createSaveCompanyTypeUseCase(ViewModelComponentImpl component) {
    return new SaveCompanyTypeUseCase((OccupationRepository) component.activityRetainedCImpl.provideOccupationRepositoryProvider.get());
  }

  /**
   * Despite the occupation in its name, this use case is given the onboarding repository, not the
   * occupation repository.
   */
  public static SaveConsultantOccupationUseCase createSaveConsultantOccupationUseCase(ViewModelComponentImpl component) {
    return new SaveConsultantOccupationUseCase((OnboardingRepository) component.activityRetainedCImpl.provideOnboardingRepositoryProvider.get());
  }

  /**
   * Same consultant provider as createRemoveConsultantTermUseCase.
   */
  public static AddConsultantTermUseCase createAddConsultantTermUseCase(ViewModelComponentImpl component) {
    return new AddConsultantTermUseCase((ConsultantRepository) component.activityRetainedCImpl.provideConsultantRepositoryProvider.get());
  }

  /**
   * Takes the onboarding repository, not the consultant repository.
   */
  public static SaveConsultantUseCase createSaveConsultantUseCase(ViewModelComponentImpl component) {
    return new SaveConsultantUseCase((OnboardingRepository) component.activityRetainedCImpl.provideOnboardingRepositoryProvider.get());
  }

  /**
   * Same politic-exposed provider as createRemoveExposedRelativeUseCase.
   */
  public static AddExposedRelativeUseCase createAddExposedRelativeUseCase(ViewModelComponentImpl component) {
    return new AddExposedRelativeUseCase((PoliticExposedRepository) component.activityRetainedCImpl.providePoliticExposedRepositoryProvider.get());
  }

  /**
   * Same occupation provider as createRetrieveOccupationUseCase.
   */
  public static SaveOccupationUseCase createSaveOccupationUseCase(ViewModelComponentImpl component) {
    return new SaveOccupationUseCase((OccupationRepository) component.activityRetainedCImpl.provideOccupationRepositoryProvider.get());
  }

  /**
   * Same application-level password provider as createRemovePasswordTermUseCase.
   */
  public static AddPasswordTermUseCase createAddPasswordTermUseCase(ViewModelComponentImpl component) {
    return new AddPasswordTermUseCase((PasswordRepository) component.singletonCImpl.passwordRepositoryProvider.get());
  }

  /**
   * Takes the onboarding repository, not passwordRepositoryProvider.
   */
  public static SavePasswordUseCase createSavePasswordUseCase(ViewModelComponentImpl component) {
    return new SavePasswordUseCase((OnboardingRepository) component.activityRetainedCImpl.provideOnboardingRepositoryProvider.get());
  }

  /**
   * Takes the onboarding repository, not the politic-exposed repository the PEP update builders
   * use.
   */
  public static SavePoliticExposedUseCase createSavePoliticExposedUseCase(ViewModelComponentImpl component) {
    return new SavePoliticExposedUseCase((OnboardingRepository) component.activityRetainedCImpl.provideOnboardingRepositoryProvider.get());
  }

  /**
   * Combines FirebaseCrashlytics from firebaseCrashlyticsProvider with ConsultoraUtils and the
   * private shared preferences helper.
   */
  public static CrashlyticsWrapper createCrashlyticsWrapper(ViewModelComponentImpl component) {
    // The third argument is the result of AppComponent.getDeviceDetailsUseCase for the application
    // component, computed on each call. The Crashlytics and ConsultoraUtils casts are checked at
    // run time.
    return new CrashlyticsWrapper((FirebaseCrashlytics) component.singletonCImpl.firebaseCrashlyticsProvider.get(), (ConsultoraUtils) component.singletonCImpl.consultoraUtilsProvider.get(), AppComponent.getDeviceDetailsUseCase(component.singletonCImpl));
  }

  /**
   * Direct wrap of the application-level user repository.
   */
  public static DeleteUserAccountUseCase createDeleteUserAccountUseCase(ViewModelComponentImpl component) {
    return new DeleteUserAccountUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get());
  }

  /**
   * Both arguments come from static module calls, LibraryModule's logger and CallbackModule's
   * analytics callback, and no field of the component is read.
   */
  public static SendEventUseCase createSendEventUseCase(ViewModelComponentImpl component) {
    return new SendEventUseCase(LibraryModule_ProvideLoggerFactory.provideLogger(), CallbackModule_ProvideAnalyticsCallbackFactory.provideAnalyticsCallback());
  }

  /**
   * Same AES provider as the EncryptDataUseCase that createRecoverPasswordUseCase builds inline.
   * This returns a separate EncryptDataUseCase object.
   */
  public static EncryptDataUseCase createEncryptDataUseCase(ViewModelComponentImpl component) {
    return new EncryptDataUseCase((AesEncryptionRepository) component.singletonCImpl.aesEncryptionRepositoryProvider.get());
  }

  /**
   * Because sendMoneyRepositoryProvider is wrapped in DoubleCheck, this use case and the one from
   * createUpdatePhoneNumberUseCase hold the same SendMoneyRepository object when built from the
   * same component.
   */
  public static UpdateAmountUseCase createUpdateAmountUseCase(ViewModelComponentImpl component) {
    return new UpdateAmountUseCase((SendMoneyRepository) component.sendMoneyRepositoryProvider.get());
  }

  /**
   * Same consultant provider as the term and nationality builders.
   */
  public static UpdateEmailConsultantUseCase createUpdateEmailConsultantUseCase(ViewModelComponentImpl component) {
    return new UpdateEmailConsultantUseCase((ConsultantRepository) component.activityRetainedCImpl.provideConsultantRepositoryProvider.get());
  }

  /**
   * Same politic-exposed provider as the other PEP builders.
   */
  public static UpdateExposedPersonUseCase createUpdateExposedPersonUseCase(ViewModelComponentImpl component) {
    return new UpdateExposedPersonUseCase((PoliticExposedRepository) component.activityRetainedCImpl.providePoliticExposedRepositoryProvider.get());
  }

  /**
   * Same politic-exposed provider as the other PEP builders.
   */
  public static UpdateHasRelativesUseCase createUpdateHasRelativesUseCase(ViewModelComponentImpl component) {
    return new UpdateHasRelativesUseCase((PoliticExposedRepository) component.activityRetainedCImpl.providePoliticExposedRepositoryProvider.get());
  }

  /**
   * Same politic-exposed provider as the other PEP builders.
   */
  public static UpdateIsPepUseCase createUpdateIsPepUseCase(ViewModelComponentImpl component) {
    return new UpdateIsPepUseCase((PoliticExposedRepository) component.activityRetainedCImpl.providePoliticExposedRepositoryProvider.get());
  }

  /**
   * Same consultant provider as update email and update phone.
   */
  public static UpdateNationalityUseCase createUpdateNationalityUseCase(ViewModelComponentImpl component) {
    return new UpdateNationalityUseCase((ConsultantRepository) component.activityRetainedCImpl.provideConsultantRepositoryProvider.get());
  }

  /**
   * Same consultant provider as update email and update nationality.
   */
  public static UpdatePhoneConsultantUseCase createUpdatePhoneConsultantUseCase(ViewModelComponentImpl component) {
    return new UpdatePhoneConsultantUseCase((ConsultantRepository) component.activityRetainedCImpl.provideConsultantRepositoryProvider.get());
  }

  /**
   * Shares the memoized send-money repository with createUpdateAmountUseCase. For example, two
   * calls on one component, one to each builder, trigger only one construction through factory
   * number 66.
   */
  public static UpdatePhoneNumberUseCase createUpdatePhoneNumberUseCase(ViewModelComponentImpl component) {
    return new UpdatePhoneNumberUseCase((SendMoneyRepository) component.sendMoneyRepositoryProvider.get());
  }

  /**
   * Same politic-exposed provider as the other PEP builders.
   */
  public static UpdateRelativeUseCase createUpdateRelativeUseCase(ViewModelComponentImpl component) {
    return new UpdateRelativeUseCase((PoliticExposedRepository) component.activityRetainedCImpl.providePoliticExposedRepositoryProvider.get());
  }

  /**
   * Onboarding counterpart of createValidateOtpUseCase. It reads
   * provideOnboardingRepositoryProvider.
   */
  public static ValidateOtpOnboardingUseCase createValidateOtpOnboardingUseCase(ViewModelComponentImpl component) {
    return new ValidateOtpOnboardingUseCase((OnboardingRepository) component.activityRetainedCImpl.provideOnboardingRepositoryProvider.get());
  }

  /**
   * Non-onboarding OTP validation. It reads the application-level user repository.
   */
  public static ValidateOtpUseCase createValidateOtpUseCase(ViewModelComponentImpl component) {
    return new ValidateOtpUseCase((UserRepository) component.singletonCImpl.userRepositoryProvider.get());
  }

  /**
   * Returns an empty Guava ImmutableMap, so no view model here is registered for assisted
   * creation. Like any ImmutableMap, it rejects mutation with UnsupportedOperationException.
   */
  @Override
  public final Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  // Keyed by view model class name; the shared send-money repository is not exposed here.
  @Override
  public final Map getHiltViewModelMap() {
    // A new ImmutableMap is built on every call. The 79 given to builderWithExpectedSize matches
    // the 79 entries, but it is only a sizing hint. build() throws IllegalArgumentException on a
    // repeated key, so the two LoginViewModel entries and the two SplashViewModel entries can
    // coexist only because their packages differ. For example, a lookup of the onboarding login
    // key returns loginViewModelProvider2, number 33.
    return ImmutableMap.builderWithExpectedSize(79)
        .put("biz.eltara.consultoras.yiro.ui.cardconfig.activate.ActivateCardViewModel", activateCardViewModelProvider)
        .put("com.oblavan.payment.agileform.viewmodel.AgileFormViewModel", agileFormViewModelProvider)
        .put("com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel", appUpdateViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.cardconfig.block.BlockCardViewModel", blockCardViewModelProvider)
        .put("com.oblavan.bonus.viewmodels.BonusViewModel", bonusViewModelProvider)
        .put("com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel", bonusesPDPViewModelProvider)
        .put("com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel", caminoBrillanteViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.cardconfig.activate.CardActivatedSuccessViewModel", cardActivatedSuccessViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.cardconfig.CardConfigurationViewModel", cardConfigurationViewModelProvider)
        .put("com.oblavan.category.viewmodels.CatalogViewModel", catalogViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.changepassword.ChangePasswordViewModel", changePasswordViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.cardconfig.changepin.ChangePinViewModel", changePinViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.clientdebt.ClientDebtViewModel", clientDebtViewModelProvider)
        .put("com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel", clientEditProfileViewModelProvider)
        .put("com.oblavan.clients.profile.viewmodels.ClientProfileViewModel", clientProfileViewModelProvider)
        .put("com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel", clientsViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.registry.otp.CodeValidationViewModel", codeValidationViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.collect.CollectMoneyViewModel", collectMoneyViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.collect.CollectSuccessViewModel", collectSuccessViewModelProvider)
        .put("com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel", confirmEmailViewModelProvider)
        .put("com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel", confirmPasswordViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.registry.consultant.ConsultantViewModel", consultantViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.dashboard.DashboardViewModel", dashboardViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountSurveyViewModel", deleteAccountSurveyViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountViewModel", deleteAccountViewModelProvider)
        .put("com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel", discountScaleViewModelProvider)
        .put("com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel", emailScreenViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorViewModel", errorViewModelProvider)
        .put("com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel", forgotPasswordViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsViewModel", frequentQuestionsViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.help.HelpViewModel", helpViewModelProvider)
        .put("com.oblavan.home.viewmodels.HomeViewModel", homeViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.login.LoginViewModel", loginViewModelProvider)
        .put("com.oblavan.onboarding.login.viewModels.LoginViewModel", loginViewModelProvider2)
        .put("biz.eltara.consultoras.yiro.ui.MainGraphViewModel", mainGraphViewModelProvider)
        .put("com.oblavan.baseline.ui.main.viewmodels.MainViewModel", mainViewModelProvider)
        .put("com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel", materialDetailViewModelProvider)
        .put("com.oblavan.materials.presentation.viewmodel.MaterialsViewModel", materialsViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.movements.MovementsViewModel", movementsViewModelProvider)
        .put("com.oblavan.order.myorder.viewmodels.MyOrderViewModel", myOrderViewModelProvider)
        .put("com.oblavan.home.view.profile.MyProfileViewModel", myProfileViewModelProvider)
        .put("com.oblavan.notification.viewmodels.NotificationViewModel", notificationViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.registry.occupation.OccupationViewModel", occupationViewModelProvider)
        .put("com.oblavan.offers.viewmodels.OfferViewModel", offerViewModelProvider)
        .put("com.oblavan.order.viewmodels.OrderViewModel", orderViewModelProvider)
        .put("com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel", otpViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.registry.password.PasswordViewModel", passwordViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.paydebt.PayDebtViewModel", payDebtViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.voucher.pay.PayVoucherViewModel", payVoucherViewModelProvider)
        .put("com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel", paymentHistoryViewModelProvider)
        .put("com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel", paymentMethodsViewModelProvider)
        .put("com.oblavan.payment.type.viewmodel.PaymentTypeViewModel", paymentTypeViewModelProvider)
        .put("com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel", pendingOrdersViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.registry.politicexposedperson.PoliticExposedViewModel", politicExposedViewModelProvider)
        .put("com.oblavan.home.pdp.viewModels.ProductDetailsViewModel", productDetailsViewModelProvider)
        .put("com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel", qRConfirmationViewModelProvider)
        .put("com.oblavan.payment.qrresult.viewmodel.QRResultViewModel", qRResultViewModelProvider)
        .put("com.oblavan.order.quickview.viewModels.QuickViewViewModel", quickViewViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.recharge.RechargeSuccessViewModel", rechargeSuccessViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.recharge.RechargeViewModel", rechargeViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.recoverpassword.RecoverPasswordViewModel", recoverPasswordViewModelProvider)
        .put("com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel", referAndWinViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.cardconfig.request.RequestCardViewModel", requestCardViewModelProvider)
        .put("com.oblavan.home.search.viewModels.SearchLandingViewModel", searchLandingViewModelProvider)
        .put("com.oblavan.home.search.viewModels.SearchListViewModel", searchListViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.sendmoney.SendMoneyViewModel", sendMoneyViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.splash.SplashViewModel", splashViewModelProvider)
        .put("com.oblavan.onboarding.splash.viewModels.SplashViewModel", splashViewModelProvider2)
        .put("biz.eltara.consultoras.yiro.ui.registry.start.StartViewModel", startViewModelProvider)
        .put("com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel", stockOutProductViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.registry.password.SuccessScreenViewModel", successScreenViewModelProvider)
        .put("com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel", termsAndConditionsViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.terms.TermsViewModel", termsViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.voucher.transfer.TransferVoucherViewModel", transferVoucherViewModelProvider)
        .put("com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel", troubleshootViewModelProvider)
        .put("com.oblavan.home.view.profile.UpdateScreenlViewModel", updateScreenlViewModelProvider)
        .put("com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel", verificationViewModelProvider)
        .put("com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel", videoPlayerViewModelProvider)
        .put("biz.eltara.consultoras.yiro.ui.YiroViewModel", yiroViewModelProvider).build();
  }
}
