/*
 * Holds the user/login reply. Its DataBean carries user_id, token, is_vip and mobile as Strings,
 * set from the JSON keys of the same name.
 */
package com.calbevio.entity;

public class App0LoginBean {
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
        private String user_id;
        private String token;
        /**
         * is_vip is a String, not a boolean, so a JSON true arrives as "true" and a JSON 1 as "1".
         */
        private String is_vip;
        private String mobile;

        public String getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
