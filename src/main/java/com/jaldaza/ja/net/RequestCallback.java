package com.jaldaza.ja.net;

/**
 * onSuccess gets Bean data, already decrypted when flagged. onError gets the server's ret_code,
 * the HTTP code, or 400 for transport failures.
 */
public interface RequestCallback {

    /**
     * 成功回调
     *
     * @param result
     */
    void onSuccess(Object result);

    /**
     * 错误回调
     *
     * @param error 错误码
     * @param msg 错误信息
     */
    void onError(int error, String msg);

}
