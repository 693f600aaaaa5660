/*
 * Holds the app/ab reply, whose single DataBean carries one scalar String; a JSON number there
 * arrives as text.
 */
package com.calbevio.entity;

public class SplashAbEntity {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String scalar;

        public String getScalar() {
            return scalar;
        }
    }
}
