package com.youth.banner;

public class BannerConfig {

}
