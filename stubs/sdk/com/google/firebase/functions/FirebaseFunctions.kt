/*
 * Stand-in for Cloud Functions for Firebase (firebase-functions). call(data) POSTs {"data": data} to
 * <root>/functions/<name> (root: system property ralrovel.server.url) with the signed-in user's ID token as
 * "Authorization: Bearer", off the main thread; the Task completes with the answer's "result", or fails with the
 * message of its "error" (or the HTTP status) on an error answer.
 */
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class FirebaseFunctions internal constructor() {

    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    internal companion object {
        val instance = FirebaseFunctions()
        val http = OkHttpClient()
        val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    }
}

class HttpsCallableReference internal constructor(private val name: String) {

    fun call(data: Any? = null): Task<HttpsCallableResult> {
        val task = Task<HttpsCallableResult>()
        val root = System.getProperty("ralrovel.server.url", "https://api.service.example")
        val request = Request.Builder()
            .url("$root/functions/$name")
            .post(FirebaseFunctions.gson.toJson(mapOf("data" to data)).toRequestBody("application/json".toMediaType()))
            .apply { Firebase.auth.currentUser?.let { header("Authorization", "Bearer ${it.idToken()}") } }
            .build()
        FirebaseFunctions.http.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = task.setException(e)

            override fun onResponse(call: Call, response: Response) {
                try {
                    val answer = FirebaseFunctions.gson.fromJson(response.use { it.body!!.string() }, Map::class.java)
                    if (response.isSuccessful && answer.containsKey("result")) {
                        task.setResult(HttpsCallableResult(answer["result"]))
                    } else {
                        val message = (answer["error"] as? Map<*, *>)?.get("message")
                        task.setException(Exception(message?.toString() ?: "HTTP ${response.code}"))
                    }
                } catch (e: Exception) {
                    task.setException(Exception("HTTP ${response.code}: ${e.message}", e))
                }
            }
        })
        return task
    }
}

class HttpsCallableResult internal constructor(val data: Any?)
