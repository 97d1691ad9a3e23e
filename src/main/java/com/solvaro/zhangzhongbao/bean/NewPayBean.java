/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class NewPayBean implements Serializable {
}
