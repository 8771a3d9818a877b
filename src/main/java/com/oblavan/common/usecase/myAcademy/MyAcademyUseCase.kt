/*
 * Contract for fetching MyAcademyData, delivered to onSuccess or signalled through onError.
 */
package com.oblavan.common.usecase.myAcademy

import com.oblavan.common.model.myAcademy.MyAcademyData

interface MyAcademyUseCase {
    suspend fun getMyAcademyData(onSuccess : (MyAcademyData) -> Unit, onError : () -> Unit)
}
