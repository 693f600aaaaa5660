/*
 * Holds only a nested DataBean of title and content, with getters and no setters.
 */
package com.calbevio.entity;

public class CommonProblemBean {
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
