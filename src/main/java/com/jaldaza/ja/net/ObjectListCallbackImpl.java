/*
 * Parses a response object into List<T>, taking T from the subclass's concrete type argument and
 * passing the object, serialised back to JSON, to GsonUtil.fromJsonArray. NbaNewsFragment uses it
 * anonymously with News and overrides onError, so no toast is shown there.
 */
package com.jaldaza.ja.net;

import com.jaldaza.ja.util.GsonUtil;
import com.jaldaza.ja.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class ObjectListCallbackImpl<T> extends DefaultRequestCallbackImpl {

    protected abstract void afterSuccess(List<T> result);

    @Override
    public void onSuccess(Object result) {

        ParameterizedType pt =(ParameterizedType)getClass().getGenericSuperclass();
        Class clazz=(Class)pt.getActualTypeArguments()[0];
        afterSuccess(GsonUtil.fromJsonArray(GsonUtil.toJson(result), clazz));
    }

    @Override
    public void onError(int error, String msg) {
        ToastUtil.show(msg);
    }

}
