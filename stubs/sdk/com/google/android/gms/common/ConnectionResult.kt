// Stand-in for Google Play services' ConnectionResult (play-services-basement): only the code the app compares with.
package com.google.android.gms.common

class ConnectionResult private constructor() {
    companion object {
        const val SUCCESS = 0
    }
}
