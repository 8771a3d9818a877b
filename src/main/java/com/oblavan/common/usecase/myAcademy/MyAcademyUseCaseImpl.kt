/*
 * Fetches the consultant's academy data by copying the campaign, name, segment and leader fields
 * from ConsultoraUtils into a MyAcademyQuery. It then asks MyAcademyRepo for a flow and collects
 * it with a collector holding the callbacks, suspending until collection ends.
 */
package com.oblavan.common.usecase.myAcademy

import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.myAcademy.MyAcademyRepo
import com.oblavan.common.model.myAcademy.MyAcademyData
import com.oblavan.common.model.myAcademy.MyAcademyQuery
import secret.MyAcademyDataCollector

import javax.inject.Inject

class MyAcademyUseCaseImpl @Inject constructor(
    private val myAcademyRepo: MyAcademyRepo,
    private val consultantUtils: ConsultoraUtils
) : MyAcademyUseCase {

    override suspend fun getMyAcademyData(onSuccess: (MyAcademyData) -> Unit, onError: () -> Unit) {

        // The leader flag is nullable: true is sent as 1, false as 0, and an unknown value stays
        // null.
        val myAcademyQuery = MyAcademyQuery(
            campaign = consultantUtils.campaign,
            consultantName = consultantUtils.consultantName,
            codeSegment = consultantUtils.segmentConstancy,
            isLeader = consultantUtils.esLider?.let { if (it) 1 else 0 },
            leaderLevel = consultantUtils.nivelLider,
            leaderStartCampaign = consultantUtils.campaniaInicioLider,
            sectionGestion = consultantUtils.seccionGestionLider
        )
        myAcademyRepo.getMyAcademyData(myAcademyQuery).collect(
            MyAcademyDataCollector(onSuccess, onError)
        )
    }

}
