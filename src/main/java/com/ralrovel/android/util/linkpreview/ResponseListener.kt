/*
 * Callback pair that receives either the parsed MetaData or the exception that stopped it.
 */
package com.ralrovel.android.util.linkpreview

interface ResponseListener {
    fun onData(meta: MetaData)

    fun onError(e: Exception)
}
