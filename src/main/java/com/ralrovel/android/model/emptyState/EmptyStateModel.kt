package com.ralrovel.android.model.emptyState

/*
    header: Header text to show in the given Object
    body: Body/Description text to show in the given Object
    imageUrl: Image/Icon of the given Object
    isVisible: Object should be visible or not.
 */

data class EmptyStateModel(var header: String, var body: String, val imageUrl: String? = null, val isVisible: Boolean)
