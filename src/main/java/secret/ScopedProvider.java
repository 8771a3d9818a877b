/*
 * A single Provider class that serves a set of retained-scope bindings; the id fixed at
 * construction selects which object get returns. Ids 1 to 11 build a new object with new on every
 * call. Shared dependencies come from providers held on the retained component holder or on the
 * application component, and simple ones are built inline from module factory methods. This class
 * caches nothing, so any reuse of results depends on how callers wrap it. An id outside 0 to 11
 * raises an AssertionError carrying that id.
 */
package secret;

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource;
import biz.eltara.consultoras.yiro.data.datasource.CatalogsDataSource;
import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository;
import biz.eltara.consultoras.yiro.data.repository.BiometricCaptureRepository;
import biz.eltara.consultoras.yiro.data.repository.BiometricValidateRepository;
import biz.eltara.consultoras.yiro.data.repository.CardInformationRepository;
import biz.eltara.consultoras.yiro.data.repository.CatalogsRepository;
import biz.eltara.consultoras.yiro.data.repository.ConsultantRepository;
import biz.eltara.consultoras.yiro.data.repository.OccupationRepository;
import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository;
import biz.eltara.consultoras.yiro.data.repository.PasswordRepository;
import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository;
import biz.eltara.consultoras.yiro.data.repository.UserRepository;
import biz.eltara.consultoras.yiro.data.repository.ValidateUserRepository;
import biz.eltara.consultoras.yiro.di.module.CallbackModule_ProvideDataSessionInitializationFactory;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule_ProvideCoroutineScopeFactory;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule_ProvideSupervisorJobFactory;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule_ProvidesMainDispatcherFactory;
import biz.eltara.consultoras.yiro.di.module.LibraryModule_ProvideLoggerFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideCardsApiFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideCatalogsApiFactory;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper;

import com.oblavan.baseline.ActivityRetainedComponentImpl;
import com.oblavan.baseline.AppComponent;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl componentHolder;
    public final int id;

    public ScopedProvider(AppComponent appComponent, ActivityRetainedComponentImpl componentHolder, int id) {
        this.appComponent = appComponent;
        this.componentHolder = componentHolder;
        this.id = id;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        ActivityRetainedComponentImpl componentHolder = this.componentHolder;
        int id = this.id;
        switch (id) {
            case 0:
                // Id 0 returns whatever the Hilt lifecycle module factory provides and takes
                // nothing from either component.
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            case 1:
                // Id 1 takes its NavigationSectionHelper from the holder's provider, so that
                // provider, not this call, decides whether the helper is shared.
                return new GetPreviousSectionUseCase((NavigationSectionHelper) componentHolder.provideNavigationSectionHelperProvider.get());
            case 2:
                // Id 2 creates a new helper around a logger from the library module on each call.
                return new NavigationSectionHelper(LibraryModule_ProvideLoggerFactory.provideLogger());
            case 3:
                // Id 3 builds the cards data source from the holder's singleton component (its
                // application context, network client and shared network executor), but takes
                // UserRepository from the appComponent passed to this provider.
                AppComponent singletonComponent = componentHolder.singletonComponent;
                return new CardInformationRepository(new CardsDataSource(NetworkModule_ProvideCardsApiFactory.provideCardsApi(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.networkClient()), (NetworkExecutor) singletonComponent.networkExecutorProvider.get()), (UserRepository) appComponent.userRepositoryProvider.get());
            case 4:
                // Id 4 needs seven collaborators: four from holder providers (validate-user,
                // consultant, occupation and politically exposed repositories) and three from the
                // application component. Each of those providers is invoked on every call.
                return new OnboardingRepository((ValidateUserRepository) componentHolder.provideServicesProvider.get(), (ConsultantRepository) componentHolder.provideConsultantRepositoryProvider.get(), AppComponent.otpRepository(appComponent), (OccupationRepository) componentHolder.provideOccupationRepositoryProvider.get(), (PoliticExposedRepository) componentHolder.providePoliticExposedRepositoryProvider.get(), (PasswordRepository) appComponent.passwordRepositoryProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
            case 5:
                // Id 5 depends only on the application component and module factories. Ids 4, 6,
                // 7, 8, 10 and 11 do not build ValidateUserRepository themselves; they obtain it
                // through the holder's provideServicesProvider.
                return new ValidateUserRepository(AppComponent.onboardingDataSource(appComponent), CallbackModule_ProvideDataSessionInitializationFactory.provideDataSessionInitialization(), (UserRepository) appComponent.userRepositoryProvider.get());
            case 6:
                // Id 6 builds a coroutine scope from the main dispatcher and a supervisor job,
                // both supplied by the coroutines module, before creating the repository.
                return new ConsultantRepository(CoroutinesModule_ProvideCoroutineScopeFactory.provideCoroutineScope(CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), CoroutinesModule_ProvideSupervisorJobFactory.provideSupervisorJob()), AppComponent.onboardingDataSource(appComponent), (ValidateUserRepository) componentHolder.provideServicesProvider.get());
            case 7:
                // Ids 7 and 8 have the same shape: the onboarding data source from the application
                // component plus the validate-user repository from the holder.
                return new OccupationRepository(AppComponent.onboardingDataSource(appComponent), (ValidateUserRepository) componentHolder.provideServicesProvider.get());
            case 8:
                return new PoliticExposedRepository(AppComponent.onboardingDataSource(appComponent), (ValidateUserRepository) componentHolder.provideServicesProvider.get());
            case 9:
                AppComponent catalogsSingletonComponent = componentHolder.singletonComponent;
                // Id 9 follows the same pattern as id 3 for catalogs: application context, network
                // client and network executor all come from the holder's singleton component, and
                // no UserRepository is passed.
                return new CatalogsRepository(new CatalogsDataSource(NetworkModule_ProvideCatalogsApiFactory.provideCatalogsApi(ApplicationContextModule_ProvideContextFactory.provideContext(catalogsSingletonComponent.applicationContextModule), catalogsSingletonComponent.networkClient()), (NetworkExecutor) catalogsSingletonComponent.networkExecutorProvider.get()));
            case 10:
                // Id 10 has the most dependencies: onboarding and biometric capture repositories
                // from holder providers, the AES encryption repository from the application
                // component, and the onboarding data source.
                return new BiometricValidateRepository(AppComponent.onboardingDataSource(appComponent), (OnboardingRepository) componentHolder.provideOnboardingRepositoryProvider.get(), (BiometricCaptureRepository) componentHolder.provideBiometricCaptureRepositoryProvider.get(), (AesEncryptionRepository) appComponent.aesEncryptionRepositoryProvider.get(), (ValidateUserRepository) componentHolder.provideServicesProvider.get());
            case 11:
                return new BiometricCaptureRepository(AppComponent.onboardingDataSource(appComponent), (ValidateUserRepository) componentHolder.provideServicesProvider.get());
            default:
                // An unknown id is a wiring error and fails at once, with the id as the error's
                // detail.
                throw new AssertionError(id);
        }
    }
}
