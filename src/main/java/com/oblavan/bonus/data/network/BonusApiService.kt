/*
 * Declares the Retrofit GET endpoint that fetches the bonus configuration for one campaign.
 */
package com.oblavan.bonus.data.network

import com.oblavan.bonus.models.bonusconfig.BonusConfigurationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BonusApiService {

    /**
     * A null campaignId makes Retrofit leave out the CodigoCampania query parameter.
     */
    @GET("api/v1.1/Incentivo/ConfiguracionIncentivo")
    suspend fun getBonusConfiguration(@Query("CodigoCampania") campaignId: String?)
            : Response<BonusConfigurationResponse>

}
