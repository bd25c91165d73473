/*
 * Converts a BenefitsFields fragment into a CoachProgrammeBenefit, the same shape as the
 * agreements mapping.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.CoachProgrammeBenefit
import com.ralrovel.tasks.fragment.BenefitsFields

class BenefitsMapper : Mapper<BenefitsFields, CoachProgrammeBenefit>() {
    /**
     * The id goes through toString() and the text is passed on unchanged.
     */
    override fun map(from: BenefitsFields): CoachProgrammeBenefit {
        return CoachProgrammeBenefit(
            id = from.id.toString(),
            text = from.text
        )
    }

    override fun reverse(to: CoachProgrammeBenefit): BenefitsFields {
        TODO("Not yet implemented")
    }
}
