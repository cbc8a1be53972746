/*
 * Sends POST requests to a path relative to the configured base URL and reports the outcome
 * through a DefaultRequestCallbackImpl. A Builder collects the path, an optional JSON data string
 * and optional file paths. launch picks a form-encoded call when no paths were set and a multipart
 * call otherwise, then enqueues it asynchronously. Only an HTTP 200 reply whose Bean ret_code is
 * also 200 reaches onSuccess, with the payload decrypted first when the server marks it encrypted;
 * every other outcome goes to onError.
 */
package com.jaldaza.ja.net;

import com.jaldaza.ja.JaApplication;
import com.jaldaza.ja.R;
import com.jaldaza.ja.bean.Bean;
import com.jaldaza.ja.util.RC4Util;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public class RetrofitUtil {

    public static final String KEY = "YOUR_KEY";

    /**
     * ServiceGenerator's common interceptor sends this as the isEncrypt query parameter on every
     * request.
     */
    public static final char ISENCRYPT = 'N';

    public static Builder url(String url) {
        return new Builder(url);
    }

    public static class Builder {

        private String url;
        private String data;
        private List<String> paths;
        private String fileKey;
        private String path;
        private List<String> fileKeys;

        public Builder(String url) {
            this.url = url;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder upload(List<String> paths, String fileKey) {
            this.paths = paths;
            this.fileKey = fileKey;
            return this;
        }

        public Builder uploadOne(String path, String fileKey) {
            this.path = path;
            // Stores the single path as a one-item list, so launch takes the multipart route with
            // fileKey as the part name.
            this.paths = Collections.singletonList(path);
            this.fileKey = fileKey;
            return this;
        }

        /**
         * Gives each file its own part name; fileKeys is read at the same index as paths, so the
         * two lists must line up.
         */
        public Builder uploadMore(List<String> fileKeys, List<String> paths) {
            this.fileKeys = fileKeys;
            this.paths = paths;
            return this;
        }

        public Builder launch(final DefaultRequestCallbackImpl callback) {
            // createService also installs any missing interceptors, so a login token set since the
            // last call is picked up here.
            RetrofitPost retrofitPost = ServiceGenerator.createService(RetrofitPost.class);
            Call<Bean> call;
            if (paths == null) {
                // The data string travels as one form field named data; with no data the form is
                // sent empty.
                final HashMap<String, Object> hashMap = new HashMap<>();
                if (data != null) {
                    hashMap.put("data", data);
                }
                call = retrofitPost.send(url, hashMap);
            } else {
                final HashMap<String, RequestBody> hashMap = new HashMap<>();
                if (data != null) {
                    final RequestBody requestBody = RequestBody.create(null, data);
                    hashMap.put("data", requestBody);
                }

                List<MultipartBody.Part> partList = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    // Null or missing files are skipped, but i still advances, so later files keep
                    // their own fileKeys entry. Example: paths [a, missing, c] with keys [k1, k2,
                    // k3] sends k1=a and k3=c.
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists()) {
                            String key = fileKey;
                            // A non-null fileKey is used for every file; fileKeys is read only
                            // when fileKey is null.
                            if (key == null && fileKeys != null) {
                                key = fileKeys.get(i);
                            }
                            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            partList.add(MultipartBody.Part.createFormData(key, path, requestFile));
                        }
                    }
                }
                call = retrofitPost.upload(url, hashMap, partList);
            }

            call.enqueue(new Callback<Bean>() {

                @Override
                public void onResponse(Call<Bean> call, Response<Bean> response) {
                    if (response.code() == 200) {
                        Bean bean = response.body();
                        // ret_code is the server's own status inside an HTTP 200 reply; any other
                        // value goes to onError with the server's message.
                        if (bean.getRet_code() == 200) {
                            if (bean.getIsEncrypt() == 'Y') {
                                // The payload's string form is decrypted and replaces the data, so
                                // onSuccess then receives a String.
                                String decryptStr = RC4Util.decrypt((String) bean.getData().toString());
                                bean.setData(decryptStr);
                            }
                            callback.onSuccess(bean.getData());
                        } else {
                            callback.onError(bean.getRet_code(), bean.getRet_msg());
                        }
                    } else {
                        callback.onError(response.code(), JaApplication.getApplication().getResources().getString(R.string.server_exception));
                    }
                }

                @Override
                public void onFailure(Call<Bean> call, Throwable t) {
                    String errorMsg;
                    if (t instanceof SocketTimeoutException) {
                        errorMsg = JaApplication.getApplication().getResources().getString(R.string.connect_time_out);
                    } else {
                        errorMsg = JaApplication.getApplication().getResources().getString(R.string.connect_error);
                    }
                    // Transport failures carry no HTTP code, so 400 is used for both timeouts and
                    // other connection errors; only the message differs.
                    callback.onError(400, errorMsg);
                }

            });

            return this;
        }

    }

    public interface RetrofitPost {
        @FormUrlEncoded
        @POST
        Call<Bean> send(@Url String url, @FieldMap Map<String, Object> data);

        @Multipart
        @POST
        Call<Bean> upload(@Url String url, @PartMap Map<String, RequestBody> data, @Part List<MultipartBody.Part> files);
    }

}
