/*
 * Serializes a request object to JSON with the supplied Gson adapter and wraps it as an OkHttp
 * request body. The bytes are encrypted with AesCipher unless the converter was built with
 * plainText set. The media type and charset are fixed when the converter is created.
 */
package app.converter

import strings.StringDecoder
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>, private val plainText: Boolean) : Converter<T, RequestBody> {
    private val mediaType: MediaType = StringDecoder.decode("").toMediaType()
    private val charset: Charset = Charset.forName(StringDecoder.decode(""))

    override fun convert(value: T & Any): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), charset)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JSON writer flushes the OutputStreamWriter into the buffer; reading the
        // buffer before this could yield empty or partial bytes.
        jsonWriter.close()

        val encrypted = buffer.readByteArray().let { if (plainText) it else AesCipher.encrypt(it) }
        return encrypted.toRequestBody(mediaType)
    }
}
