/*
 * Assembles the materials use cases through the app's own data and domain modules. Tests therefore
 * exercise the real repository and use case classes against whatever Retrofit instance they pass
 * in.
 */
package com.oblavan.materials.presentation.viewmodel

import android.content.Context
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource
import com.oblavan.materials.data.repositories.di.MaterialsDataModule
import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl
import com.oblavan.materials.domain.di.MaterialsDomainModule
import com.oblavan.materials.domain.usecase.MaterialsUseCases
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/** The materials use cases as the app's modules build them, on the remote repository through [retrofit]. */
fun materialsUseCases(context: Context, retrofit: Retrofit): MaterialsUseCases {
    // The remote data source is given Dispatchers.IO, so callers such as the view model tests wait
    // for results instead of reading them at once.
    val repository = MaterialsRemoteRepositoryImpl(context,
        MaterialsRemoteDataSource(MaterialsDataModule().provideMaterialsRetrofitApi(retrofit), Dispatchers.IO))
    val domain = MaterialsDomainModule()
    // All seven use cases are built on the one repository instance created above.
    return domain.provideMaterialsUseCases(domain.provideGetPostsUseCase(repository),
        domain.provideGetCategoriesUseCase(repository), domain.provideGetBrandsUseCase(repository),
        domain.provideGetTagsByCampaignUseCase(repository), domain.provideGetPostByIdUseCase(repository),
        domain.provideGetTypesUseCase(repository), domain.provideGetPostQuantityUseCase(repository))
}
