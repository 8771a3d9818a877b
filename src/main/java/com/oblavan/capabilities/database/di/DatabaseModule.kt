/*
 * Tells Hilt how to build the database, the notifications DAO and the local repository. Each
 * provider takes the object made by the one before it.
 */
package com.oblavan.capabilities.database.di

import android.content.Context
import com.oblavan.capabilities.database.dao.NotificationsDataDao
import com.oblavan.capabilities.database.db.SomosDatabase
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): SomosDatabase {
        // Calls the companion invoke, so the database stays single even outside this Singleton
        // scope.
        return SomosDatabase(appContext)
    }

    @Provides
    fun provideSampleDataDao(database: SomosDatabase): NotificationsDataDao {
        return database.getNotificationsDataDao()
    }

    /**
     * This provider has no scope, so each injection gets a new repository object wrapping the DAO.
     */
    @Provides
    fun provideNotificationDataLocalRepo(notificationsDao: NotificationsDataDao): NotificationsDataLocalRepo {
        return NotificationsDataLocalRepoImpl(notificationsDao)
    }

}
