/*
 * Declares the Retrofit GET endpoint that fetches discount scale data for one country, sending its
 * numeric id and acronym as query parameters.
 */
package com.oblavan.order.discountscale.data.network

import com.oblavan.order.discountscale.models.DiscountScaleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscountScaleApiService {
    @GET("api/v1.0/MisGanancias/ObtenerMisGanancias")
    suspend fun getDiscountScaleData(
        @Query("IdCountry") countryId: Int,
        @Query("CountryAcronym") countryAcronym: String
    ): Response<DiscountScaleResponse>
}
