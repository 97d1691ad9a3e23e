package com.lzy.imagepicker.loader;

public class ImageLoader {

}
