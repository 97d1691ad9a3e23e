package com.lzy.imagepicker.bean;

public class ImageItem {

}
