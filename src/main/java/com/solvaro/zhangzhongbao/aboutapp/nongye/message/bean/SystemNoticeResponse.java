/*
 * Holds a notice list reply whose nested response carries data as groups, each with a send_time
 * and its own list of items. Items implement MultiItemEntity, so a multi-type list adapter picks
 * each item's layout from getItemType. getItemType parses the image string, matching the img_un
 * (0) and img (1) constants.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SystemNoticeResponse {

    public String msg;
    public String flag;
    public String pagetotal;
    public ResponseBean response;

    public static class ResponseBean {

        public String message;
        public String status;
        public String pagetotal;
        public List<DataBean> data;

        public static class DataBean {

            public String send_time;
            public List<DataListBean> data_list;

            public static class DataListBean implements MultiItemEntity{
                public static final int img_un = 0;       //  不带图片
                public static final int img = 1;       //  带图片
                public String mid;
                public String title;
                public String content;
                public String status;
                public String d1;
                public boolean isTimeTitleVis;//时间主题是否显示
                /**
                 * Selection flag kept as a string, "0" by default, but the constructor overwrites
                 * it with whatever value is passed.
                 */
                public String isCheck = "0";//是否选择
                public String push_message_id;
                public String image;
                public String list_image;

                public DataListBean(String mid, String title, String content, String status, String d1, boolean isTimeTitleVis, String isCheck, String push_message_id, String image, String list_image) {
                    this.mid = mid;
                    this.title = title;
                    this.content = content;
                    this.status = status;
                    this.d1 = d1;
                    this.isTimeTitleVis = isTimeTitleVis;
                    this.isCheck = isCheck;
                    this.push_message_id = push_message_id;
                    this.image = image;
                    this.list_image = list_image;
                }

                @Override
                public int getItemType() {
                    // Example: image "1" yields type 1 (img), and "0" yields type 0 (img_un). The
                    // type depends on image, not on list_image.
                    return Integer.valueOf(image);
                }
            }
        }
    }

}
