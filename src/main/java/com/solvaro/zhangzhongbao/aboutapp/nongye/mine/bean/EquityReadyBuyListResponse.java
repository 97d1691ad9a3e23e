/*
 * Parsed reply for cards still on offer: the inner data joins one share block with a list of
 * purchasable cards. As elsewhere, msg and flag are outer while status and message sit inside
 * response.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.util.List;

public class EquityReadyBuyListResponse {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {

        public String status;
        public String message;
        public DataBean data;

        public static class DataBean {

            public EquityShareBean equity_share;
            public List<EquityListBean> equity_list;

            /**
             * Text, image and link for sharing the offer; one object per reply, not one per card.
             */
            public static class EquityShareBean {

                public String equity_share_image;
                public String equity_share_title;
                public String equity_share_intro;
                public String equity_share_url;
            }

            /**
             * One purchasable card; it carries both image and list_image, two separate strings
             * from the reply.
             */
            public static class EquityListBean {

                public String id;
                public String name;
                public String card_amount;
                public String image;
                public String list_image;
            }
        }
    }
}
