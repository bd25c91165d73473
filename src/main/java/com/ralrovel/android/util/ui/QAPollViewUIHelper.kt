/*
 * Fills one poll answer row binding from a question and one of its options. adjustUI runs the
 * icon, background and text steps, and each step writes its own binding fields. Question types
 * fall into three groups: TODAY, GENERAL together with DELETE_ACCOUNT, and every other type, which
 * is treated as a quiz with correct answers. All styling depends on wasAnswered, isSelected,
 * isCorrect and showPercentage. The nullable Boolean flags count only when they are exactly true,
 * or false where the code compares with false.
 */
package com.ralrovel.android.util.ui

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.ralrovel.android.R
import com.ralrovel.android.databinding.ItemQaPollAnswerBinding
import com.ralrovel.android.util.extensions.isGreaterThan
import com.ralrovel.android.util.extensions.isLessThan
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.appservice.datamodel.QuestionType

/**
 * Holds no state, so one instance can serve any number of rows.
 */
class QAPollViewUIHelper {

    fun adjustUI(context: Context, option: QuestionOption, question: Question, binding: ItemQaPollAnswerBinding) {

        setCorrectAnswerIcon(question, option, binding)

        setBackground(context, question, option, binding)

        setText(context, question, option, binding)

    }

    private fun setCorrectAnswerIcon(question: Question, option: QuestionOption, binding: ItemQaPollAnswerBinding) {
        //Set cross, check or nothing if user answered question and it is not "numbered" question
        if (question.wasAnswered && (question.type != QuestionType.TODAY && question.type != QuestionType.GENERAL && question.type != QuestionType.DELETE_ACCOUNT)) {
            // For example, a selected incorrect option gives ivIsCorrect false and ivTint true,
            // while an unselected correct option gives ivIsCorrect true and ivTint false.
            binding.ivIsCorrect = question.wasAnswered && option.isCorrect == true
            binding.ivTint = option.isSelected == true && question.wasAnswered
            binding.ivVisibility = question.wasAnswered
        } else binding.ivVisibility = false
    }


    private fun setText(context: Context, question: Question, option: QuestionOption, binding: ItemQaPollAnswerBinding) {

        binding.isGeneralQuestion = (question.type == QuestionType.GENERAL || question.type == QuestionType.DELETE_ACCOUNT)
        // Answered and selected rows are bold and white by default; the GENERAL branch below
        // overrides this to always bold and never white.
        binding.tvAnswersTextAppearanceIsBold = question.wasAnswered && option.isSelected == true
        binding.tvAnswersTextColorIsWhite = question.wasAnswered && option.isSelected == true

        when (question.type) {
            QuestionType.TODAY -> {
                // Answered TODAY rows with percentages shown are start-aligned; otherwise the text
                // is centred.
                binding.tvAnswersTextGravity = if (question.wasAnswered && question.showPercentage == true) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
                // Spaces become &#160; so HTML parsing keeps every space and the line never wraps
                // at them; toString() drops any styling spans.
                binding.tvAnswersText = HtmlCompat.fromHtml(option.text.replace(" ", "&#160;"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }

            QuestionType.GENERAL, QuestionType.DELETE_ACCOUNT -> {
                binding.tvAnswersTextAppearanceIsBold = true
                binding.tvAnswersTextColorIsWhite = false
                binding.tvAnswersTextGravity = Gravity.START or Gravity.CENTER_VERTICAL
                binding.tvAnswersText = HtmlCompat.fromHtml(option.text.replace(" ", "&#160;"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }

            else -> {
                // Once answered, quiz rows show the correct or incorrect string based on the
                // option's correctness, not on selection; an unselected correct option still reads
                // R.string.correct.
                binding.tvAnswersTextGravity = if (question.wasAnswered) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
                binding.tvAnswersText =
                        if (question.wasAnswered) context.getText(if (option.isCorrect == true) R.string.correct else R.string.incorrect).toString() else option.text
            }
        }
    }


    private fun setBackground(context: Context, question: Question, option: QuestionOption, binding: ItemQaPollAnswerBinding) {

        // Branches are checked in order. The general types match first whatever their answer
        // state, and then any unanswered question gets the static drawable, so the TODAY and quiz
        // branches only see answered questions.
        val background = when {
            (question.type == QuestionType.GENERAL || question.type == QuestionType.DELETE_ACCOUNT) -> {
                if (question.wasAnswered) {
                    if (option.isSelected == true) R.drawable.poll_general_percentage_selected
                    else R.drawable.poll_general_percentage
                } else R.drawable.poll_general_percentage_static
            }
            !question.wasAnswered -> R.drawable.poll_percentage_static
            question.type == QuestionType.TODAY -> {
                if (option.isSelected == true) R.drawable.poll_percentage_selected
                else R.drawable.poll_percentage
            }
            else -> {
                if (option.isSelected == true) {
                    // In an answered quiz, a selected correct option gets the correct drawable and
                    // a selected wrong one the incorrect drawable. An unselected correct option
                    // gets the neutral variant, and any other option gets the plain one.
                    if (option.isCorrect == true) R.drawable.poll_percentage_correct
                    else R.drawable.poll_percentage_incorrect
                } else {
                    if (option.isCorrect == true) R.drawable.poll_percentage_correct_neutral
                    else R.drawable.poll_percentage
                }
            }
        }

        binding.pbPercentageDrawable = ContextCompat.getDrawable(context, background)

        //Non-general questions fill the whole bar unless answered with percentages shown; general ones stay empty until answered
        binding.pbPercentageProgress =
                if (question.type != QuestionType.GENERAL && question.type != QuestionType.DELETE_ACCOUNT) {
                    // For example, an answered TODAY question with showPercentage true and
                    // option.percentage 40 gives 40, while an unanswered one gives 100.
                    if (question.showPercentage == true && question.wasAnswered) option.percentage else 100
                } else {

                    if (question.wasAnswered && question.showPercentage == true) {
                        option.percentage
                    } else if (question.wasAnswered && question.showPercentage == false && option.isSelected == true) {
                        100
                    } else {
                        0
                    }
                }

        //Only partial percentages of non-general questions are animated; 0 or 100 is shown at full width from the start
        binding.pbPercentWithAnimation =
                question.type != QuestionType.GENERAL
                        && question.type != QuestionType.DELETE_ACCOUNT
                        && binding.pbPercentageProgress.isGreaterThan(0)
                        && binding.pbPercentageProgress.isLessThan(100)
        // The percent label shows only when the question is answered and showPercentage is exactly
        // true, but its text is set in every case.
        binding.tvPercentVisibility = question.wasAnswered && question.showPercentage == true
        binding.tvPercentText = "${option.percentage}%"
    }
}
