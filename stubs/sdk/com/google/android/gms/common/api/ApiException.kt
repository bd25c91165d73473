// Stand-in for Google Play services' ApiException (play-services-basement): a status code and its message.
package com.google.android.gms.common.api

class ApiException(val statusCode: Int, statusMessage: String) : Exception("$statusCode: $statusMessage")
