package app.track;

import app.core.ApiClient;

import vb.i_2;

public final class ServiceInitializer extends i_2 implements ub.a_2<TrackApiService> {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();

    public ServiceInitializer() {
        super(0);
    }

    @Override
    public TrackApiService invoke() {
        ApiClient apiClient = ApiClient.INSTANCE;
        String sessionSecret = ApiClient.sessionSecret;
        return (TrackApiService)ApiClient.createService(sessionSecret, TrackApiService.class);
    }
}
