package com.solvaro.zhangzhongbao.aboutapp.nongye.category.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the category page's right list: a section header (a top category's title) or a
 * sub-category item t.
 */
public class ScrollBean implements MultiItemEntity {

    public static final int HEADER = 1;
    public static final int ITEM = 2;

    public boolean isHeader;
    public String header;
    public ScrollItemBean t;

    public ScrollBean(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public ScrollBean(ScrollItemBean t) {
        this.t = t;
    }

    @Override
    public int getItemType() {
        return isHeader ? HEADER : ITEM;
    }

    /**
     * A sub-category: its name, the title of the top category it stands under (type), picture,
     * id, and the cell kind (3: an empty cell that fills up the last row).
     */
    public static class ScrollItemBean {
        private String text;
        private String type;
        private String img;
        private String id;
        private int kind;

        public ScrollItemBean(String text, String type, String img, String id, int kind) {
            this.text = text;
            this.type = type;
            this.img = img;
            this.id = id;
            this.kind = kind;
        }

        public String getText() { return text; }
        public String getType() { return type; }
        public String getImg() { return img; }
        public String getId() { return id; }
        public int getKind() { return kind; }
    }
}
