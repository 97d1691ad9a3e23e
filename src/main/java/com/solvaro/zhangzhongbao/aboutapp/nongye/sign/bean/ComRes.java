package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean;

/**
 * Generic sign response. flag is the string "200" on success, and response.status "0" carries a
 * refusal message.
 */
public class ComRes {

	/**
	 * flag : 200
	 * response : {"status":"0","message":"一天只能签到一次"}
	 * msg : success
	 */

	public String flag;
	public ResponseBean response;
	public String msg;

	public static class ResponseBean {
		/**
		 * status : 0
		 * message : 一天只能签到一次
		 */

		public String status;
		public String message;
	}
}
