/*
 * Maps a response whose result array lists financial items. Each ResultEntity carries a title and
 * a picture address string; the outer class only wraps the list.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

/**
 * 金融中心列表
 */
public class FinancialModel {

    private List<ResultEntity> result;

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * Static nested, so a mapper can build entries without an outer instance.
     */
    public static class ResultEntity {
        private String title;
        private String pic;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }
    }
}
