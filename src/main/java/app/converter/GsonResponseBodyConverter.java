package app.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import xd.f;

/**
 * GSON转化类
 */
public final class GsonResponseBodyConverter<T> implements f<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, boolean isEncrypt) {
        this.adapter = adapter;
    }

    @Override
    public T a(ResponseBody value) throws IOException {
        byte[] bytes = value.bytes();
        String jsonString = new String(bytes, cc.a_2.b);
        return this.adapter.fromJson(jsonString);
    }
}
