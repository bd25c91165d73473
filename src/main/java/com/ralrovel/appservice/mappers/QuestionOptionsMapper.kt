/*
 * Converts a single question option fragment into a QuestionOption for QuestionMapper.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.tasks.fragment.QuestionOptionFields

class QuestionOptionsMapper : Mapper<QuestionOptionFields, QuestionOption>() {
    /**
     * A null is_selected or is_correct counts as false because of the == true checks. Order and
     * percentage pass through unchanged.
     */
    override fun map(from: QuestionOptionFields): QuestionOption {
        return QuestionOption(
            id = from.id.toString(),
            order = from.order,
            text = from.text,
            percentage = from.percentage,
            isSelected = from.is_selected == true,
            isCorrect = from.is_correct == true,
        )
    }

    override fun reverse(to: QuestionOption): QuestionOptionFields {
        TODO("Not yet implemented")
    }
}
