// Stand-in for Google Play services' GoogleApiAvailability (play-services-base): services are always available here.
package com.google.android.gms.common

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment

class GoogleApiAvailability private constructor() {

    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    /** No error ever needs resolving here, so there is no dialog. */
    fun getErrorDialog(fragment: Fragment, errorCode: Int, requestCode: Int): Dialog? = null

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance() = instance
    }
}
