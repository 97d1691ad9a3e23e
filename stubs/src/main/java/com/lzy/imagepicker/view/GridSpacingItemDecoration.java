package com.lzy.imagepicker.view;

public class GridSpacingItemDecoration {

}
