package app.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import xd.b0_2;
import xd.f;

public final class GsonConverterFactory extends f.a_2 {
    public final Gson gson;
    public final boolean lenient;

    public GsonConverterFactory(Gson gson, boolean isEncrypt) {
        super();
        this.gson = gson;
        this.lenient = isEncrypt;
    }

    @Override
    public f<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, b0_2 retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(q3.a_2.get(type));
        Gson factoryGson = this.gson;
        boolean encrypt = this.lenient;
        return (f)(new GsonRequestBodyConverter(factoryGson, adapter, encrypt));
    }

    @Override
    public f<ResponseBody, ?> b(Type type, Annotation[] annotations, b0_2 retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(q3.a_2.get(type));
        Gson factoryGson = this.gson;
        boolean encrypt = this.lenient;
        return (f)(new GsonResponseBodyConverter(factoryGson, adapter, encrypt));
    }
}
