/*
 * Holds the cooperate reply: a code and one DataBean of mail and phone Strings, which stay null
 * when their keys are absent.
 */
package com.calbevio.entity;

public class CooperateBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mail;
        private String phone;

        public String getMail() {
            return mail;
        }

        public String getPhone() {
            return phone;
        }
    }
}
