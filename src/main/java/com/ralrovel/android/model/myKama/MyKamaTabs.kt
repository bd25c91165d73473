/*
 * Mutable tab state: two flags defaulting false, current type defaulting to EMPTY.
 */
package com.ralrovel.android.model.myKama

import com.ralrovel.android.util.MyKamaTabType

data class MyKamaTabs(
    var hasProgrammes: Boolean = false,
    var hasSaved: Boolean = false,
    var currentTabType: MyKamaTabType = MyKamaTabType.EMPTY
)
