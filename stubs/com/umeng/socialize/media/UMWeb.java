package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's UMWeb (com.umeng.socialize): a web page link to share, with
 * its title, description and thumbnail.
 */
public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
