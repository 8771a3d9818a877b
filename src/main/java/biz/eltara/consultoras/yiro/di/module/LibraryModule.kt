/*
 * Provides one shared Gson instance and binds ILogger to Logger; the logger provider is unscoped
 * but returns the same Logger reference each time.
 */
package biz.eltara.consultoras.yiro.di.module

import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.Logger

import com.google.gson.Gson

import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LibraryModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideLogger(): ILogger = Logger
}
