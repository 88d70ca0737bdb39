// Stand-in for AliPlayer's UrlSource.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) { this.uri = uri; }
}
