package com.jaldaza.ja.model.home.activity.bean;

/**
 * Item type of MyActionAdapter41; no member of it is read, so it holds no fields.
 */
public class MyActionBean {
}
