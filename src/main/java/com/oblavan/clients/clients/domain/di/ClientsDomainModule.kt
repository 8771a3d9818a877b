/*
 * Hilt builds five client use cases from this module, each a remote implementation wrapping the
 * injected ClientsRemoteRepositoryImpl. Consumers request the use-case interface type and receive
 * the implementation chosen here. None of the provider methods carries a scope annotation, so Hilt
 * calls the provider again, creating a new use-case object, for each injection point.
 */
package com.oblavan.clients.clients.domain.di

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import com.oblavan.clients.clients.domain.usecase.AddClientsUseCase
import com.oblavan.clients.clients.domain.usecase.AddClientsUseCaseRemoteImpl
import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCase
import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCaseRemoteImpl
import com.oblavan.clients.clients.domain.usecase.GetClientsUseCase
import com.oblavan.clients.clients.domain.usecase.GetClientsUseCaseRemoteImpl
import com.oblavan.clients.editprofile.domain.usecases.EditClientUseCase
import com.oblavan.clients.editprofile.domain.usecases.EditClientUseCaseRemoteImpl
import com.oblavan.clients.profile.usecase.ClientProfileUseCase
import com.oblavan.clients.profile.usecase.ClientProfileUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing in SingletonComponent makes these bindings visible to every component beneath it. The
 * repository dependency must itself be bindable there, or Dagger fails the build.
 */
@Module
@InstallIn(SingletonComponent::class)
class ClientsDomainModule {

    /**
     * The parameter asks for ClientsRemoteRepositoryImpl rather than an abstraction, so any
     * binding of a repository interface is ignored by these providers.
     */
    @Provides
    fun provideClientsUseCase(clientsRemoteRepository: ClientsRemoteRepositoryImpl): GetClientsUseCase {
        return GetClientsUseCaseRemoteImpl(clientsRemoteRepository = clientsRemoteRepository)
    }

    @Provides
    fun provideClientProfileUseCase(clientsRemoteRepository: ClientsRemoteRepositoryImpl): ClientProfileUseCase {
        return ClientProfileUseCaseImpl(clientsRemoteRepository)
    }

    @Provides
    fun provideAddClientsUseCase(clientsRemoteRepository: ClientsRemoteRepositoryImpl): AddClientsUseCase {
        return AddClientsUseCaseRemoteImpl(clientsRemoteRepository = clientsRemoteRepository)
    }

    @Provides
    fun provideGetClientByIdUseCase(clientsRemoteRepository: ClientsRemoteRepositoryImpl): GetClientByIdUseCase {
        return GetClientByIdUseCaseRemoteImpl(clientsRemoteRepository)
    }

    @Provides
    fun provideEditClientUseCase(clientsRemoteRepository: ClientsRemoteRepositoryImpl): EditClientUseCase {
        return EditClientUseCaseRemoteImpl(clientsRemoteRepository)
    }

}
