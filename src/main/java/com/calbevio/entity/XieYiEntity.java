/*
 * Holds the agreement reply: a code and one DataBean carrying only a url, which stays null when
 * the key is missing.
 */
package com.calbevio.entity;

public class XieYiEntity {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
