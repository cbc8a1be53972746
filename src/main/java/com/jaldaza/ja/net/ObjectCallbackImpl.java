/*
 * Turns a response object into T by serialising it back to JSON and parsing it as the class given
 * in the subclass's type argument. Subclasses must extend it with a concrete class, e.g. new
 * ObjectCallbackImpl<News>(){...}, or the cast to Class fails.
 */
package com.jaldaza.ja.net;

import com.jaldaza.ja.util.GsonUtil;
import com.jaldaza.ja.util.ToastUtil;

import java.lang.reflect.ParameterizedType;

public abstract class ObjectCallbackImpl<T> extends DefaultRequestCallbackImpl {

    protected abstract void afterSuccess(T result);

    @Override
    public void onSuccess(Object result) {
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        Class clazz = (Class) pt.getActualTypeArguments()[0];
        afterSuccess((T) GsonUtil.fromJson(GsonUtil.toJson(result), clazz));
    }

    @Override
    public void onError(int error, String msg) {
        ToastUtil.show(msg);
    }

}
