package me.jingbin.library.adapter;

public class BaseByRecyclerViewAdapter {

}
