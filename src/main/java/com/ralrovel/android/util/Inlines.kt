/*
 * Inflates a ViewBinding by reflection on its static inflate method, with this group as parent but
 * not attached to it.
 */
package com.ralrovel.android.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ViewGroup.toBinding(): T =
    T::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(context), this, false) as T
