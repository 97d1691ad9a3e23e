package com.lcodecore.tkrefreshlayout;

public class TwinklingRefreshLayout {

}
