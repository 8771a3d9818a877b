/*
 * Declares one call that posts a CatalogsRequest to search and returns a CatalogsResponse wrapped
 * in Response.
 */
package biz.eltara.consultoras.yiro.network.api

import biz.eltara.consultoras.yiro.network.request.CatalogsRequest
import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CatalogsApi {

    @POST("search")
    suspend fun getCatalog(@Body catalogs : CatalogsRequest): Response<CatalogsResponse>

}
