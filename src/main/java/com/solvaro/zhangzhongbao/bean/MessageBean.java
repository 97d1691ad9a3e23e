/*
 * Wraps a text flag, a message and a list of message kinds, each with a title, content, a time and
 * an int unread count.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The message centre's kinds with their unread counts (MessageActivity).
 */
public class MessageBean {

    private String flag;
    private String msg;
    private List<Message> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<Message> getResponse() { return response; }

    public static class Message {

        /** 1, 2, 3: the kind of message */
        private int type;
        private String title;
        private String content;
        private String add_time;
        /**
         * An int that reads 0 when unset, so a missing count looks the same as nothing unread.
         */
        private int unread;

        public int getType() { return type; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getAdd_time() { return add_time; }
        public int getUnread() { return unread; }
    }
}
