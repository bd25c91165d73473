/*
 * Fetches the general questions of one QuestionType and reports the result through callbacks,
 * storing nothing. invoke forwards to getRemoteQuestions, which runs the repository call on
 * Dispatchers.IO and returns to the caller's context before invoking either callback.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionType
import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetGeneralQuestionsUseCase(private val repository: ContentRepository) {

    suspend operator fun invoke(
        questionType: QuestionType,
        onSuccess: (questions: List<Question>?) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        getRemoteQuestions(questionType, onSuccess, onError)
    }

    private suspend fun getRemoteQuestions(
        questionType: QuestionType,
        onSuccess: (questions: List<Question>?) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        val resource = withContext(Dispatchers.IO) {
            repository.getGeneralQuestions(questionType)
        }
        // Success passes its possibly null list on. ApolloError sends the first error's message,
        // which is null when that list is null or empty.
        when (resource) {
            is UseCaseResult.Success -> onSuccess(resource.data)
            is UseCaseResult.Error -> onError(resource.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(resource.error?.firstOrNull()?.message)
        }
    }

}
