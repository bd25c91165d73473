/*
 * Callback invoked with the clicked view and the MetaData it shows.
 */
package com.ralrovel.android.util.linkpreview

import android.view.View

interface RichLinkListener {
    fun onClicked(p_RichLinkView: View, p_MetaData: MetaData)
}
