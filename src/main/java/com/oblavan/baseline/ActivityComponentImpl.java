/*
 * Wires dependencies into two activity types and hands out child builders for the fragment, view
 * and ViewModel scopes, following Dagger Hilt's component model. An instance holds the
 * application-level component and the activity-retained component it was created under. Every
 * injected value is fetched from a provider field on the application component, built by a static
 * factory method, or constructed on the spot with `new`. The injection methods write fields
 * through the MembersInjector helpers, so they must run on an activity that already exists. The
 * ViewModel methods pair a fixed set of ViewModel keys with a ViewModelBuilder, so that Hilt's
 * default factory knows which ViewModels it should create itself.
 */
package com.oblavan.baseline;

import biz.eltara.consultoras.yiro.di.module.CallbackModule_ProvideAnalyticsCallbackFactory;
import biz.eltara.consultoras.yiro.di.module.CallbackModule_ProvideIndigoCallbackFactory;
import biz.eltara.consultoras.yiro.ui.MainGraphViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.YiroActivity;
import biz.eltara.consultoras.yiro.ui.YiroActivity_MembersInjector;
import biz.eltara.consultoras.yiro.ui.YiroViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.cardconfig.CardConfigurationViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.CardActivatedSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.cardconfig.block.BlockCardViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.cardconfig.changepin.ChangePinViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountSurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.cardconfig.request.RequestCardViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.clientdebt.ClientDebtViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.collect.CollectMoneyViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.collect.CollectSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.movements.MovementsViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.paydebt.PayDebtViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.recharge.RechargeSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.recharge.RechargeViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.recoverpassword.RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.registry.consultant.ConsultantViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.registry.occupation.OccupationViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.registry.otp.CodeValidationViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.registry.password.PasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.registry.password.SuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.registry.politicexposedperson.PoliticExposedViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.registry.start.StartViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.sendmoney.SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.terms.TermsViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.voucher.pay.PayVoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.ui.voucher.transfer.TransferVoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import biz.eltara.consultoras.yiro.validations.NetworkValidations;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.metrics.Trace;
import com.oblavan.baseline.di.AppModule_ProvideActivityProviderFactory;
import com.oblavan.baseline.di.AppModule_ProvideMainActivityFactory;
import com.oblavan.baseline.ui.MainActivity;
import com.oblavan.baseline.ui.MainActivity_MembersInjector;
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.bonus.viewmodels.BonusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.capabilities.appupdate.di.AppUpdateModule_ProvideAppUpdateContractFactory;
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper;
import com.oblavan.capabilities.insider.InsiderWrapper;
import com.oblavan.capabilities.remoteconfig.IRemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.category.viewmodels.CatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.common.di.PeruCommonModule_Companion_ProvideYiroDestinationFactory;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.deeplink.DeeplinkManager;
import com.oblavan.core.interactions.firebase.FirebaseMessagingContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.search.viewModels.SearchLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.search.viewModels.SearchListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.view.profile.MyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.view.profile.UpdateScreenlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.home.viewmodels.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.notification.viewmodels.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.offers.viewmodels.OfferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.order.quickview.viewModels.QuickViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.order.viewmodels.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.useinsider.insider.Insider;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

/**
 * Activity-level component that implements the abstract methods of the ActivityC contract in
 * OblavanApplication_HiltComponents. It has no mutable state: all three fields are final and are
 * set once, during construction.
 */
public final class ActivityComponentImpl extends OblavanApplication_HiltComponents.ActivityC {
    /**
     * Refers to this same instance. It is assigned in a field initializer, which runs before the
     * constructor body, so it is set by the time the constructor returns. It is passed to
     * FragmentBuilder so that fragment components can reach activity-level bindings.
     */
    public final ActivityComponentImpl selfComponent = this;
    /**
     * Parent application-level component. Every provider, module and helper used during injection
     * is read through it.
     */
    public final AppComponent appComponent;
    /**
     * Parent retained component. It is forwarded unchanged to the fragment and ViewModel builders
     * and is never dereferenced in this class.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Stores both parents exactly as given, with no null checks. A null parent only fails later,
     * when an injection method or a builder method dereferences it.
     */
    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Fills three fields of a YiroActivity, none of which comes from appComponent. Both callbacks
     * come from static no-argument provider methods on the CallbackModule factories, and
     * NetworkValidations is created with `new`. As a result, each injected activity gets its own
     * NetworkValidations instance.
     */
    @Override
    public final void injectYiroActivity(YiroActivity yiroActivity) {
        YiroActivity_MembersInjector.injectOnIndigoCallback(yiroActivity, CallbackModule_ProvideIndigoCallbackFactory.provideIndigoCallback());
        YiroActivity_MembersInjector.injectNetworkValidations(yiroActivity, new NetworkValidations());
        YiroActivity_MembersInjector.injectOnAnalyticsCallback(yiroActivity, CallbackModule_ProvideAnalyticsCallbackFactory.provideAnalyticsCallback());
    }

    /**
     * Fills the MainActivity fields one setter at a time. Values fetched with get() come from
     * appComponent's provider fields, and whether they are shared across calls depends on how
     * those providers are scoped. The wrappers constructed here with `new` are fresh for every
     * injection, even when the objects inside them are shared.
     */
    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // The explicit cast matches the setter's parameter type. If the provider returned an
        // object of any other type, this line would throw ClassCastException and the remaining
        // setters would not run.
        MainActivity_MembersInjector.injectRemoteConfig(mainActivity, (IRemoteConfig) this.appComponent.iRemoteConfigProvider.get());
        MainActivity_MembersInjector.injectAppPreferencesStorageContract(mainActivity, (AppPreferencesStorageContract) this.appComponent.appPreferencesStorageContractProvider.get());
        MainActivity_MembersInjector.injectAccessTokenStorageContract(mainActivity, (AccessTokenStorageContract) this.appComponent.accessTokenStorageContractProvider.get());
        MainActivity_MembersInjector.injectAnalyticsWrapper(mainActivity, this.appComponent.createAnalyticsWrapper());
        MainActivity_MembersInjector.injectStringRepository(mainActivity, this.appComponent.createStringRepository());
        // Resolves the update contract through three nested module calls, innermost first.
        // appModule's provideMainActivity yields an activity, provideActivityProvider wraps it,
        // and appUpdateModule's provideAppUpdateContract builds the contract from that provider.
        // The mainActivity argument of this method is not part of this chain; the activity comes
        // only from appModule.
        MainActivity_MembersInjector.injectAppUpdateContract(mainActivity, AppUpdateModule_ProvideAppUpdateContractFactory.provideAppUpdateContract(this.appComponent.appUpdateModule, AppModule_ProvideActivityProviderFactory.provideActivityProvider(this.appComponent.appModule, AppModule_ProvideMainActivityFactory.provideMainActivity(this.appComponent.appModule))));
        MainActivity_MembersInjector.injectConsultoraUtils(mainActivity, (ConsultoraUtils) this.appComponent.consultoraUtilsProvider.get());
        // A new contract object is built from the ConsultoraUtils returned by the provider and a
        // freshly requested analytics wrapper.
        MainActivity_MembersInjector.injectCommonProductAnalyticsContract(mainActivity, new CommonProductAnalyticsContract((ConsultoraUtils) this.appComponent.consultoraUtilsProvider.get(), this.appComponent.createAnalyticsWrapper()));
        // The Trace taken from splashTraceProvider is stored through the launchToSplash setter.
        MainActivity_MembersInjector.injectLaunchToSplash(mainActivity, (Trace) this.appComponent.splashTraceProvider.get());
        // Wraps the provider's Insider instance together with ConsultoraUtils. Both get() calls
        // are evaluated left to right before the InsiderWrapper constructor runs.
        MainActivity_MembersInjector.injectInsiderWrapper(mainActivity, new InsiderWrapper((Insider) this.appComponent.insiderProvider.get(), (ConsultoraUtils) this.appComponent.consultoraUtilsProvider.get()));
        MainActivity_MembersInjector.injectFirebaseContract(mainActivity, (FirebaseMessagingContract) this.appComponent.firebaseMessagingContractProvider.get());
        // remoteConfigConstants is a static helper on AppComponent that takes the component as its
        // argument; getDeviceDetailsUseCase on the next line is called the same way.
        MainActivity_MembersInjector.injectRemoteConfigConstants(mainActivity, AppComponent.remoteConfigConstants(this.appComponent));
        MainActivity_MembersInjector.injectCrashlyticsWrapper(mainActivity, new CrashlyticsWrapper((FirebaseCrashlytics) this.appComponent.firebaseCrashlyticsProvider.get(), (ConsultoraUtils) this.appComponent.consultoraUtilsProvider.get(), AppComponent.getDeviceDetailsUseCase(this.appComponent)));
        // The destination comes from a static factory with no arguments and does not depend on
        // appComponent.
        MainActivity_MembersInjector.injectPaymentYiroDestination(mainActivity, PeruCommonModule_Companion_ProvideYiroDestinationFactory.provideYiroDestination());
        // If this get() throws, every earlier setter in the method has already run. The activity
        // is then left with all of its fields injected except this one.
        MainActivity_MembersInjector.injectDeeplinkManager(mainActivity, (DeeplinkManager) this.appComponent.deeplinkManagerProvider.get());
    }

    /**
     * Returns a new builder on every call. The builder receives selfComponent as well as both
     * parents, so each fragment component it builds sits under this activity component, the
     * retained component and the application component.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder(this.appComponent, this.activityRetainedComponent, this.selfComponent);
    }

    /**
     * Each entry is the provide() result of one ViewModel key factory. Two LoginViewModel
     * factories and two SplashViewModel factories from different packages are both included; the
     * fully qualified names distinguish them from the imported ones. ImmutableSet.of silently
     * drops duplicates, so if two provide() calls returned equal strings, the set would hold fewer
     * entries than the factories listed, and no error would be raised. A ViewModel whose key is
     * absent here is not created through the Hilt factory returned by
     * getHiltInternalFactoryFactory.
     */
    @Override
    public final Set<String> getViewModelKeys() {
        return ImmutableSet.<String>of(ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AgileFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BlockCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BonusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BonusesPDPViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CaminoBrillanteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardActivatedSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardConfigurationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientDebtViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientEditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CodeValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectMoneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsultantViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountSurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscountScaleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FrequentQuestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.oblavan.onboarding.login.viewModels.LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainGraphViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaterialsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MovementsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OccupationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayDebtViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayVoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PoliticExposedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QRConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QRResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuickViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReferAndWinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RequestCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.oblavan.onboarding.splash.viewModels.SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StockOutProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransferVoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TroubleshootViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateScreenlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YiroViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Builds a fresh internal factory on each call. getViewModelKeys() is re-evaluated, which
     * constructs a new ImmutableSet, and a new ViewModelBuilder is created. That builder receives
     * only appComponent and activityRetainedComponent. ViewModel components built through it are
     * therefore parented on the retained component, not on this activity component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(this.appComponent, this.activityRetainedComponent));
    }

    /**
     * Builds the ViewModelBuilder the same way as getHiltInternalFactoryFactory does. It is a new
     * object on every call and holds no reference to this activity component.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelBuilder(this.appComponent, this.activityRetainedComponent);
    }

    /**
     * ViewBuilder is created with no arguments, unlike the fragment and ViewModel builders, so
     * this method hands none of this component's parents to it.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewBuilder();
    }
}
