/*
 * Holds the about reply: a code, a message and a single DataBean of title, content and icon. Gson
 * writes these private fields directly and leaves them null when a key is missing.
 */
package com.calbevio.entity;

public class App0AboutBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String icon;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }
    }
}
