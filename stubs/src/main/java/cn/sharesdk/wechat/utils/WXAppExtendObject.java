// Stand-in for ShareSDK's WeChat tools (not served; an outside share service): app data carried in a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
}
