/*
 * List item holding two BenefitModel lists, benefits and generalBenefits, with an optional id.
 */
package com.ralrovel.appservice.datamodel

data class CoachingProgrammeBenefits(
    var id: String? = null,
    var benefits: List<BenefitModel>,
    var generalBenefits: List<BenefitModel>,
) : ListItem
