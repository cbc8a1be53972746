/*
 * Base for request callbacks that shows any error message as a toast.
 */
package com.jaldaza.ja.net;

import com.jaldaza.ja.util.ToastUtil;

public abstract class DefaultRequestCallbackImpl implements RequestCallback {

    @Override
    public void onError(int error, String msg) {
        ToastUtil.show(msg);
    }

}
