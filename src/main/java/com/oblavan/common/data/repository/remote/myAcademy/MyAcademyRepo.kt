/*
 * Declares the contract for loading academy data for a given query, delivered as a flow of
 * Resource-wrapped MyAcademyResponse values.
 */
package com.oblavan.common.data.repository.remote.myAcademy

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.myAcademy.MyAcademyQuery
import com.oblavan.common.model.myAcademy.MyAcademyResponse
import kotlinx.coroutines.flow.Flow

interface MyAcademyRepo {
    suspend fun getMyAcademyData(myAcademyQuery: MyAcademyQuery): Flow<Resource<MyAcademyResponse>>
}
