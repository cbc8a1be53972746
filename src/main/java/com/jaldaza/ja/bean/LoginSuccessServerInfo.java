package com.jaldaza.ja.bean;

/**
 * Answer of the login calls: the token for the "loginToken" header and the logged-in user.
 */
public class LoginSuccessServerInfo {

    /** 登录token */
    private String token;
    /** 登录用户; always present, its mobile decides whether a phone must be bound */
    private User user;

    /**
     * No setters: both fields are filled only when the login answer is deserialised.
     */
    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
