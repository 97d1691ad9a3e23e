package com.lzy.imagepicker;

public class ImagePicker {

}
