/*
 * Describes a page of orders on four nested levels: the reply flag and message, a ResponseBean
 * with the page and a list of ContentBean orders, and for each order a list of OrdergoodsBean
 * items. Every field is a String or a list, with a getter and setter named after it letter for
 * letter. Every class is Serializable, so a whole page or a single order can be passed on through
 * Java serialization. Getters return the stored references and setters keep what they are given,
 * so a list read from one instance and then changed is changed in that instance too.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class newOrderBean implements Serializable {
    private String flag;
    private String msg;
    /**
     * Null until set; check it before reaching the page or its orders.
     */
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

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        /**
         * The page number is text here, whereas newClicentBean holds it as an int; parse it before
         * using it as a number.
         */
        private String page;
        /**
         * The orders on this page. It may be null or empty, and a loop over it must handle both
         * cases.
         */
        private List<ContentBean> content;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One order. Every value, including amounts, times and markers, is kept as a String with
         * no parsing, checking or defaults, so a missing key reads null.
         */
        public static class ContentBean implements Serializable {
            /**
             * order_id and order_sn are separate fields; nothing here derives one from the other.
             */
            private String order_id;
            private String order_sn;
            /**
             * Status is text, so branch on it with equals; a null status matches no case.
             */
            private String order_status;
            /**
             * coupon_price, cost, deposit and total_price are all text. Nothing here adds or
             * checks them, so any total means parsing each one, which throws on null or
             * non-numeric text.
             */
            private String coupon_price;
            private String cost;
            /**
             * The goods of this order. The setter keeps the given list itself, so one list shared
             * by two orders would change for both.
             */
            private List<OrdergoodsBean> ordergoods;
            /**
             * add_time, backtime, last_pay_time and refund_time keep whatever text form they
             * arrive in; comparing them as times needs parsing first.
             */
            private String add_time;
            private String backtime;
            private String deliver_goods;
            private String deposit;
            private String give;
            private String last_pay_time;
            private String no_delivery;
            private String number;
            private String order_type_new;
            private String refund_time;
            private String stop;
            private String total_price;
            /**
             * An order-level field separate from the field of the same name on each goods item;
             * setting one never updates the other.
             */
            private String weight_unit;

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

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public List<OrdergoodsBean> getOrdergoods() {
                return ordergoods;
            }

            public void setOrdergoods(List<OrdergoodsBean> ordergoods) {
                this.ordergoods = ordergoods;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getBacktime() {
                return backtime;
            }

            public void setBacktime(String backtime) {
                this.backtime = backtime;
            }

            public String getDeliver_goods() {
                return deliver_goods;
            }

            public void setDeliver_goods(String deliver_goods) {
                this.deliver_goods = deliver_goods;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public String getGive() {
                return give;
            }

            public void setGive(String give) {
                this.give = give;
            }

            public String getLast_pay_time() {
                return last_pay_time;
            }

            public void setLast_pay_time(String last_pay_time) {
                this.last_pay_time = last_pay_time;
            }

            public String getNo_delivery() {
                return no_delivery;
            }

            public void setNo_delivery(String no_delivery) {
                this.no_delivery = no_delivery;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getOrder_type_new() {
                return order_type_new;
            }

            public void setOrder_type_new(String order_type_new) {
                this.order_type_new = order_type_new;
            }

            public String getRefund_time() {
                return refund_time;
            }

            public void setRefund_time(String refund_time) {
                this.refund_time = refund_time;
            }

            public String getStop() {
                return stop;
            }

            public void setStop(String stop) {
                this.stop = stop;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getWeight_unit() {
                return weight_unit;
            }

            public void setWeight_unit(String weight_unit) {
                this.weight_unit = weight_unit;
            }

            /**
             * One goods line in an order. Like its parent, it keeps every value as text and is
             * Serializable, so it travels with the order.
             */
            public static class OrdergoodsBean implements Serializable {
                private String id;
                private String picture;
                private String name;
                /**
                 * is_enquiry and is_discount are Strings here, while ZuJi holds is_enquiry as an
                 * int, so the same marker is tested with equals here and numerically there.
                 */
                private String is_enquiry;
                private String rate;
                private String is_discount;
                /**
                 * old_price and price are both text, so showing a markdown means parsing both.
                 * rate is also text and nothing in this class links it to either price.
                 */
                private String old_price;
                private String price;
                /**
                 * status, give_status and goods_status_title are three independent fields; nothing
                 * here keeps the title in step with the codes.
                 */
                private String status;
                private String artist_name;
                private String descr;
                private String give_status;
                private String goods_status_title;
                /**
                 * size, weight and weight_unit are plain text; no unit conversion happens here.
                 */
                private String size;
                private String weight;
                private String weight_unit;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPicture() {
                    return picture;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIs_enquiry() {
                    return is_enquiry;
                }

                public void setIs_enquiry(String is_enquiry) {
                    this.is_enquiry = is_enquiry;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getIs_discount() {
                    return is_discount;
                }

                public void setIs_discount(String is_discount) {
                    this.is_discount = is_discount;
                }

                public String getOld_price() {
                    return old_price;
                }

                public void setOld_price(String old_price) {
                    this.old_price = old_price;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getArtist_name() {
                    return artist_name;
                }

                public void setArtist_name(String artist_name) {
                    this.artist_name = artist_name;
                }

                public String getDescr() {
                    return descr;
                }

                public void setDescr(String descr) {
                    this.descr = descr;
                }

                public String getGive_status() {
                    return give_status;
                }

                public void setGive_status(String give_status) {
                    this.give_status = give_status;
                }

                public String getGoods_status_title() {
                    return goods_status_title;
                }

                public void setGoods_status_title(String goods_status_title) {
                    this.goods_status_title = goods_status_title;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

                public String getWeight_unit() {
                    return weight_unit;
                }

                public void setWeight_unit(String weight_unit) {
                    this.weight_unit = weight_unit;
                }
            }
        }
    }
}
