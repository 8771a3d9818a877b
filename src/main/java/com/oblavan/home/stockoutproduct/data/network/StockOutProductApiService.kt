/*
 * Declares the Retrofit GET call for stock-out products; each nullable argument becomes a named
 * query parameter and the raw Response is returned.
 */
package com.oblavan.home.stockoutproduct.data.network

import com.oblavan.home.stockoutproduct.models.StockOutProductResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StockOutProductApiService {
    @GET("api/v1.1/Producto/Agotados")
    suspend fun getStockOutProducts(
        @Query("campania") campaign: Int?,
        @Query("zonaId") zoneId: String?,
        @Query("cuv") cuv: String?,
        @Query("descripcion") description: String?,
    ): Response<StockOutProductResponse>
}
