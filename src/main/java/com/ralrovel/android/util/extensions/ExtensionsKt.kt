/*
 * Small helpers for getting a ViewModel scoped to the activity, writing log lines that show
 * whether they came from the main thread, and running a block only when two values are non-null.
 * The functions share no state and can be called in any order.
 */
package com.ralrovel.android.util.extensions

import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * Returns null when the fragment is not attached to an activity. Otherwise the instance comes from
 * the activity's store, so every fragment of that activity gets the same instance.
 */
fun <T : ViewModel> Fragment.getActivityViewModel(viewModelClass: KClass<T>): T? {
    return activity?.let {
        ViewModelProvider(it as ViewModelStoreOwner)[viewModelClass.java]
    }
}

fun Any.logD(message: String) {
    // The tag is "UI" when the calling thread's looper is the main looper, and "BG" otherwise,
    // including on threads with no looper.
    Log.d("kama", "\u2139\ufe0f [${if (Looper.getMainLooper() == Looper.myLooper()) "UI" else "BG"}]: $message")
}

fun Any.logW(message: String) {
    Log.d("kama", "\u26a0\ufe0f\u26a0\ufe0f\ufe0f [${if (Looper.getMainLooper() == Looper.myLooper()) "UI" else "BG"}]: $message")
}

fun Any.logE(message: String) {
    Log.d("kama", "\u274c\u274c\u274c\ufe0f\ufe0f [${if (Looper.getMainLooper() == Looper.myLooper()) "UI" else "BG"}]: $message")
}

/**
 * Runs block only when both arguments are non-null; for example, let2(1, null) { a, b -> a + b }
 * returns null without calling block.
 */
fun <T1: Any, T2: Any, R: Any> let2(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}
