package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.converter.GsonConverterFactory;

import na.o_2;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import strings.StringDecoder;

import xd.a0_2;
import xd.b0_2;
import xd.s_2;
import xd.w_2;

@SuppressLint("StaticFieldLeak")
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    public static final kb.d mmkvLazy = o4.a_2.e(MmkvFactory.INSTANCE);

    public static final OkHttpClient httpClient;

    public static Context appContext;

    public static String authToken = "";

    public static boolean debugEnabled;

    public static String sessionId;
    public static String sessionToken;
    public static String sessionSecret;

    static {
        MediaType.Companion.get(StringDecoder.decode(""));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        builder.writeTimeout(10L, unit);
        builder.retryOnConnectionFailure(true);
        builder.followRedirects(true);
        builder.addInterceptor(RequestInterceptor.INSTANCE);
        builder.addInterceptor(ResponseInterceptor.INSTANCE);
        // Debug-only logging interceptor
        if (debugEnabled) {
            dd.b_2 loggingInterceptor = new dd.b_2(android.support.v4.media.b_2.b);
            loggingInterceptor.b = 4;
            builder.addInterceptor(loggingInterceptor);
        }
        httpClient = builder.build();
    }

    // Builds the Retrofit instance for the base URL and creates a proxy for the service interface
    public static final <T> T createService(String baseUrl, Class<T> service) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        w_2 platform = w_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        o_2 scheduler = hb.a_2.b;
        Objects.requireNonNull(scheduler, "scheduler == null");
        callAdapterFactories.add(new yd.g_2(scheduler, false));
        Gson gson = new Gson();
        boolean debug = debugEnabled;
        StringDecoder.decode("");
        converterFactories.add(new GsonConverterFactory(gson, debug));
        OkHttpClient client = httpClient;
        Objects.requireNonNull(client, "client == null");
        HttpUrl url = HttpUrl.get(baseUrl);
        Objects.requireNonNull(url, "baseUrl == null");
        List<String> pathSegments = url.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        xd.g_2 defaultCallAdapterFactory = new xd.g_2(callbackExecutor);
        allCallAdapterFactories.addAll(platform.a
                ? Arrays.asList(new xd.c_2.a_2[]{xd.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new xd.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(s_2.a) : Collections.emptyList());
        b0_2 retrofit = new b0_2(client, url, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(service);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != service) {
                    builder.append(" which is an interface of ");
                    builder.append(service.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (retrofit.g) {
            w_2 methodPlatform = w_2.c;
            for (Method method : service.getDeclaredMethods()) {
                if (!(methodPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new a0_2(retrofit, service));
    }

    public final MMKV getMmkv() {
        return (MMKV) ((kb.i_2) mmkvLazy).getValue();
    }

    public final String getCachedString() {
        String value = getMmkv().decodeString(StringDecoder.decode(""), "");
        return value != null ? value : "";
    }

    public static boolean getBooleanCached(ApiClient api, boolean value, int flags) {
        if ((flags & 1) != 0) {
            value = false;
        }
        String key = api.buildCacheKey(value);
        boolean result = api.getMmkv().decodeBool(key, false);
        return result;
    }

    public final String buildCacheKey(boolean value) {
        try {
            String version = getContext().getPackageManager().getPackageInfo(
                    getContext().getPackageName(), 0
            ).versionName;
            return StringDecoder.decode("") + version + "_" + value;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Context getContext() {
        Context context = appContext;
        if (context == null) {
            z0.a_2.F(StringDecoder.decode(""));
            throw null;
        }
        return context;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
