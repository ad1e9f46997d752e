/*
 * Wraps a news-report detail response whose payload sits under a data object. DataEntity holds the
 * title, image and content strings, so readers go through getData() first.
 */
package com.fenleto.chineseart.bean;

/**
 * 新闻报道详情
 */
public class NewsReportInfoModel {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so it can be created on its own during mapping without a wrapper instance
     * being built first.
     */
    public static class DataEntity {
        private String title;
        private String image;
        private String content;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
