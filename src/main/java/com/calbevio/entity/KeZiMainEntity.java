/*
 * Holds a hotel/search reply, a paged shape that reports status through retcode rather than code
 * and pairs a pageToken with a hasNext flag. Each DataBean is one result: text fields, lists of
 * image URLs and telephones, and imageStats groups that each wrap their own url list.
 */
package com.calbevio.entity;

import java.util.List;

public class KeZiMainEntity {
    private String retcode;
    private String pageToken;
    /**
     * hasNext is a primitive, so a reply without that key leaves it false, while the String fields
     * of the same reply stay null.
     */
    private boolean hasNext;
    private List<DataBean> data;

    public String getRetcode() {
        return retcode;
    }

    public String getPageToken() {
        return pageToken;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String rating;
        private String district;
        private String price;
        private String favoriteCount;
        private String address;
        private String description;
        private String level;
        /**
         * These lists stay null, not empty, when their keys are missing. A JSON number inside one
         * of them, such as 12345 in telephones, is read as "12345".
         */
        private List<String> imageUrls;
        private List<String> telephones;
        private List<ImageStatsBean> imageStats;

        public String getTitle() {
            return title;
        }

        public String getRating() {
            return rating;
        }

        public String getDistrict() {
            return district;
        }

        public String getPrice() {
            return price;
        }

        public String getFavoriteCount() {
            return favoriteCount;
        }

        public String getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public String getLevel() {
            return level;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public List<String> getTelephones() {
            return telephones;
        }

        public List<ImageStatsBean> getImageStats() {
            return imageStats;
        }

        public static class ImageStatsBean {
            private List<String> urls;

            public List<String> getUrls() {
                return urls;
            }
        }
    }
}
