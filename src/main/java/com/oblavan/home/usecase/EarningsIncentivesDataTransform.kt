package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResponse
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
Extension function mapping each Resource of the flow to a FinanceDataResult emitted to the given collector

 */
suspend fun Flow<Resource<FinanceDataResponse?>>.collectEarningsIncentivesData(collector: FlowCollector<FinanceDataResult>) =
    collect(EarningsIncentivesDataCollector(collector))
