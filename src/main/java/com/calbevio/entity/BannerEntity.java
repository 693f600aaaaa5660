/*
 * Holds the banner reply as a list of DataBean entries, each with image, url, name, id and
 * click_origin Strings.
 */
package com.calbevio.entity;

import java.util.List;

public class BannerEntity {
    private String code;
    /**
     * Stays null, not empty, when the reply has no data key, so code that iterates it must check
     * for null first.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String url;
        private String name;
        private String id;
        private String click_origin;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getClick_origin() {
            return click_origin;
        }
    }
}
