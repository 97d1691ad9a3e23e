package com.zaaach.citypicker.adapter;

public interface OnPickListener {

}
