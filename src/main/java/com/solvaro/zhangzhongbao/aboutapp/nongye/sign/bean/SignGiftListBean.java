/*
 * Gson target for a paged list of gift records. Each ListBean row also serves as a
 * BaseQuickAdapter multi-item entity, so its type string decides which item layout shows it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SignGiftListBean {

    public String flag;
    public ResponseBean response;
    public String msg;

    public static class ResponseBean {

        public String pages;
        public List<ListBean> list;

        public static class ListBean implements MultiItemEntity {
            /**
             * id : 4
             * user_id : 6
             * name : 第4次签到礼包
             * type : 1
             * de_name : (image url)
             * add_time : 2019-03-13 13:08:30
             * lo_address :
             * lo_name :
             * lo_phone :
             * de_time :
             * de_no : 阿斯顿发斯蒂芬
             * status : 0
             * aid : 6
             */

            public String id;
            public String user_id;
            public String name;
            public String type;
            public String de_name;
            public String add_time;
            public String lo_address;
            public String lo_name;
            public String lo_phone;
            public String de_time;
            public String de_no;
            public String status;
            public String aid;
            /**
             * Not in the sample payload; it starts false for each row.
             */
            public boolean isBtnVis = false;

            /**
             * Parses type with Integer.valueOf, so type must hold a decimal integer. For example
             * "1" gives 1 (express); null or non-numeric text throws NumberFormatException.
             */
            @Override
            public int getItemType() {
                return Integer.valueOf(type);
            }

            /**
             * View-type ids that the value parsed by getItemType is matched against.
             */
            public interface Type {
                int express = 1;
                int score = 2;
                int other = 3;
            }
        }
    }
}
