/*
 * Names the GraphQL custom scalars that Apollo handles, pairing each schema type name with the
 * Kotlin class used for its values.
 */
package com.ralrovel.tasks.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    ID {
        override fun typeName(): String = "ID"
        override fun className(): String = "kotlin.String"
    },
    TIMESTAMP {
        override fun typeName(): String = "timestamp"
        // Any here and below, so only ID maps to a concrete String.
        override fun className(): String = "kotlin.Any"
    },
    TIMESTAMPTZ {
        override fun typeName(): String = "timestamptz"
        override fun className(): String = "kotlin.Any"
    },
    UUID {
        override fun typeName(): String = "uuid"
        override fun className(): String = "kotlin.Any"
    };
}
