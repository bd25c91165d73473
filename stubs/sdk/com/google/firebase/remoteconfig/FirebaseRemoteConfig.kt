/*
 * Stand-in for Firebase Remote Config (firebase-config). fetchAndActivate GETs <root>/remote-config (root: system
 * property ralrovel.server.url), a flat JSON object of string values, off the main thread, and activates it.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FirebaseRemoteConfig internal constructor() {

    @Volatile
    private var values = mapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Task.forResult(null)

    fun fetchAndActivate(): Task<Boolean> {
        val task = Task<Boolean>()
        val root = System.getProperty("ralrovel.server.url", "https://api.service.example")
        http.newCall(Request.Builder().url("$root/remote-config").build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = task.setException(e)

            override fun onResponse(call: Call, response: Response) {
                try {
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    val json = JSONObject(response.use { it.body!!.string() })
                    values = json.keys().asSequence().associateWith { json.getString(it) }
                    task.setResult(true)
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
        })
        return task
    }

    /** "" for a key that has no value, as the real SDK's default. */
    fun getString(key: String): String = values[key] ?: ""

    internal companion object {
        val instance = FirebaseRemoteConfig()
        private val http = OkHttpClient()
    }
}

class FirebaseRemoteConfigSettings internal constructor() {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
        fun build() = FirebaseRemoteConfigSettings()
    }
}
