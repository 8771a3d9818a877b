/*
 * Gson model for onboarding data: consultant, terms list, a PEP flag with its form, and exposed
 * relatives.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers must handle absent fields. The
 * SerializedName keys set the JSON names; for example, "terms" fills termsList.
 */
data class OnboardingMetadata(@SerializedName("consultant")
                               val consultant: Consultant? = null,
                              @SerializedName("terms")
                               val termsList: List<Term>? = null,
                              @SerializedName("isPep")
                               val isPep: Boolean? = null,
                              @SerializedName("pepForm")
                               val pepForm: ExposedPerson? = null,
                              @SerializedName("relatives")
                               val relatives: List<ExposedRelative>? = null)
