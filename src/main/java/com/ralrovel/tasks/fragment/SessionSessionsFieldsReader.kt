/*
 * Builds SessionsFields from a reader by delegating to the SessionsFields factory, as a function
 * value.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionSessionsFieldsReader : Function1<ResponseReader, SessionsFields> {
    override fun invoke(reader: ResponseReader): SessionsFields = SessionsFields.invoke(reader)
}
