/*
 * Injects the messaging service's notification repository. Each call builds it from the
 * application's database through the database module's factories, using the root component this
 * instance was built with.
 */
package com.oblavan.baseline;

import com.oblavan.baseline.services.InsiderFirebaseMessagingService;
import com.oblavan.baseline.services.InsiderFirebaseMessagingService_MembersInjector;
import com.oblavan.capabilities.database.db.SomosDatabase;
import com.oblavan.capabilities.database.di.DatabaseModule;
import com.oblavan.capabilities.database.di.DatabaseModule_ProvideNotificationDataLocalRepoFactory;
import com.oblavan.capabilities.database.di.DatabaseModule_ProvideSampleDataDaoFactory;

/**
 * <p>
 * This component is used to inject
 * {@link InsiderFirebaseMessagingService}
 * <p><h3>Dependencies:</h3> <ul> <p><li> {@link
 * OblavanApplication_HiltComponents.ServiceC}</li> </ul>
 */
public final class ServiceComponentImpl extends OblavanApplication_HiltComponents.ServiceC {
    public final AppComponent singletonComponent;

    public ServiceComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectInsiderFirebaseMessagingService(InsiderFirebaseMessagingService service) {
        // The database comes from the root component's provider. The DAO and the repository are
        // made anew by these static factory calls on every injection and are not cached here. The
        // DAO must be built first, because the repository factory takes it as input.
        SomosDatabase database = (SomosDatabase) singletonComponent.somosDatabaseProvider.get();
        DatabaseModule databaseModule = singletonComponent.databaseModule;
        InsiderFirebaseMessagingService_MembersInjector
                .injectNotificationsDataLocalRepo(service,
                DatabaseModule_ProvideNotificationDataLocalRepoFactory
                        .provideNotificationDataLocalRepo(databaseModule,
                                DatabaseModule_ProvideSampleDataDaoFactory.provideSampleDataDao(
                                        databaseModule,
                                        database)));
    }
}
