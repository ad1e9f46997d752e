/*
 * Maps the organising committee introduction as a result list of sections, each with a title and a
 * content string.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

/**
 * 组委会介绍
 */
public class OrgModel {

    private List<ResultEntity> result;

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * Static nested entry type, so a mapper can build list items directly.
     */
    public static class ResultEntity {
        private String title;
        private String content;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
