package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * Home banners (app/banner/getBanner): data is the list of banner images.
 */
public class HomeBannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only image is read from each banner.
         */
        private String image;

        public String getImage() {
            return image;
        }
    }
}
