/*
 * Serializable, mutable model of one answer: flag and msg, then a response with an avatar and
 * username, goods totals, profit figures for the whole, week, quarter and year, and a page of list
 * entries. Each list entry is an order with its id, number, time, total profit and a goods list,
 * and each goods carries its own status, names, price, size, thumb and per-period figures. Every
 * level implements Serializable because serializing the top object reaches all nested objects, and
 * each field has a getter and setter.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class GalleryBean implements Serializable {
    /**
     * Defaults to null until set; compare with the constant first, as in a literal's equals(flag),
     * so a null flag gives false instead of throwing.
     */
    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Replaces the whole nested response; nothing is merged with the previous one.
     */
    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        /**
         * Page is a string here, so paging math needs Integer.parseInt, e.g. "2" plus one gives 3.
         */
        private String page;
        private String avatar;
        private String username;
        private String goods_sum;
        /**
         * Money totals are strings; summing them needs Double.parseDouble or BigDecimal, and both
         * throw on null or non-numeric text.
         */
        private String goods_total_price;
        private String profit_total;
        /**
         * Week, quarter and year profits sit beside profit_total as separate strings; nothing here
         * derives one from another, so they stay as set.
         */
        private String profit_week;
        private String profit_quarter;
        private String profit_year;
        /**
         * Null until set; setList keeps the passed reference rather than a copy, so later changes
         * to that list show through getList.
         */
        private List<ListBean> list;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getGoods_sum() {
            return goods_sum;
        }

        public void setGoods_sum(String goods_sum) {
            this.goods_sum = goods_sum;
        }

        public String getGoods_total_price() {
            return goods_total_price;
        }

        public void setGoods_total_price(String goods_total_price) {
            this.goods_total_price = goods_total_price;
        }

        public String getProfit_total() {
            return profit_total;
        }

        public void setProfit_total(String profit_total) {
            this.profit_total = profit_total;
        }

        public String getProfit_week() {
            return profit_week;
        }

        public void setProfit_week(String profit_week) {
            this.profit_week = profit_week;
        }

        public String getProfit_quarter() {
            return profit_quarter;
        }

        public void setProfit_quarter(String profit_quarter) {
            this.profit_quarter = profit_quarter;
        }

        public String getProfit_year() {
            return profit_year;
        }

        public void setProfit_year(String profit_year) {
            this.profit_year = profit_year;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry holds an order's id, number, time and total profit together with the goods in
         * that order.
         */
        public static class ListBean implements Serializable {
            private String add_time;
            private List<GoodsBean> goods;
            private String order_id;
            private String order_sn;
            /**
             * Set independently of the goods list; no code here sums the goods into it.
             */
            private String total_profit;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getTotal_profit() {
                return total_profit;
            }

            public void setTotal_profit(String total_profit) {
                this.total_profit = total_profit;
            }

            /**
             * One goods line of an order, with its own status and week, quarter and year figures
             * as strings.
             */
            public static class GoodsBean implements Serializable {
                private String status;
                private String artist_name;
                private String goods_name;
                private String price;
                /**
                 * Period figures, like the response-level profits, are text and need parsing
                 * before arithmetic, e.g. "1.5" and "2.5" add to 4.0 as doubles.
                 */
                private String quarter;
                private String size;
                private String thumb;
                private String week;
                private String year;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Reads the same status field as getStatus, so both getters return one value and a
                 * setStatus call is seen by both.
                 */
                public String getstatus() {
                    return status;
                }

                public String getArtist_name() {
                    return artist_name;
                }

                public void setArtist_name(String artist_name) {
                    this.artist_name = artist_name;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getQuarter() {
                    return quarter;
                }

                public void setQuarter(String quarter) {
                    this.quarter = quarter;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getWeek() {
                    return week;
                }

                public void setWeek(String week) {
                    this.week = week;
                }

                public String getYear() {
                    return year;
                }

                public void setYear(String year) {
                    this.year = year;
                }
            }
        }
    }
}
