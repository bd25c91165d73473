/*
 * Saves a user's answer to a question, made of the chosen option ids and optional free text,
 * through the content repository, and reports the outcome through callbacks instead of a return
 * value. invoke only forwards to the private helper, which runs the repository call on the IO
 * dispatcher and then calls back on the caller's context.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSelectedQuestionOptionsUseCase(private val repository: ContentRepository) {

    suspend operator fun invoke(
        questionId: String,
        selectedOptionIds: List<String>,
        textAnswer: String? = null,
        onSuccess: (String?) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        saveSelectedOption(questionId, selectedOptionIds, textAnswer, onSuccess, onError)
    }

    private suspend fun saveSelectedOption(
        questionId: String,
        selectedOptionIds: List<String>,
        textAnswer: String? = null,
        onSuccess: (String?) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.saveSelectedAnswer(questionId, selectedOptionIds, textAnswer)
        }

        when (result) {
            is UseCaseResult.Success -> {
                onSuccess(result.data)
            }

            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }

            is UseCaseResult.ApolloError -> {
                // Only the first Apollo error's message is passed on, and a null or empty error
                // list gives onError(null).
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
