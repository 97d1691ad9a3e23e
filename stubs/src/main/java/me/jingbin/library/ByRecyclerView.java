package me.jingbin.library;

public class ByRecyclerView {

}
