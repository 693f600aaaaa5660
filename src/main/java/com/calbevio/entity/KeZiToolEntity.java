/*
 * Holds a news/search reply in the same paged shape as KeZiMainEntity: retcode, pageToken and
 * hasNext. Each DataBean gives url, title, posterScreenName, publishDate and imageUrls.
 */
package com.calbevio.entity;

import java.util.List;

public class KeZiToolEntity {
    private String retcode;
    private String pageToken;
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
        private String url;
        private String title;
        private String posterScreenName;
        /**
         * publishDate is kept as the raw String from the reply; nothing here parses it into a
         * date.
         */
        private String publishDate;
        private List<String> imageUrls;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getPosterScreenName() {
            return posterScreenName;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }
    }
}
