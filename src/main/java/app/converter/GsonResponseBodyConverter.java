/*
 * Turns a Retrofit response body into T by reading all of its bytes, decoding them as UTF-8 and
 * parsing the text with the adapter given at construction.
 */
package app.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import kotlin.text.Charsets;
import retrofit2.Converter;

/**
 * GSON转化类
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, boolean plainText) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // bytes() reads the whole body into memory and closes it, so the body cannot be read again
        // after this.
        byte[] bytes = value.bytes();
        String jsonString = new String(bytes, Charsets.UTF_8);
        return this.adapter.fromJson(jsonString);
    }
}
