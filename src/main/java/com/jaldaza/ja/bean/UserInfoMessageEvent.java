package com.jaldaza.ja.bean;

/**
 * EventBus event posted after the profile is saved and reloaded, carrying the fresh user.
 */
public class UserInfoMessageEvent {

    private User user;

    public User getUser() {
        return user;
    }

    /**
     * Set this before posting. Subscribers get null from getUser if it was never set.
     */
    public void setUser(User user) {
        this.user = user;
    }
}
