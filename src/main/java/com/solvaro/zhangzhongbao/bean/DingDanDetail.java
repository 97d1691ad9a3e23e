/*
 * Holds one order-detail answer: a flag, a message and a ResponseBean with the order's ids,
 * status, price figures, contact, logistics, a set of timestamps and an ordergoods list of
 * OrdergoodsBean items. Every level implements Serializable and has getters and setters, so an
 * order can be passed through Java serialization or adjusted in code. Nearly every value is text;
 * the goods items add isOnLinePay and isDeposit, which turn two string marks into booleans.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Order/orderInfo: one order with its goods. Times are Unix seconds as text;
 * order_status 10 unpaid, 11/12 shipped, 13 done, 20 cancelled.
 */
public class DingDanDetail implements Serializable {

    /**
     * flag and msg are strings; test flag with equals, not ==, since parsed strings need not be
     * the same object as a literal.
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

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Holds the order itself; every field but ordergoods is a string, so a missing field reads as
     * null, not as 0 or an empty string.
     */
    public static class ResponseBean implements Serializable {

        /**
         * order_id and order_sn are two separate identifiers; nothing here derives one from the
         * other.
         */
        private String order_id;
        private String order_sn;
        /**
         * order_status is text, so branch on it with equals, e.g. "13".equals(getOrder_status()),
         * which also returns false when the status is null.
         */
        private String order_status;
        /**
         * order_type_new, backtime, give, stop, deliver_goods and no_delivery are stored as
         * received; this class gives them no meaning and no checks.
         */
        private String order_type_new;
        private String backtime;
        private String give;
        private String stop;
        private String deliver_goods;
        private String no_delivery;
        /**
         * total_price, old_total_price and coupon_price are text, so arithmetic needs parsing
         * first, e.g. new BigDecimal("12.50").subtract(new BigDecimal("2.50")) gives 10.00 without
         * the rounding that double can add.
         */
        private String total_price;
        private String old_total_price;
        private String coupon_price;
        /**
         * cost and deposit are likewise strings; nothing here checks that they add up with the
         * totals above.
         */
        private String cost;
        private String deposit;
        /**
         * number is a string even though it reads like a count; Integer.parseInt throws
         * NumberFormatException on null or non-digit text.
         */
        private String number;
        /**
         * name, phone and address are kept exactly as the answer gives them, with no format check
         * here.
         */
        private String name;
        private String phone;
        private String address;
        private String buyer_message;
        private String ad_txt;
        /**
         * logistics_link and logistics_content are passed through as received; either reads as
         * null when the answer omits it.
         */
        private String logistics_link;
        private String logistics_content;
        /**
         * The six times need parsing and a factor of 1000 before use with java.util.Date, which
         * counts milliseconds, e.g. "1600000000" becomes 1600000000000L; skipping the factor puts
         * the result a thousand times too close to the epoch.
         */
        private String add_time;
        private String pay_time;
        private String send_time;
        private String refund_time;
        private String finish_time;
        private String last_pay_time;
        /**
         * ordergoods reads as null, not an empty list, when the answer omits it, so check before
         * iterating.
         */
        private List<OrdergoodsBean> ordergoods;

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

        /**
         * setOrder_status only replaces the text; it does not check that the value is one of the
         * known codes.
         */
        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_type_new() {
            return order_type_new;
        }

        public void setOrder_type_new(String order_type_new) {
            this.order_type_new = order_type_new;
        }

        public String getBacktime() {
            return backtime;
        }

        public void setBacktime(String backtime) {
            this.backtime = backtime;
        }

        public String getGive() {
            return give;
        }

        public void setGive(String give) {
            this.give = give;
        }

        public String getStop() {
            return stop;
        }

        public void setStop(String stop) {
            this.stop = stop;
        }

        public String getDeliver_goods() {
            return deliver_goods;
        }

        public void setDeliver_goods(String deliver_goods) {
            this.deliver_goods = deliver_goods;
        }

        public String getNo_delivery() {
            return no_delivery;
        }

        public void setNo_delivery(String no_delivery) {
            this.no_delivery = no_delivery;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getOld_total_price() {
            return old_total_price;
        }

        public void setOld_total_price(String old_total_price) {
            this.old_total_price = old_total_price;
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

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuyer_message() {
            return buyer_message;
        }

        public void setBuyer_message(String buyer_message) {
            this.buyer_message = buyer_message;
        }

        public String getAd_txt() {
            return ad_txt;
        }

        public void setAd_txt(String ad_txt) {
            this.ad_txt = ad_txt;
        }

        public String getLogistics_link() {
            return logistics_link;
        }

        public void setLogistics_link(String logistics_link) {
            this.logistics_link = logistics_link;
        }

        public String getLogistics_content() {
            return logistics_content;
        }

        public void setLogistics_content(String logistics_content) {
            this.logistics_content = logistics_content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getLast_pay_time() {
            return last_pay_time;
        }

        public void setLast_pay_time(String last_pay_time) {
            this.last_pay_time = last_pay_time;
        }

        public List<OrdergoodsBean> getOrdergoods() {
            return ordergoods;
        }

        /**
         * setOrdergoods stores the given list itself, so later changes to that list show through
         * getOrdergoods.
         */
        public void setOrdergoods(List<OrdergoodsBean> ordergoods) {
            this.ordergoods = ordergoods;
        }

        /**
         * One goods line of the order; Serializable like its parent, so the parent's list is
         * written along with it.
         */
        public static class OrdergoodsBean implements Serializable {

            private String id;
            private String picture;
            private String name;
            /**
             * is_enquiry, rate, status, apply and time are kept as text with no meaning given
             * here.
             */
            private String is_enquiry;
            private String rate;
            /**
             * is_discount is an int here, unlike the string is_discount of ArtistShoopGoodsBean;
             * an absent value reads as 0.
             */
            private int is_discount;
            /**
             * old_price and price are text, so compare them only after parsing: as strings "9.00"
             * sorts after "10.00".
             */
            private String old_price;
            private String price;
            private String status;
            private String apply;
            private String goods_status_title;
            private String time;
            private String weight_unit;
            /**
             * online_pay and deposit_type keep the raw marks; read them through isOnLinePay and
             * isDeposit rather than testing the strings at each call site.
             */
            private String online_pay;
            private String deposit_type;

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

            public int getIs_discount() {
                return is_discount;
            }

            public void setIs_discount(int is_discount) {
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

            public String getApply() {
                return apply;
            }

            public void setApply(String apply) {
                this.apply = apply;
            }

            public String getGoods_status_title() {
                return goods_status_title;
            }

            public void setGoods_status_title(String goods_status_title) {
                this.goods_status_title = goods_status_title;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getWeight_unit() {
                return weight_unit;
            }

            public void setWeight_unit(String weight_unit) {
                this.weight_unit = weight_unit;
            }

            public String getOnline_pay() {
                return online_pay;
            }

            /**
             * Setting online_pay or deposit_type changes what isOnLinePay or isDeposit returns at
             * once, since both read the field on each call.
             */
            public void setOnline_pay(String online_pay) {
                this.online_pay = online_pay;
            }

            public String getDeposit_type() {
                return deposit_type;
            }

            public void setDeposit_type(String deposit_type) {
                this.deposit_type = deposit_type;
            }

            /**
             * True only for online_pay "2" (paying online is supported).
             */
            public boolean isOnLinePay() {
                // Putting the literal first makes a null online_pay give false instead of a
                // NullPointerException; the match is exact, so "02" or " 2" also give false.
                return "2".equals(online_pay);
            }

            /**
             * True only for deposit_type "1" (a deposit is paid first).
             */
            public boolean isDeposit() {
                // Same pattern as isOnLinePay: null or any text other than exactly "1" gives
                // false.
                return "1".equals(deposit_type);
            }
        }
    }
}
