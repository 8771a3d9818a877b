/*
 * Declares the dependency-injection component tree of the application for Dagger with Hilt. A root
 * singleton component gathers the app-wide bindings, and nested subcomponents cover services,
 * retained activity state, activities, ViewModels, fragments and views. Each nested class only
 * declares a component: its bindings come from the modules it lists plus what its ancestors
 * expose, and its scope annotation caches scoped objects for that component's lifetime. ViewModel
 * wiring is split: key modules sit on the retained-activity component so activities can read which
 * ViewModels are injectable, while binds modules sit on the ViewModel component that constructs
 * them.
 */
package com.oblavan.baseline;

import biz.eltara.consultoras.yiro.di.module.CallbackModule;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule;
import biz.eltara.consultoras.yiro.di.module.LibraryModule;
import biz.eltara.consultoras.yiro.di.module.NetworkModule;
import biz.eltara.consultoras.yiro.ui.MainGraphViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.YiroActivity_GeneratedInjector;
import biz.eltara.consultoras.yiro.ui.YiroViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.cardconfig.CardConfigurationViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.ActivateCardViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.CardActivatedSuccessViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.cardconfig.block.BlockCardViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.cardconfig.changepin.ChangePinViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountSurveyViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.cardconfig.request.RequestCardViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.changepassword.ChangePasswordViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.clientdebt.ClientDebtViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.collect.CollectMoneyViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.collect.CollectSuccessViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.dashboard.DashboardViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.help.HelpViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.login.LoginViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.movements.MovementsViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.paydebt.PayDebtViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.recharge.RechargeSuccessViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.recharge.RechargeViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.recoverpassword.RecoverPasswordViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.registry.consultant.ConsultantViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.registry.occupation.OccupationViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.registry.otp.CodeValidationViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.registry.password.PasswordViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.registry.password.SuccessScreenViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.registry.politicexposedperson.PoliticExposedViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.registry.start.StartViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.sendmoney.SendMoneyViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.splash.SplashViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.terms.TermsViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.voucher.pay.PayVoucherViewModel_HiltModules;
import biz.eltara.consultoras.yiro.ui.voucher.transfer.TransferVoucherViewModel_HiltModules;

import com.oblavan.baseline.di.AppModule;
import com.oblavan.baseline.services.InsiderFirebaseMessagingService_GeneratedInjector;
import com.oblavan.baseline.ui.MainActivity_GeneratedInjector;
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel_HiltModules;
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel_HiltModules;
import com.oblavan.bonus.di.BonusModule;
import com.oblavan.bonus.viewmodels.BonusViewModel_HiltModules;
import com.oblavan.caminobrillante.di.CaminoBrillanteModule;
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel_HiltModules;
import com.oblavan.capabilities.analytics.di.AnalyticsModule;
import com.oblavan.capabilities.appupdate.di.AppUpdateModule;
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel_HiltModules;
import com.oblavan.capabilities.crashlytics.di.CrashlyticsModule;
import com.oblavan.capabilities.database.di.DatabaseModule;
import com.oblavan.capabilities.insider.di.InsiderModule;
import com.oblavan.capabilities.performance.PerformanceModule;
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule;
import com.oblavan.capabilities.util.stringrepo.di.StringProviderModule;
import com.oblavan.category.di.CatalogModule;
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel_HiltModules;
import com.oblavan.category.viewmodels.CatalogViewModel_HiltModules;
import com.oblavan.clients.clients.data.remote.di.ClientsDataModule;
import com.oblavan.clients.clients.domain.di.ClientsDomainModule;
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel_HiltModules;
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel_HiltModules;
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel_HiltModules;
import com.oblavan.common.di.CommonModule;
import com.oblavan.common.di.PeruCommonModule;
import com.oblavan.core.di.CoreModule;
import com.oblavan.home.di.HomeModule;
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel_HiltModules;
import com.oblavan.home.refreshdata.di.CommonRefreshDataModule;
import com.oblavan.home.search.viewModels.SearchLandingViewModel_HiltModules;
import com.oblavan.home.search.viewModels.SearchListViewModel_HiltModules;
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel_HiltModules;
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel_HiltModules;
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel_HiltModules;
import com.oblavan.home.view.profile.MyProfileViewModel_HiltModules;
import com.oblavan.home.view.profile.UpdateScreenlViewModel_HiltModules;
import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel_HiltModules;
import com.oblavan.home.viewmodels.HomeViewModel_HiltModules;
import com.oblavan.materials.data.repositories.di.MaterialsDataModule;
import com.oblavan.materials.domain.di.MaterialsDomainModule;
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel_HiltModules;
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel_HiltModules;
import com.oblavan.notification.viewmodels.NotificationViewModel_HiltModules;
import com.oblavan.offers.di.OfferModule;
import com.oblavan.offers.viewmodels.OfferViewModel_HiltModules;
import com.oblavan.onboarding.di.OnboardingModule;
import com.oblavan.onboarding.forgotpassword.di.ForgotPasswordModule;
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel_HiltModules;
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel_HiltModules;
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel_HiltModules;
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel_HiltModules;
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel_HiltModules;
import com.oblavan.onboarding.refreshaccesstoken.di.RefreshAccessTokenModule;
import com.oblavan.order.di.OrderModule;
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel_HiltModules;
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel_HiltModules;
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel_HiltModules;
import com.oblavan.order.quickview.viewModels.QuickViewViewModel_HiltModules;
import com.oblavan.order.viewmodels.OrderViewModel_HiltModules;
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel_HiltModules;
import com.oblavan.payment.di.PaymentModule;
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel_HiltModules;
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel_HiltModules;
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel_HiltModules;
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel_HiltModules;
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel_HiltModules;
import com.oblavan.referrals.data.remote.di.ReferralsDataModule;
import com.oblavan.referrals.domain.di.ReferralsDomainModule;
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel_HiltModules;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Holder type with no members of its own; it only groups the component declarations, so they are
 * referred to as OblavanApplication_HiltComponents.SingletonC,
 * OblavanApplication_HiltComponents.ActivityC and so on. Renaming or moving a nested class changes
 * the names that the injection code refers to.
 */
public final class OblavanApplication_HiltComponents {
  /**
   * Component for a single service instance, a child of SingletonC built through the service
   * builder entry point that SingletonC implements. It lists no modules, so a service sees
   * singleton bindings plus anything marked ServiceScoped, and a ServiceScoped binding yields one
   * instance per service component rather than one per app.
   * InsiderFirebaseMessagingService_GeneratedInjector adds the members-injection method used for
   * that messaging service. Any other service that needs field injection must have its injector
   * interface added to this implements list.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, InsiderFirebaseMessagingService_GeneratedInjector,
      GeneratedComponent {
  }

  /**
   * Short-lived child of ActivityRetainedC, created once per ViewModel through
   * getViewModelComponentBuilder, so a ViewModelScoped binding is shared only among the
   * dependencies of one ViewModel. Each BindsModule puts its ViewModel's provider into the map
   * that HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes, keyed by class name, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule declares that map. The factory looks a class
   * up here only after its name has passed the key-set check, so a new ViewModel needs both its
   * BindsModule here and its KeyModule on ActivityRetainedC. Login and Splash modules exist in two
   * packages, which is why the second entry of each is fully qualified.
   */
  @Subcomponent(
      modules = {
          ActivateCardViewModel_HiltModules.BindsModule.class,
          AgileFormViewModel_HiltModules.BindsModule.class,
          AppUpdateViewModel_HiltModules.BindsModule.class,
          BlockCardViewModel_HiltModules.BindsModule.class,
          BonusViewModel_HiltModules.BindsModule.class,
          BonusesPDPViewModel_HiltModules.BindsModule.class,
          CaminoBrillanteViewModel_HiltModules.BindsModule.class,
          CardActivatedSuccessViewModel_HiltModules.BindsModule.class,
          CardConfigurationViewModel_HiltModules.BindsModule.class,
          CatalogViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangePinViewModel_HiltModules.BindsModule.class,
          ClientDebtViewModel_HiltModules.BindsModule.class,
          ClientEditProfileViewModel_HiltModules.BindsModule.class,
          ClientProfileViewModel_HiltModules.BindsModule.class,
          ClientsViewModel_HiltModules.BindsModule.class,
          CodeValidationViewModel_HiltModules.BindsModule.class,
          CollectMoneyViewModel_HiltModules.BindsModule.class,
          CollectSuccessViewModel_HiltModules.BindsModule.class,
          ConfirmEmailViewModel_HiltModules.BindsModule.class,
          ConfirmPasswordViewModel_HiltModules.BindsModule.class,
          ConsultantViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeleteAccountSurveyViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DiscountScaleViewModel_HiltModules.BindsModule.class,
          EmailScreenViewModel_HiltModules.BindsModule.class,
          ErrorViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FrequentQuestionsViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          com.oblavan.onboarding.login.viewModels.LoginViewModel_HiltModules.BindsModule.class,
          MainGraphViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MaterialDetailViewModel_HiltModules.BindsModule.class,
          MaterialsViewModel_HiltModules.BindsModule.class,
          MovementsViewModel_HiltModules.BindsModule.class,
          MyOrderViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OccupationViewModel_HiltModules.BindsModule.class,
          OfferViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          PayDebtViewModel_HiltModules.BindsModule.class,
          PayVoucherViewModel_HiltModules.BindsModule.class,
          PaymentHistoryViewModel_HiltModules.BindsModule.class,
          PaymentMethodsViewModel_HiltModules.BindsModule.class,
          PaymentTypeViewModel_HiltModules.BindsModule.class,
          PendingOrdersViewModel_HiltModules.BindsModule.class,
          PoliticExposedViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          QRConfirmationViewModel_HiltModules.BindsModule.class,
          QRResultViewModel_HiltModules.BindsModule.class,
          QuickViewViewModel_HiltModules.BindsModule.class,
          RechargeSuccessViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          RecoverPasswordViewModel_HiltModules.BindsModule.class,
          ReferAndWinViewModel_HiltModules.BindsModule.class,
          RequestCardViewModel_HiltModules.BindsModule.class,
          SearchLandingViewModel_HiltModules.BindsModule.class,
          SearchListViewModel_HiltModules.BindsModule.class,
          SendMoneyViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          com.oblavan.onboarding.splash.viewModels.SplashViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          StockOutProductViewModel_HiltModules.BindsModule.class,
          SuccessScreenViewModel_HiltModules.BindsModule.class,
          TermsAndConditionsViewModel_HiltModules.BindsModule.class,
          TermsViewModel_HiltModules.BindsModule.class,
          TransferVoucherViewModel_HiltModules.BindsModule.class,
          TroubleshootViewModel_HiltModules.BindsModule.class,
          UpdateScreenlViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class,
          YiroViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Component for a view whose context wraps a fragment. It is a child of FragmentC, obtained
   * through the view-with-fragment builder entry point that FragmentC implements, so such views
   * can inject fragment-scoped bindings. It carries the same ViewScoped annotation as ViewC, but
   * as a separate component each one caches its own instances. No modules are listed, so
   * everything it injects comes from the fragment, activity, retained and singleton levels.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  /**
   * Per-activity child of ActivityRetainedC, rebuilt whenever an activity instance is created, so
   * ActivityScoped objects are lost on configuration changes while retained ones survive. The
   * activity-level modules supply the Activity itself and the default ViewModel factories;
   * LifecycleTag and ProviderTag are listed as modules as well. Its builder entry points let
   * FragmentC and ViewC be created from it. YiroActivity_GeneratedInjector and
   * MainActivity_GeneratedInjector give those two activities their injection methods, so injecting
   * into another activity means adding its injector interface here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LifecycleTag.class,
          ProviderTag.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, YiroActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      GeneratedComponent {
    // Hands HiltViewModelFactory a fresh builder for ViewModelC. The factory uses it once for each
    // ViewModel it creates, supplies the SavedStateHandle of that instance, and then reads the
    // providers map from the built component. Declaring the method on the activity component,
    // where the factory reaches it through the activity creator entry point, ties every new
    // ViewModelC to this activity's retained parent.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the names of the ViewModel classes that Hilt may create, collected through the
    // KeySet qualifier from the KeyModule entries on ActivityRetainedC. The default factories
    // check each requested ViewModel class against this set: a listed class is built through
    // ViewModelC, and an unlisted one falls through to the delegate factory. An empty set is legal
    // and simply sends every request to the delegate.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set getViewModelKeys();
  }

  /**
   * Child of SingletonC that Hilt keeps across configuration changes of one activity, so
   * ActivityRetainedScoped bindings outlive individual ActivityC instances, and
   * ActivityComponentBuilderEntryPoint is how each new ActivityC is created from it. Each
   * KeyModule entry adds one ViewModel class name to the key set that getViewModelKeys returns.
   * The lifecycle and SavedStateHandle wrapper modules provide objects that ViewModelC inherits.
   * EntryPointMarker and ScopeTag are also listed as modules. The retained-lifecycle entry point
   * lets the owning manager reach that lifecycle so it can be cleared once the activity finishes
   * for good.
   */
  @Subcomponent(
      modules = {
          ActivateCardViewModel_HiltModules.KeyModule.class,
          AgileFormViewModel_HiltModules.KeyModule.class,
          AppUpdateViewModel_HiltModules.KeyModule.class,
          BlockCardViewModel_HiltModules.KeyModule.class,
          BonusViewModel_HiltModules.KeyModule.class,
          BonusesPDPViewModel_HiltModules.KeyModule.class,
          CaminoBrillanteViewModel_HiltModules.KeyModule.class,
          CardActivatedSuccessViewModel_HiltModules.KeyModule.class,
          CardConfigurationViewModel_HiltModules.KeyModule.class,
          CatalogViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangePinViewModel_HiltModules.KeyModule.class,
          ClientDebtViewModel_HiltModules.KeyModule.class,
          ClientEditProfileViewModel_HiltModules.KeyModule.class,
          ClientProfileViewModel_HiltModules.KeyModule.class,
          ClientsViewModel_HiltModules.KeyModule.class,
          CodeValidationViewModel_HiltModules.KeyModule.class,
          CollectMoneyViewModel_HiltModules.KeyModule.class,
          CollectSuccessViewModel_HiltModules.KeyModule.class,
          ConfirmEmailViewModel_HiltModules.KeyModule.class,
          ConfirmPasswordViewModel_HiltModules.KeyModule.class,
          ConsultantViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeleteAccountSurveyViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DiscountScaleViewModel_HiltModules.KeyModule.class,
          EmailScreenViewModel_HiltModules.KeyModule.class,
          ErrorViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FrequentQuestionsViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          com.oblavan.onboarding.login.viewModels.LoginViewModel_HiltModules.KeyModule.class,
          MainGraphViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MaterialDetailViewModel_HiltModules.KeyModule.class,
          MaterialsViewModel_HiltModules.KeyModule.class,
          EntryPointMarker.class,
          ScopeTag.class,
          MovementsViewModel_HiltModules.KeyModule.class,
          MyOrderViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OccupationViewModel_HiltModules.KeyModule.class,
          OfferViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          PayDebtViewModel_HiltModules.KeyModule.class,
          PayVoucherViewModel_HiltModules.KeyModule.class,
          PaymentHistoryViewModel_HiltModules.KeyModule.class,
          PaymentMethodsViewModel_HiltModules.KeyModule.class,
          PaymentTypeViewModel_HiltModules.KeyModule.class,
          PendingOrdersViewModel_HiltModules.KeyModule.class,
          PoliticExposedViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          QRConfirmationViewModel_HiltModules.KeyModule.class,
          QRResultViewModel_HiltModules.KeyModule.class,
          QuickViewViewModel_HiltModules.KeyModule.class,
          RechargeSuccessViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          RecoverPasswordViewModel_HiltModules.KeyModule.class,
          ReferAndWinViewModel_HiltModules.KeyModule.class,
          RequestCardViewModel_HiltModules.KeyModule.class,
          SearchLandingViewModel_HiltModules.KeyModule.class,
          SearchListViewModel_HiltModules.KeyModule.class,
          SendMoneyViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          com.oblavan.onboarding.splash.viewModels.SplashViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          StockOutProductViewModel_HiltModules.KeyModule.class,
          SuccessScreenViewModel_HiltModules.KeyModule.class,
          TermsAndConditionsViewModel_HiltModules.KeyModule.class,
          TermsViewModel_HiltModules.KeyModule.class,
          TransferVoucherViewModel_HiltModules.KeyModule.class,
          TroubleshootViewModel_HiltModules.KeyModule.class,
          UpdateScreenlViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class,
          YiroViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-fragment component. ViewWithFragmentCBuilderModule binds nothing: the builder that
   * ViewWithFragmentComponentBuilderEntryPoint hands out is a new ViewWithFragmentBuilder from
   * FragmentComponentImpl.
   * FragmentEntryPoint provides the ViewModel factory for fragments, so a fragment's ViewModels
   * resolve through the same key set as its activity's.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Component for a view attached directly to an activity, a child of ActivityC obtained through
   * the view builder entry point that ActivityC implements. It has no modules and no injectors, so
   * it reaches only ViewScoped bindings and those exposed by the activity, retained and singleton
   * levels. Unlike ViewWithFragmentC, it cannot see fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Root component, with one instance per application process, holding the app-wide bindings from
   * this module list; Singleton bindings from these modules are cached here for the app's whole
   * lifetime. ApplicationContextModule supplies the application Context, and the
   * FragmentGetContextFix module and entry point expose that flag to fragments at runtime. Two
   * classes named NetworkModule come from different packages, hence the fully qualified entry, and
   * if two modules here bind the same key Dagger reports a duplicate binding at build time.
   * ModuleTag is listed as well. OblavanApplication_GeneratedInjector injects the application, and
   * the two builder entry points create ActivityRetainedC and ServiceC.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          AppModule.class,
          BuilderModule.class,
          ModuleTag.class,
          AnalyticsModule.class,
          AppUpdateModule.class,
          BonusModule.class,
          com.oblavan.capabilities.network.rest.di.NetworkModule.class,
          CallbackModule.class,
          CaminoBrillanteModule.class,
          CatalogModule.class,
          ClientsDataModule.class,
          ClientsDomainModule.class,
          CommonModule.class,
          CommonRefreshDataModule.class,
          CoreModule.class,
          CoroutinesModule.class,
          CrashlyticsModule.class,
          DatabaseModule.class,
          EncryptionModule.class,
          ForgotPasswordModule.class,
          HomeModule.class,
          InsiderModule.class,
          LibraryModule.class,
          MaterialsDataModule.class,
          MaterialsDomainModule.class,
          NetworkModule.class,
          OfferModule.class,
          OnboardingModule.class,
          OrderModule.class,
          PaymentModule.class,
          PerformanceModule.class,
          PeruCommonModule.class,
          ReferralsDataModule.class,
          ReferralsDomainModule.class,
          RefreshAccessTokenModule.class,
          RemoteConfigModule.class,
          StringProviderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements OblavanApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Names the builders of the application component's children. It declares no bindings: the
   * checked-in components create their builders directly (AppComponent, ActivityRetainedComponentImpl).
   */
  @Module
  interface BuilderModule {
  }

  /**
   * Names the view-with-fragment builder of FragmentC; like BuilderModule it declares no bindings.
   */
  @Module
  interface ViewWithFragmentCBuilderModule {
  }
}
