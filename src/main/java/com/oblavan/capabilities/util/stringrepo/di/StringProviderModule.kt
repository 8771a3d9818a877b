/*
 * Hilt module installed in the singleton component that binds StringRepository to
 * ResourcesStringRepository, built from the injected Resources and RemoteConfig. The provider has
 * no scope annotation, so Dagger may create a new instance for each request.
 */
package com.oblavan.capabilities.util.stringrepo.di

import android.content.res.Resources
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.stringrepo.ResourcesStringRepository
import com.oblavan.capabilities.util.stringrepo.StringRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StringProviderModule {

    @Provides
    fun provideStringRepository(resources: Resources, remoteConfig: RemoteConfig): StringRepository {
        return ResourcesStringRepository(resources, remoteConfig)
    }
}
