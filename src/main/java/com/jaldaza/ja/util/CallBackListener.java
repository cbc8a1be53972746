/*
 * Generic one-method callback that hands a single value of type T to the listener.
 */
package com.jaldaza.ja.util;

public interface CallBackListener<T> {

    void onCallback(T obj);
}
