/*
 * Builds a Question from a question fragment, passing the whole option list to
 * QuestionOptionsMapper in one call and then sorting the result by each option's order.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionTheme
import com.ralrovel.appservice.datamodel.QuestionType
import com.ralrovel.tasks.fragment.QuestionFields
import java.util.Locale

class QuestionMapper : Mapper<QuestionFields, Question>() {

    private val questionOptionsMapper = QuestionOptionsMapper()

    /**
     * The theme name is lowercased with Locale.ROOT, so the lookup does not depend on the device
     * locale. A null theme hands null to QuestionTheme.getValue.
     */
    override fun map(from: QuestionFields): Question {
        return Question(
            id = from.id.toString(),
            text = from.text,
            theme = QuestionTheme.getValue(from.theme?.name?.lowercase(Locale.ROOT)),
            wasAnswered = from.answered == true,
            showPercentage = from.show_percentage,
            options = questionOptionsMapper.map(from.question_options.map { it.fragments.questionOptionFields }).sortedBy { it.order },
            type = QuestionType.getValue(from.type),
        )
    }

    override fun reverse(to: Question): QuestionFields {
        TODO("Not yet implemented")
    }
}
