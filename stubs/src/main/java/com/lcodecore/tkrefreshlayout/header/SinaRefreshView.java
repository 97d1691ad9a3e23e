package com.lcodecore.tkrefreshlayout.header;

public class SinaRefreshView {

}
