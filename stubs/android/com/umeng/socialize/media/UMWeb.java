/*
 * Stand-in for UMeng's com.umeng.socialize.media.UMWeb (the UMeng social SDK is not served): the
 * web page a ShareAction shares.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
