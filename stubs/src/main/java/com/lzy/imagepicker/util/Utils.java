package com.lzy.imagepicker.util;

public class Utils {

}
