/*
 * Turns a URL into MetaData by downloading the page with one shared OkHttpClient and scanning the
 * HTML with regular expressions. getPreview enqueues the request, and the callback reads the body,
 * extracts the meta tags and the title, then posts either onData or onError to the main looper.
 */
package com.ralrovel.android.util.linkpreview

import android.os.Handler
import android.os.Looper
import androidx.core.text.HtmlCompat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Fetches a page and reads its title and og:image meta tags. The listener is called on the main
 * thread.
 */
class RichPreview(private val responseListener: ResponseListener) {

    fun getPreview(url: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        // OkHttp throws IllegalArgumentException here for a string that is not an http or https
        // URL, so it is reported without any request being sent.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            mainHandler.post { responseListener.onError(e) }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { responseListener.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val metaData = response.use {
                        // A non-2xx status becomes an IOException, so it reaches onError through
                        // the catch below.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        readMetaData(url, it.body?.string().orEmpty(), it)
                    }
                    mainHandler.post { responseListener.onData(metaData) }
                } catch (e: Exception) {
                    mainHandler.post { responseListener.onError(e) }
                }
            }
        })
    }

    private fun readMetaData(url: String, html: String, response: Response): MetaData {
        // Each tag becomes a map from lowercased attribute name to value. Group 3 holds a
        // double-quoted value and group 4 a single-quoted one, and the other group is empty, so
        // joining them gives the value that matched.
        val metas = META_TAG.findAll(html).map { tag ->
            ATTRIBUTE.findAll(tag.value).associate { it.groupValues[1].lowercase() to (it.groupValues[3] + it.groupValues[4]) }
        }.toList()
        // Tags are searched in page order, and the first one whose property or name equals the key
        // supplies its content.
        fun meta(name: String) = metas.firstOrNull { it["property"] == name || it["name"] == name }?.get("content")
        // Without an og:title, the text of the first title element is used.
        val title = meta("og:title") ?: TITLE_TAG.find(html)?.groupValues?.get(1)
        val image = meta("og:image")
        return MetaData(
            url = url,
            title = HtmlCompat.fromHtml(title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(),
            // A relative image path is resolved against the page's final address.
            imageurl = image?.let { response.request.url.resolve(it)?.toString() }.orEmpty()
        )
    }

    private companion object {
        val client = OkHttpClient()
        val META_TAG = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
        val ATTRIBUTE = Regex("([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')")
        val TITLE_TAG = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    }
}
