/*
 * A stateless function object that builds TagFields from a reader by calling TagFields.invoke
 * directly.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachProgrammeFieldsBodyTagFragmentsCompanionTagFields :
    Function1<ResponseReader, TagFields> {
  override operator fun invoke(reader: ResponseReader): TagFields = TagFields.invoke(reader)
}
