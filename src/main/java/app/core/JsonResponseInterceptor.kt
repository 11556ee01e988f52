/*
 * Rewrites JSON responses before they reach the caller. The body is read without consuming it,
 * decrypted when debug mode is off, parsed into a JsonObject, stamped with the real HTTP status
 * and rebuilt as a body with no media type. Unauthorized and other failing responses are also
 * given HTTP 200, so their real status travels only inside the JSON. If the body cannot be parsed,
 * or any step throws, the original response is returned untouched.
 */
package app.core

import app.converter.AesCipher
import strings.StringDecoder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.net.HttpURLConnection

object JsonResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        try {
            when {
                response.isSuccessful -> {
                    // A null result means the body was missing or was not a JSON object, so the
                    // response passes through unchanged.
                    val jsonObject = parseJsonBody(response) ?: return response
                    jsonObject.addProperty(StringDecoder.decode(""), HttpURLConnection.HTTP_OK)
                    addStatusCode(jsonObject, response)
                    jsonObject.addProperty(StringDecoder.decode(""), StringDecoder.decode(""))
                    return response.newBuilder()
                        .body(jsonObject.toString().toResponseBody(null))
                        .build()
                }
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    val jsonObject = parseJsonBody(response) ?: return response
                    addStatusCode(jsonObject, response)
                    // The HTTP code is forced to 200, while addStatusCode above keeps the original
                    // 401 in the body.
                    return response.newBuilder()
                        .code(HttpURLConnection.HTTP_OK)
                        .body(jsonObject.toString().toResponseBody(null))
                        .build()
                }
                else -> {
                    val jsonObject = parseJsonBody(response) ?: return response
                    addStatusCode(jsonObject, response)
                    return response.newBuilder()
                        .code(HttpURLConnection.HTTP_OK)
                        .body(jsonObject.toString().toResponseBody(null))
                        .build()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }

    fun parseJsonBody(response: Response): JsonObject? {
        try {
            // peekBody with a Long.MAX_VALUE limit copies the whole body and leaves the original
            // readable, which the fallback returns in intercept rely on.
            val body = response.body?.let { response.peekBody(Long.MAX_VALUE) }
            val bodyString = if (body != null) {
                var bodyBytes = body.bytes()

                if (!ApiClient.isDebugEnabled) {
                    bodyBytes = AesCipher.decrypt(bodyBytes)
                }

                String(bodyBytes, Charsets.UTF_8)
            } else {
                ""
            }

            // An empty string parses to JsonNull, so asJsonObject throws and the catch returns
            // null; a top-level JSON array fails the same way.
            return JsonParser.parseString(bodyString).asJsonObject
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun addStatusCode(jsonObject: JsonObject, response: Response) {
        jsonObject.addProperty(StringDecoder.decode(""), response.code)
    }
}
