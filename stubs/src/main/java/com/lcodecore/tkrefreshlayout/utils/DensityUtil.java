package com.lcodecore.tkrefreshlayout.utils;

public class DensityUtil {

}
