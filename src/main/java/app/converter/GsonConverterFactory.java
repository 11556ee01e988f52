package app.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;
    public final boolean lenient;

    public GsonConverterFactory(Gson gson, boolean isEncrypt) {
        super();
        this.gson = gson;
        this.lenient = isEncrypt;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson factoryGson = this.gson;
        boolean encrypt = this.lenient;
        return (Converter)(new GsonRequestBodyConverter(factoryGson, adapter, encrypt));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson factoryGson = this.gson;
        boolean encrypt = this.lenient;
        return (Converter)(new GsonResponseBodyConverter(factoryGson, adapter, encrypt));
    }
}
