/*
 * Models an artist's goods answer: a flag, a message and one ResponseBean holding a count and a
 * list of ArtistGoodsListBean items, each with a name, picture, thumb and size as strings.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * An artist's goods (ArtistIntroduceDetailsActivity): flag "200" on success.
 */
public class ArtistgoodsListBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * count comes from the answer and is kept apart from artistGoodsList; nothing here checks
         * that the two agree.
         */
        private int count;
        private List<ArtistGoodsListBean> artistGoodsList;

        public int getCount() { return count; }
        public List<ArtistGoodsListBean> getArtistGoodsList() { return artistGoodsList; }

        public static class ArtistGoodsListBean {

            private String name;
            private String picture;
            private String thumb;
            private String size;

            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getThumb() { return thumb; }
            public String getSize() { return size; }
        }
    }
}
