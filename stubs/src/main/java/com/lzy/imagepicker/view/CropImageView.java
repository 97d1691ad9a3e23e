package com.lzy.imagepicker.view;

public class CropImageView {

}
