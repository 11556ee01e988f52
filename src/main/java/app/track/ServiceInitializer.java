/*
 * Lazy initializer for TrackApiService: the shared INSTANCE is handed to LazyKt.lazy, and invoke
 * builds the service through ApiClient at the debugUrl base URL.
 */
package app.track;

import app.core.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceInitializer extends Lambda<TrackApiService> implements Function0<TrackApiService> {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();

    public ServiceInitializer() {
        // The 0 passed to Lambda is the function's arity, since invoke takes no arguments.
        super(0);
    }

    @Override
    public TrackApiService invoke() {
        return ApiClient.createService(ApiClient.debugUrl, TrackApiService.class);
    }
}
