package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The answer of Find/cirCommList (NaviDetailsActivity): flag "200", the article's likes
 * (cir_hit_sta "0": not liked by this user) and its comments.
 */
public class NaviCommentBean {

    private String flag;
    private String msg;
    private NaviCommentResponse response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public NaviCommentResponse getResponse() { return response; }

    public static class NaviCommentResponse {
        private String cir_hit_sta;
        private String cir_hit_num;
        private List<NaviComment> comment;

        public String getCir_hit_sta() { return cir_hit_sta; }
        public String getCir_hit_num() { return cir_hit_num; }
        public List<NaviComment> getComment() { return comment; }

        /**
         * One comment: hit_status "1" liked by this user, del 1 the user's own (may be deleted),
         * revert the answer to it.
         */
        public static class NaviComment {
            private String id;
            private String nickname;
            private String avatar;
            private String comment;
            private String add_time;
            private String hitnum;
            private String hit_status;
            private int del;
            private String revert;

            public String getId() { return id; }
            public String getNickname() { return nickname; }
            public String getAvatar() { return avatar; }
            public String getComment() { return comment; }
            public String getAdd_time() { return add_time; }
            public String getHitnum() { return hitnum; }
            public String getHit_status() { return hit_status; }
            public int getDel() { return del; }
            public String getRevert() { return revert; }
        }
    }
}
