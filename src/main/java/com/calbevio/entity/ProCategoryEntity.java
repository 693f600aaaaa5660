/*
 * Holds the product/category reply as a list of categories, each with id, category_name and image
 * Strings read from the matching JSON keys.
 */
package com.calbevio.entity;

import java.util.List;

public class ProCategoryEntity {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id stays a String even when the JSON holds a number.
         */
        private String id;
        private String category_name;
        private String image;

        public String getId() {
            return id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getImage() {
            return image;
        }
    }
}
