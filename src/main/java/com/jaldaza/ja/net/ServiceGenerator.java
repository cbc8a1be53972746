package com.jaldaza.ja.net;

import com.jaldaza.ja.JaApplication;
import com.jaldaza.ja.util.CommonDataUtil;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(CommonDataUtil.BASE_URL)
                    // Answers on the main thread, which Retrofit does by itself only on Android's VM.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            JaApplication.getHandler().post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create());

    private static OkHttpClient.Builder httpClient =
            new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS);

    private static Retrofit retrofit = builder.build();

    private static HttpLoggingInterceptor logging =
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

    private static Interceptor commonInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // 添加公共参数
            HttpUrl.Builder authorizedUrlBuilder = request.url()
                    .newBuilder()
                    .addQueryParameter("isEncrypt", RetrofitUtil.ISENCRYPT + "");
            HttpUrl url = authorizedUrlBuilder.build();
            Request newRequest = request.newBuilder().url(url).build();

            return chain.proceed(newRequest);
        }
    };

    private static Interceptor tokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request request = original;

            String token = CommonDataUtil.LOGIN_TOKEN;
            if (token != null) {
                request = original.newBuilder()
                        .header("loginToken", token)
                        .method(original.method(), original.body())
                        .build();
            }

            return chain.proceed(request);
        }
    };

    private static Interceptor serverErrorInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            if (response.code() == 500) {
                // 服务器出错
            }
            return response;
        }
    };

    public static <S> S createService(Class<S> serviceClass) {
        addDefaultInterceptor();
        return retrofit.create(serviceClass);
    }

    private static void addDefaultInterceptor() {
        boolean rebuild = false;
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging);
            rebuild = true;
        }
        if (!httpClient.interceptors().contains(commonInterceptor)) {
            httpClient.addInterceptor(commonInterceptor);
            rebuild = true;
        }
        if (CommonDataUtil.LOGIN_TOKEN != null && !httpClient.interceptors().contains(tokenInterceptor)) {
            httpClient.addInterceptor(tokenInterceptor);
            rebuild = true;
        }
        if (rebuild) {
            builder.client(httpClient.build());
            retrofit = builder.build();
        }
    }

    public static Retrofit retrofit() {
        return retrofit;
    }

}
