package me.jingbin.library.stickyview;

public class StickyLinearLayoutManager {

}
