/*
 * Holds the advertisement reply, which carries one DataBean rather than a list. Gson fills it by
 * matching each JSON key to the private field of the same name.
 */
package com.calbevio.entity;

public class AdvertisementEntity {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * loan_min and loan_max are Strings, so a JSON number such as 5000 arrives as "5000" and
         * must be parsed before any numeric comparison.
         */
        private String loan_min;
        private String loan_max;
        private String image;
        private String url;
        private String id;
        private String click_origin;

        public String getName() {
            return name;
        }

        public String getLoan_min() {
            return loan_min;
        }

        public String getLoan_max() {
            return loan_max;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        public String getClick_origin() {
            return click_origin;
        }
    }
}
