// Stand-in for ImagePicker (com.lzy.imagepicker, not served): the shapes of its crop frame.
package com.lzy.imagepicker.view;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Style { RECTANGLE }
}
