/*
 * Groups two string keys, "users" and "token", in one enum.
 */
package com.ralrovel.android.util

object DBConstants {

    enum class Keys(val value: String){
        Users("users"),
        Token("token")
    }

}
