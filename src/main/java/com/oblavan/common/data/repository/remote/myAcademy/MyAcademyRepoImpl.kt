/*
 * Fulfils MyAcademyRepo by passing a deferred remote-data-source call to makeSafeApiCall, together
 * with the injected Context. It returns whatever flow that helper produces, without changing it.
 */
package com.oblavan.common.data.repository.remote.myAcademy

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.myAcademy.MyAcademyQuery
import com.oblavan.common.model.myAcademy.MyAcademyResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyAcademyRepoImpl @Inject constructor(
    val context: Context, val remoteDataSource: CommonRemoteDataSource
) : MyAcademyRepo {
    override suspend fun getMyAcademyData(myAcademyQuery: MyAcademyQuery): Flow<Resource<MyAcademyResponse>> {
        // The suspend lambda only captures the query here, so the network call runs when
        // makeSafeApiCall invokes it rather than at this line.
        val myAcademyResponse = suspend { remoteDataSource.getMyAcademyData(myAcademyQuery) }
        return makeSafeApiCall(context, myAcademyResponse)
    }
}
