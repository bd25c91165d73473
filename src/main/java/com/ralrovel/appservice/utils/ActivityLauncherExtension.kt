/*
 * Builds explicit Intents for a reified class via newIntent, runs the caller's init block, then
 * copies Bundle entries into extras and either returns the Intent or starts it. Extras copied
 * after init replace any extra that init set under the same key.
 */
package com.ralrovel.appservice.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

inline fun <reified T : Any> Activity.launchActivity(
  finish: Boolean = true,
  requestCode: Int = -1,
  flags: Int? = null,
  bundle: Bundle = Bundle(),
  init: Intent.() -> Unit = {}
) {
  val intent = newIntent<T>(this)
  // Setting flags replaces any earlier flags; init runs afterwards, so it can still add more.
  if (flags != null) intent.flags = flags
  intent.init()

  for (key in bundle.keySet()) {
    intent.putExtra(key, bundle.get(key) as String)
  }

  startActivityForResult(intent, requestCode,bundle)

  if (finish) {
    finish()
  }
}

inline fun <reified T : Any> Context.getIntent(
  bundle: Bundle = Bundle(),
  init: Intent.() -> Unit = {}
): Intent {
  val intent = newIntent<T>(this)
  intent.init()
  for (key in bundle.keySet()) {
    // Only String, Int and Boolean values are copied; values of other types are dropped.
    when (val value = bundle.get(key)) {
      is String -> intent.putExtra(key, value)
      is Int -> intent.putExtra(key, value)
      is Boolean -> intent.putExtra(key, value)
    }
  }

  return intent
}

inline fun <reified T : Any> Context.launchActivity(
  bundle: Bundle = Bundle(),
  init: Intent.() -> Unit = {}
) {
  val intent = newIntent<T>(this)
  intent.init()
  for (key in bundle.keySet()) {
    when (val value = bundle.get(key)) {
      is String -> intent.putExtra(key, value)
      is Int -> intent.putExtra(key, value)
      is Boolean -> intent.putExtra(key, value)
    }
  }
  startActivity(intent,bundle)
}

/**
 * Reified T lets T::class.java resolve, so callers must be inline too.
 */
inline fun <reified T : Any> newIntent(context: Context) = Intent(context, T::class.java)
