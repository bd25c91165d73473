/*
 * Turns an AgreementsFields fragment into the app's CoachProgrammeAgreement model, one object per
 * call.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.CoachProgrammeAgreement
import com.ralrovel.tasks.fragment.AgreementsFields

class AgreementsMapper : Mapper<AgreementsFields, CoachProgrammeAgreement>() {
    /**
     * The id is stored as a string via toString(), whatever its type in the fragment, while text
     * is copied as is.
     */
    override fun map(from: AgreementsFields): CoachProgrammeAgreement {
        return CoachProgrammeAgreement(
            id = from.id.toString(),
            text = from.text,
        )
    }

    override fun reverse(to: CoachProgrammeAgreement): AgreementsFields {
        TODO("Not yet implemented")
    }
}
