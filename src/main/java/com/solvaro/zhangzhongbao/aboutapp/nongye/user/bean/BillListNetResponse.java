/*
 * Models the bill-list reply in three nested levels: the envelope with flag and msg, a page
 * holding month groups, and per month a list of DetailListBean rows. Month totals sit on
 * ContentBean, but DetailListBean repeats month_name, total_integral and total_money, so a month
 * heading can be built from the same type as the bills under it and told apart by the int type
 * field. Only DetailListBean is Parcelable and Cloneable, so single rows can be copied into one
 * flat list and passed in a Parcel; the outer levels are only Serializable.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the bill list: one page of the user's bills, grouped by month, and the page count.
 */
public class BillListNetResponse implements Serializable {

    /**
     * Status of the whole reply as text.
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

    public static class ResponseBean implements Serializable {

        /**
         * The page count as text; parse it before comparing it with the page a caller is on.
         */
        private String page;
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
         * One month: its name and totals, with its rows in detail_list, which stays null if never
         * set.
         */
        public static class ContentBean implements Serializable {

            private String month_name;
            /**
             * Month totals as text, kept exactly as received; nothing here sums detail_list to
             * check them.
             */
            private String total_integral;
            private String total_money;
            private List<DetailListBean> detail_list;

            public String getMonth_name() {
                return month_name;
            }

            public void setMonth_name(String month_name) {
                this.month_name = month_name;
            }

            public String getTotal_integral() {
                return total_integral;
            }

            public void setTotal_integral(String total_integral) {
                this.total_integral = total_integral;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public List<DetailListBean> getDetail_list() {
                return detail_list;
            }

            public void setDetail_list(List<DetailListBean> detail_list) {
                this.detail_list = detail_list;
            }

            /**
             * One bill (title_code 1..6: the way it was paid), or a month's title row when type is
             * BillListActivity.IItemType.type_title. pay_back marks a refund.
             */
            public static class DetailListBean implements Parcelable, Cloneable {

                /**
                 * Row kind as an int; a row never given one keeps the default 0, so a title row
                 * needs its type set explicitly.
                 */
                private int type;
                private String month_name;
                private String total_integral;
                private String total_money;
                /**
                 * Held as text, so the codes compare as Strings, e.g. "1", not the number 1.
                 */
                private String title_code;
                private String title;
                private String create_time;
                private String order_money;
                private String pay_integral;
                private String pay_money;
                private String merchant_name;
                private String pay_type;
                private String pay_channel;
                private String finish_time;
                private String order_sn;
                /**
                 * Primitive boolean: false unless set, so an unset row counts as not a refund.
                 */
                private boolean pay_back;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getMonth_name() {
                    return month_name;
                }

                public void setMonth_name(String month_name) {
                    this.month_name = month_name;
                }

                public String getTotal_integral() {
                    return total_integral;
                }

                public void setTotal_integral(String total_integral) {
                    this.total_integral = total_integral;
                }

                public String getTotal_money() {
                    return total_money;
                }

                public void setTotal_money(String total_money) {
                    this.total_money = total_money;
                }

                public String getTitle_code() {
                    return title_code;
                }

                public void setTitle_code(String title_code) {
                    this.title_code = title_code;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getOrder_money() {
                    return order_money;
                }

                public void setOrder_money(String order_money) {
                    this.order_money = order_money;
                }

                public String getPay_integral() {
                    return pay_integral;
                }

                public void setPay_integral(String pay_integral) {
                    this.pay_integral = pay_integral;
                }

                public String getPay_money() {
                    return pay_money;
                }

                public void setPay_money(String pay_money) {
                    this.pay_money = pay_money;
                }

                public String getMerchant_name() {
                    return merchant_name;
                }

                public void setMerchant_name(String merchant_name) {
                    this.merchant_name = merchant_name;
                }

                public String getPay_type() {
                    return pay_type;
                }

                public void setPay_type(String pay_type) {
                    this.pay_type = pay_type;
                }

                public String getPay_channel() {
                    return pay_channel;
                }

                public void setPay_channel(String pay_channel) {
                    this.pay_channel = pay_channel;
                }

                public String getFinish_time() {
                    return finish_time;
                }

                public void setFinish_time(String finish_time) {
                    this.finish_time = finish_time;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public void setOrder_sn(String order_sn) {
                    this.order_sn = order_sn;
                }

                public void setPay_back(boolean pay_back) {
                    this.pay_back = pay_back;
                }

                public boolean isPayBack() {
                    return pay_back;
                }

                /**
                 * Empty row for building lists in code: Strings start null, type 0, pay_back
                 * false.
                 */
                public DetailListBean() {
                }

                /**
                 * Reads fields in exactly the order writeToParcel writes them: one int, fourteen
                 * Strings, then one byte. A field added, removed or moved must change both methods
                 * the same way, or every value after it lands in the wrong field.
                 */
                protected DetailListBean(Parcel in) {
                    type = in.readInt();
                    month_name = in.readString();
                    total_integral = in.readString();
                    total_money = in.readString();
                    title_code = in.readString();
                    title = in.readString();
                    create_time = in.readString();
                    order_money = in.readString();
                    pay_integral = in.readString();
                    pay_money = in.readString();
                    merchant_name = in.readString();
                    pay_type = in.readString();
                    pay_channel = in.readString();
                    finish_time = in.readString();
                    order_sn = in.readString();
                    // The boolean travels as one byte; any non-zero byte reads back as true, and
                    // writeToParcel only writes 1 or 0.
                    pay_back = in.readByte() != 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // writeString accepts null and readString returns it, so unset String fields
                    // come back as null.
                    dest.writeInt(type);
                    dest.writeString(month_name);
                    dest.writeString(total_integral);
                    dest.writeString(total_money);
                    dest.writeString(title_code);
                    dest.writeString(title);
                    dest.writeString(create_time);
                    dest.writeString(order_money);
                    dest.writeString(pay_integral);
                    dest.writeString(pay_money);
                    dest.writeString(merchant_name);
                    dest.writeString(pay_type);
                    dest.writeString(pay_channel);
                    dest.writeString(finish_time);
                    dest.writeString(order_sn);
                    dest.writeByte((byte) (pay_back ? 1 : 0));
                }

                @Override
                public int describeContents() {
                    // 0 because none of the written fields is a file descriptor.
                    return 0;
                }

                /**
                 * Parcelable needs this public static field named CREATOR; Android calls it to
                 * rebuild single rows and arrays of rows from a Parcel.
                 */
                public static final Creator<DetailListBean> CREATOR = new Creator<DetailListBean>() {
                    @Override
                    public DetailListBean createFromParcel(Parcel in) {
                        return new DetailListBean(in);
                    }

                    @Override
                    public DetailListBean[] newArray(int size) {
                        // Returns an array of nulls of the requested size, to be filled by the
                        // caller.
                        return new DetailListBean[size];
                    }
                };

                /**
                 * A shallow copy, so a flattened row can carry its own type.
                 */
                @Override
                public Object clone() {
                    try {
                        // Object.clone copies each field as is; since every field is a primitive
                        // or an immutable String, setting a field on the copy only replaces its
                        // own reference and leaves the original unchanged.
                        return super.clone();
                    } catch (CloneNotSupportedException e) {
                        // Not reachable because the class implements Cloneable; wrapping it keeps
                        // clone free of a checked exception for callers.
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }
}
