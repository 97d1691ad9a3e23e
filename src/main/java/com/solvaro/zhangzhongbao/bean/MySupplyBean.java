/*
 * Getter and setter holder for a list response: a msg and flag envelope around a list of flat
 * ResponseBean records. Nearly every record value is kept as a String, so numeric-looking fields
 * must be parsed by callers. Two helper methods turn coded strings into booleans. Both the outer
 * class and the record implement Serializable, so a single record or the whole response can be
 * written with Java serialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class MySupplyBean implements Serializable {

    private String msg;
    private String flag;
    /**
     * This is null until it is set, so check for null before iterating.
     */
    private List<ResponseBean> response;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        /**
         * 是否支持在线支付，2：支持
         */
        private String online_pay;

        /**
         * Returns the raw code; use isOnlinePay for the yes/no test so the "2" rule lives in one
         * place.
         */
        public String getOnline_pay() {
            return online_pay;
        }

        /**
         * True only for the exact string "2"; null, "1", " 2" and "2.0" all give false. Calling
         * equals on the literal keeps a null field from throwing.
         */
        public boolean isOnlinePay(){
            return "2".equals(online_pay);
        }

        public void setOnline_pay(String online_pay) {
            this.online_pay = online_pay;
        }
        /**
         * 支付方式，1：定金
         */
        private String deposit_type;

        public String getDeposit_type() {
            return deposit_type;
        }

        public void setDeposit_type(String deposit_type) {
            this.deposit_type = deposit_type;
        }

        /**
         * Same rule as isOnlinePay but with "1": a deposit_type of "1" gives true, while null or
         * "01" gives false.
         */
        public boolean isDeposit(){
            return "1".equals(deposit_type);
        }

        /**
         * From here on, every field is a plain stored value with a matching getter and setter and
         * no conversion.
         */
        private String id;
        private String user_id;
        private String supplier_type;
        private String add_type;
        private String status;
        /**
         * supplier_price through supplier_total are strings, so arithmetic needs parsing first,
         * and an empty or non-numeric value makes parsing throw NumberFormatException.
         */
        private String supplier_price;
        private String supplier_deposit;
        private String supplier_min;
        private String supplier_total;
        private String picture;
        private String thumb;
        /**
         * thumb_w and thumb_h are strings; parse them before any numeric use, and handle null
         * first, since Integer.parseInt(null) throws.
         */
        private String thumb_w;
        private String thumb_h;
        private String supplier_region;
        /**
         * add_time and update_time are strings with no parsing here, so their format is whatever
         * the source sent.
         */
        private String add_time;
        private String update_time;
        /**
         * Declared as Object, so its runtime type depends on the deserializer, and callers must
         * check it with instanceof before casting. Java serialization of this record fails with
         * NotSerializableException if the stored object is not Serializable.
         */
        private Object supplier_time;
        private String supplier_painting;
        private String supplier_detail;
        private String supplier_phone;
        private String introl;
        private String weight_unit;
        private String supplier_addr;
        private String supplier_title;
        /**
         * product_select_count and product_select_earnest are strings, like the amount fields
         * above, and need parsing before numeric use.
         */
        private String product_select_count;
        private String product_select_earnest;
        private String cat_name;

        /**
         * There is no equals or hashCode override, so two records with the same id are still
         * distinct objects in sets and maps.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSupplier_type() {
            return supplier_type;
        }

        public void setSupplier_type(String supplier_type) {
            this.supplier_type = supplier_type;
        }

        public String getAdd_type() {
            return add_type;
        }

        public void setAdd_type(String add_type) {
            this.add_type = add_type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSupplier_price() {
            return supplier_price;
        }

        public void setSupplier_price(String supplier_price) {
            this.supplier_price = supplier_price;
        }

        public String getSupplier_deposit() {
            return supplier_deposit;
        }

        public void setSupplier_deposit(String supplier_deposit) {
            this.supplier_deposit = supplier_deposit;
        }

        public String getSupplier_min() {
            return supplier_min;
        }

        public void setSupplier_min(String supplier_min) {
            this.supplier_min = supplier_min;
        }

        public String getSupplier_total() {
            return supplier_total;
        }

        public void setSupplier_total(String supplier_total) {
            this.supplier_total = supplier_total;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getThumb_w() {
            return thumb_w;
        }

        public void setThumb_w(String thumb_w) {
            this.thumb_w = thumb_w;
        }

        public String getThumb_h() {
            return thumb_h;
        }

        public void setThumb_h(String thumb_h) {
            this.thumb_h = thumb_h;
        }

        public String getSupplier_region() {
            return supplier_region;
        }

        public void setSupplier_region(String supplier_region) {
            this.supplier_region = supplier_region;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns the untyped value as stored; a cast without an instanceof check can throw
         * ClassCastException.
         */
        public Object getSupplier_time() {
            return supplier_time;
        }

        public void setSupplier_time(Object supplier_time) {
            this.supplier_time = supplier_time;
        }

        public String getSupplier_painting() {
            return supplier_painting;
        }

        public void setSupplier_painting(String supplier_painting) {
            this.supplier_painting = supplier_painting;
        }

        public String getSupplier_detail() {
            return supplier_detail;
        }

        public void setSupplier_detail(String supplier_detail) {
            this.supplier_detail = supplier_detail;
        }

        public String getSupplier_phone() {
            return supplier_phone;
        }

        public void setSupplier_phone(String supplier_phone) {
            this.supplier_phone = supplier_phone;
        }

        public String getIntrol() {
            return introl;
        }

        public void setIntrol(String introl) {
            this.introl = introl;
        }

        public String getWeight_unit() {
            return weight_unit;
        }

        public void setWeight_unit(String weight_unit) {
            this.weight_unit = weight_unit;
        }

        public String getSupplier_addr() {
            return supplier_addr;
        }

        public void setSupplier_addr(String supplier_addr) {
            this.supplier_addr = supplier_addr;
        }

        public String getSupplier_title() {
            return supplier_title;
        }

        public void setSupplier_title(String supplier_title) {
            this.supplier_title = supplier_title;
        }

        public String getProduct_select_count() {
            return product_select_count;
        }

        public void setProduct_select_count(String product_select_count) {
            this.product_select_count = product_select_count;
        }

        public String getProduct_select_earnest() {
            return product_select_earnest;
        }

        public void setProduct_select_earnest(String product_select_earnest) {
            this.product_select_earnest = product_select_earnest;
        }

        /**
         * Returns null when the value was never set, as every getter in this record does.
         */
        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }
}
