package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's UMMin (com.umeng.socialize): a mini-program page to share,
 * with its title, description, cover image and page path.
 */
public class UMMin extends UMWeb {

    private String path;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }
}
