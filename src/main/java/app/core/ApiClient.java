/*
 * Holds one process-wide OkHttpClient, built once in the static block, and creates Retrofit
 * service proxies on top of it. The same object also gives access to a lazily opened MMKV store
 * and builds cache keys tied to the installed app version. appContext must be assigned before
 * getContext, buildCacheKey or getBooleanCached run, or they throw. isDebugEnabled is read on
 * every request by the logging interceptor, but only once per service by createService.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import app.converter.GsonConverterFactory;

import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import strings.StringDecoder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@SuppressLint("StaticFieldLeak")
public final class ApiClient {

    /**
     * Singleton through which the static helpers reach the instance methods.
     */
    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Opened on the first getMmkv call through MmkvFactory; Kotlin's default lazy synchronizes
     * that first creation.
     */
    public static final Lazy mmkvLazy = LazyKt.lazy(MmkvFactory.INSTANCE);

    public static final OkHttpClient httpClient;

    /**
     * Must be set before any method that calls getContext.
     */
    public static Context appContext;

    public static String authToken = "";

    public static boolean isDebugEnabled;

    public static String debugUrl;

    public static String sessionId;
    public static String sessionToken;
    public static String sessionSecret;

    static {
        // Application interceptors see requests in the order added and responses in reverse, so
        // RequestInterceptor changes the outgoing request before JsonResponseInterceptor and
        // logging see it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        builder.writeTimeout(10L, unit);
        builder.retryOnConnectionFailure(true);
        builder.followRedirects(true);
        builder.addInterceptor(RequestInterceptor.INSTANCE);
        builder.addInterceptor(JsonResponseInterceptor.INSTANCE);
        // Debug-only logging interceptor, the flag read per request since it is set after this block runs
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(chain -> isDebugEnabled ? loggingInterceptor.intercept(chain) : chain.proceed(chain.request()));
        httpClient = builder.build();
    }

    // Builds the Retrofit instance for the base URL and creates a proxy for the service interface
    public static final <T> T createService(String baseUrl, Class<T> service) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // A new Retrofit is built on every call; calls made through the returned service subscribe
        // on the io scheduler, and with validateEagerly false a bad interface method fails only
        // when first invoked.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(new GsonConverterFactory(new Gson(), isDebugEnabled))
                .validateEagerly(false)
                .build();
        return retrofit.create(service);
    }

    public final MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    public static MMKV getMmkvStrict() {
        return INSTANCE.getMmkv();
    }

    /**
     * Never returns null; an absent key or a stored null both give an empty string.
     */
    public static String getCachedString() {
        String value = INSTANCE.getMmkv().decodeString(StringDecoder.decode(""), "");
        return value != null ? value : "";
    }

    /**
     * Follows the Kotlin default-argument pattern, where bit 0 of flags means the value argument
     * was omitted and false is used instead. For example, flags 1 with value true still reads the
     * key built for false. A missing key reads as false.
     */
    public static boolean getBooleanCached(ApiClient api, boolean value, int flags) {
        if ((flags & 1) != 0) {
            value = false;
        }
        String key = api.buildCacheKey(value);
        boolean result = api.getMmkv().decodeBool(key, false);
        return result;
    }

    /**
     * The key is a fixed prefix, the app's versionName, "_" and the boolean, so a new app version
     * reads a fresh key; package lookup failures are rethrown unchecked.
     */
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
            // This call always throws; the following throw only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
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
