/*
 * Holds the app/update reply: one DataBean with app_url, update_content, and the is_update and
 * is_force flags.
 */
package com.calbevio.entity;

public class UpdateEntity {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String app_url;
        private String update_content;
        /**
         * Both flags are Strings, so a JSON true reads as "true" and a JSON 1 as "1"; compare them
         * as text.
         */
        private String is_update;
        private String is_force;

        public String getApp_url() {
            return app_url;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public String getIs_update() {
            return is_update;
        }

        public String getIs_force() {
            return is_force;
        }
    }
}
