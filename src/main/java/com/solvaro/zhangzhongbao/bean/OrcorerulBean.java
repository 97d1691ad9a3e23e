/*
 * Carries a share payload in three levels: a flag and a message, a ResponseBean with an int status
 * and a ContentBean, and that content split into a ShareBean and a UserinfoBean. ShareBean holds
 * the description, image, title and url of a share, and UserinfoBean holds an invite code, name,
 * avatar and a QR code url for the user. Every level implements Serializable and has a getter and
 * setter for each field, so an instance can be filled by hand or built from data and then passed
 * on whole.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class OrcorerulBean implements Serializable {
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
         * status is an int separate from the outer String flag; it reads 0 when omitted, and
         * nothing here links the two values.
         */
        private int status;
        private ContentBean content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {
            /**
             * share and userinfo are independent; either may be null while the other is set, so
             * check each before reading it.
             */
            private ShareBean share;
            private UserinfoBean userinfo;

            public ShareBean getShare() {
                return share;
            }

            public void setShare(ShareBean share) {
                this.share = share;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            public static class ShareBean implements Serializable {
                private String desc;
                private String img;
                private String title;
                /**
                 * url is plain text; nothing here checks that it is well formed.
                 */
                private String url;

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public static class UserinfoBean implements Serializable {
                private String invitecode;
                private String name;
                private String avatar;
                /**
                 * Every field here is a String with a plain setter, so an empty or null invite
                 * code passes through unchanged.
                 */
                private String qrcode_url;

                public String getInvitecode() {
                    return invitecode;
                }

                public void setInvitecode(String invitecode) {
                    this.invitecode = invitecode;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getQrcode_url() {
                    return qrcode_url;
                }

                public void setQrcode_url(String qrcode_url) {
                    this.qrcode_url = qrcode_url;
                }
            }
        }
    }
}
