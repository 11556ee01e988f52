/*
 * Plugs Gson into Retrofit as a converter factory. For each request or response type, Retrofit
 * asks this factory for a converter; the factory looks up the Gson TypeAdapter for that type and
 * wraps it with the Gson instance and the plainText flag. Both converters take the same two values
 * given at construction, so one factory serves every endpoint type.
 */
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
    public final boolean plainText;

    public GsonConverterFactory(Gson gson, boolean plainText) {
        super();
        this.gson = gson;
        this.plainText = plainText;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // TypeToken.get keeps generic type arguments, such as List of some item type, so the
        // adapter matches the full declared type.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter, plainText);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter, plainText);
    }
}
