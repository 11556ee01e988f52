/*
 * Hands each request to the rest of the chain untouched and returns whatever response comes back.
 */
package app.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The first interceptor of the API's client. The names of the headers the API takes are hidden
 * constants of this app, so it passes each request on as it is.
 */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
