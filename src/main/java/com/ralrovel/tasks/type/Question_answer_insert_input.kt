/*
 * Holds the fields of a GraphQL insert input for a question answer and writes them out when Apollo
 * serializes the variables. Each field defaults to absent, and the marshaller writes only the
 * fields marked defined, so unset fields are left out of the payload.
 */
package com.ralrovel.tasks.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class Question_answer_insert_input(
        val id: Input<Any> = Input.absent(),
        val question_id: Input<Any> = Input.absent(),
        val question_option_id: Input<Any> = Input.absent(),
        val text_answer: Input<String> = Input.absent(),
        val user_id: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { it: InputFieldWriter ->
        if (id.defined) {
            // The three id fields go through the UUID scalar, while text_answer and user_id below
            // are written as plain strings.
            it.writeCustom("id", com.ralrovel.tasks.type.CustomType.UUID, id.value)
        }
        if (question_id.defined) {
            it.writeCustom("question_id", com.ralrovel.tasks.type.CustomType.UUID, question_id.value)
        }
        if (question_option_id.defined) {
            it.writeCustom("question_option_id", com.ralrovel.tasks.type.CustomType.UUID, question_option_id.value)
        }
        if (text_answer.defined) {
            it.writeString("text_answer", text_answer.value)
        }
        if (user_id.defined) {
            it.writeString("user_id", user_id.value)
        }
    }
}
