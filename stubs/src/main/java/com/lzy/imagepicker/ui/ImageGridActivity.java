package com.lzy.imagepicker.ui;

public class ImageGridActivity {

}
