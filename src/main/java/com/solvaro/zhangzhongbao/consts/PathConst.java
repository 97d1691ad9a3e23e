package com.solvaro.zhangzhongbao.consts;

import android.os.Environment;

/**
 * 本地文件路径。
 */
public class PathConst {
    /** 拍照、压缩图片的缓存目录 */
    public static final String PATH_IMG_CACHE = Environment.getExternalStorageDirectory().getPath() + "/zhangzhongbao/imgCache";
}
