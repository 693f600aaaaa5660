/*
 * Holds the product/category/detail reply as a list of DataBean rows. The rows have the same
 * fields as MainListEntity rows plus loan_min, every one a String named after its JSON key.
 */
package com.calbevio.entity;

import java.util.List;

public class MoreEntity {
    private String code;
    /**
     * Null if the reply has no data key, and an empty list for an empty JSON array.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String detail;
        private String loan_max;
        /**
         * loan_min and loan_max are both Strings, so a range check needs parsing first. As text,
         * "1000" sorts before "500", although 1000 is the larger number.
         */
        private String loan_min;
        private String lend_time;
        private String loan_rate;
        private String image;
        private String is_vip;
        private String url;
        private String id;
        private String category_id;
        private String click_origin;

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getLoan_max() {
            return loan_max;
        }

        public String getLoan_min() {
            return loan_min;
        }

        public String getLend_time() {
            return lend_time;
        }

        public String getLoan_rate() {
            return loan_rate;
        }

        public String getImage() {
            return image;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getClick_origin() {
            return click_origin;
        }
    }
}
