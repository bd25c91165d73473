// Stand-in for the Firebase KTX entry point (firebase-common-ktx): the receiver of Firebase.auth, .functions, ...
package com.google.firebase.ktx

object Firebase
