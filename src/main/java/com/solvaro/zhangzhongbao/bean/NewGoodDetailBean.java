/*
 * Carries one goods entry in detail: a text flag and a response holding its ids, name, prices,
 * discount and sell marks, pictures, artist data, links and an int end_time, along with lists of
 * pictures, services and recommended goods. The outer class is not Serializable, while the
 * response and every nested class are, so only the response and what it holds can be serialized;
 * passing the outer wrapper to an ObjectOutputStream would throw NotSerializableException. All
 * members are read-only with no setters, so values arrive only by reflection or deserialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作品（商品）详情
 */
public class NewGoodDetailBean {
    /**
     * A text flag, unlike the int flags of Info and IssendmsgBean, so success checks here compare
     * strings.
     */
    private String flag;
    /**
     * Null until filled, so callers check it before reading any detail.
     */
    private NewGoodDetail response;

    public String getFlag() {
        return flag;
    }

    public NewGoodDetail getResponse() {
        return response;
    }

    /**
     * Serializable together with all its nested types, since its lists hold Picture, Service and
     * RecommendGoods items that must serialize along with it.
     */
    public static class NewGoodDetail implements Serializable {
        private String id;
        private String name;
        private String type;
        /**
         * Prices are text, like every other amount here, so any arithmetic or comparison needs
         * parsing first; a plain string compare ranks "100" below "99".
         */
        private String price;
        private String market_price;
        private String discount_price;
        private String is_discount;
        private String ad_pic;
        private String ad_txt;
        private String size;
        private String rate;
        private String pageview;
        private String collections;
        /**
         * is_collect and is_sell are text here, while NewExhibitionListBean keeps is_collect as an
         * int, so code that handles both must convert.
         */
        private String is_collect;
        private String is_sell;
        private String appreciation;
        private String myrecommend;
        private String picture;
        private String original_picture;
        /**
         * Null until filled. getPictures returns this same list, so changes to it change the
         * detail.
         */
        private List<Picture> pictures;
        private String artist_id;
        private String artist_name;
        private String artist_desc;
        private String activity_id;
        /**
         * The one int among the main fields; it reads 0 when unset, so 0 cannot be told apart from
         * a missing value.
         */
        private int end_time;
        private String detail_link;
        private String profit_link;
        /**
         * service and recommend are lists returned by reference; they are null until filled and
         * may be empty.
         */
        private List<Service> service;
        private List<RecommendGoods> recommend;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public String getAd_pic() {
            return ad_pic;
        }

        public String getAd_txt() {
            return ad_txt;
        }

        public String getSize() {
            return size;
        }

        public String getRate() {
            return rate;
        }

        public String getPageview() {
            return pageview;
        }

        public String getCollections() {
            return collections;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getIs_sell() {
            return is_sell;
        }

        public String getAppreciation() {
            return appreciation;
        }

        public String getMyrecommend() {
            return myrecommend;
        }

        public String getPicture() {
            return picture;
        }

        public String getOriginal_picture() {
            return original_picture;
        }

        public List<Picture> getPictures() {
            return pictures;
        }

        public String getArtist_id() {
            return artist_id;
        }

        public String getArtist_name() {
            return artist_name;
        }

        public String getArtist_desc() {
            return artist_desc;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getDetail_link() {
            return detail_link;
        }

        public String getProfit_link() {
            return profit_link;
        }

        public List<Service> getService() {
            return service;
        }

        public List<RecommendGoods> getRecommend() {
            return recommend;
        }

        /**
         * Wraps a single picture text so that a list of pictures can be held as objects.
         */
        public static class Picture implements Serializable {
            private String picture;

            public String getPicture() {
                return picture;
            }
        }

        /**
         * Every Service value, including month and both rates, is text, so rate arithmetic needs
         * parsing. lrate and hrate are kept apart, with no check on their order.
         */
        public static class Service implements Serializable {
            private String id;
            private String descr;
            private String month;
            private String mguarantee;
            private String lrate;
            private String hrate;

            public String getId() {
                return id;
            }

            public String getDescr() {
                return descr;
            }

            public String getMonth() {
                return month;
            }

            public String getMguarantee() {
                return mguarantee;
            }

            public String getLrate() {
                return lrate;
            }

            public String getHrate() {
                return hrate;
            }
        }

        public static class RecommendGoods implements Serializable {
            private String id;
            private String name;
            private String pic_over_11;
            private String price;
            private String discount_price;
            private String is_discount;
            /**
             * is_enquiry is text here, while GoodsStore keeps it as an int; enquiring is an int in
             * both.
             */
            private String is_enquiry;
            private String is_activity;
            private int enquiring;
            private String pageview;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic_over_11() {
                return pic_over_11;
            }

            public String getPrice() {
                return price;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getIs_discount() {
                return is_discount;
            }

            public String getIs_enquiry() {
                return is_enquiry;
            }

            public String getIs_activity() {
                return is_activity;
            }

            public int getEnquiring() {
                return enquiring;
            }

            public String getPageview() {
                return pageview;
            }
        }

        public static class GoodComment implements Serializable {
            private String id;
            private String nickname;
            private String avatar;
            private String add_time;
            /**
             * The comment text sits in words, not in a field named comment.
             */
            private String words;
            private String revert;
            private String hitnum;
            /**
             * hit_status and del are ints, while NaviCommentBean keeps hit_status as text and del
             * as an int; each reads 0 when unset.
             */
            private int hit_status;
            private int del;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getWords() {
                return words;
            }

            public String getRevert() {
                return revert;
            }

            public String getHitnum() {
                return hitnum;
            }

            public int getHit_status() {
                return hit_status;
            }

            public int getDel() {
                return del;
            }
        }

        /**
         * Like Picture, it wraps one picture text in its own Serializable type.
         */
        public static class GoodDetailArtistMaster implements Serializable {
            private String picture;

            public String getPicture() {
                return picture;
            }
        }
    }
}
