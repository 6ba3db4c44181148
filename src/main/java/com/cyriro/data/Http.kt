/*
 * Sends GET requests, or POST requests with a JSON body, through HttpURLConnection and returns the
 * response body as text. A call with a body becomes a POST; one without stays the default GET.
 */
package com.cyriro.data

import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Plain JSON over HTTP to the web services; a failed call throws with the server's error message. */
object Http {
    fun get(url: String) = call(url, null)
    fun post(url: String, body: JSONObject) = call(url, body.toString())

    private fun call(url: String, body: String?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Connecting and reading each time out after 10 seconds, which surfaces as an
            // exception from the connection.
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val ok = connection.responseCode in 200..299
            // Success reads the input stream and failure reads the error stream. A missing stream
            // gives an empty body.
            val text = (if (ok) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() } ?: ""
            // Uses the error field when the error body parses as JSON and has one. Otherwise the
            // message is the status code, for example "HTTP 404".
            if (!ok) throw IOException(runCatching { JSONObject(text).getString("error") }.getOrNull() ?: "HTTP ${connection.responseCode}")
            return text
        } finally {
            // Runs after success and after any throw, so the connection is released either way.
            connection.disconnect()
        }
    }
}
