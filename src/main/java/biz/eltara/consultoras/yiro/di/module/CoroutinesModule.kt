/*
 * Binds the four standard coroutine dispatchers under their qualifiers and builds a CoroutineScope
 * from the main dispatcher plus a SupervisorJob.
 */
package biz.eltara.consultoras.yiro.di.module

import biz.eltara.consultoras.yiro.di.DefaultDispatcher
import biz.eltara.consultoras.yiro.di.IoDispatcher
import biz.eltara.consultoras.yiro.di.MainDispatcher
import biz.eltara.consultoras.yiro.di.MainImmediateDispatcher

import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    /**
     * This provider is unscoped, and so is the Job provider, so each injection gets a new scope
     * with its own SupervisorJob; cancelling one scope leaves the others running.
     */
    @Provides
    fun provideCoroutineScope(
        @MainDispatcher dispatcher: CoroutineDispatcher,
        supervisorJob: Job
    ): CoroutineScope {
        return CoroutineScope(dispatcher + supervisorJob)
    }

    /**
     * This Job binding is unqualified, so any injected Job is a fresh SupervisorJob, whose
     * children fail without cancelling their siblings.
     */
    @Provides
    fun provideSupervisorJob(): Job {
        return SupervisorJob()
    }

    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @MainImmediateDispatcher
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
