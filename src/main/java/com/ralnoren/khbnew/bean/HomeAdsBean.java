/*
 * Gson model of the home ad: an image path, which may be relative, and a description.
 */
package com.ralnoren.khbnew.bean;

public class HomeAdsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String image, description;

        public String getImage() { return image; }
        public String getDescription() { return description; }
    }
}
