/*
 * An empty class with no fields or methods, so it holds no state.
 */
package com.jaldaza.ja.model.home.identify.bean;

public class MyIdentifyBean {
}
