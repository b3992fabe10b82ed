// Stand-in for the mPaaS share component's share content: text, title, link, image (as bytes or
// URL) and icon URL of one share.
package com.alipay.mobile.common.share;

public class ShareContent {
    private String content;
    private String contentType;
    private String title;
    private String url;
    private String imgUrl;
    private String iconUrl;
    private byte[] image;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
