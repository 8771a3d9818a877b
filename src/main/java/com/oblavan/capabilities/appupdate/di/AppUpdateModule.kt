/*
 * This Hilt module binds the app-update contract and the screen-content use case for the singleton
 * component. Neither provider method is scoped, so each injection builds a new object. As a
 * result, each contract instance takes its force-update snapshot at the moment it is injected.
 */
package com.oblavan.capabilities.appupdate.di

import com.oblavan.capabilities.appupdate.AppUpdateContractImpl
import com.oblavan.capabilities.appupdate.domain.usecase.AppUpdateUseCase
import com.oblavan.capabilities.appupdate.domain.usecase.AppUpdateUseCaseImpl
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.activityProvider.ActivityProvider
import com.oblavan.core.interactions.appUpdate.AppUpdateContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppUpdateModule {

    @Provides
    fun provideAppUpdateContract(activityProvider: ActivityProvider):AppUpdateContract {
        return AppUpdateContractImpl(activityProvider)
    }

    @Provides
    fun provideAppUpdateUseCase(
        stringRepository: StringRepository
    ): AppUpdateUseCase = AppUpdateUseCaseImpl(stringRepository)
}
