package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.decode;

/**
 * Answer of the new top-up / pay requests (recharge/new_recharge_api and the Alipay ones): flag
 * "200" carries the channel (type), the URL that starts the payment and the order it made.
 */
public class AlipayNewResponse {

    public String flag;
    public String msg;
    public Response response;

    public class Response {
        public String flag;
        public String msg;
        public String type;
        public String url;
        public String order_sn;
        public String money;
        public String original_id;
    }
}
