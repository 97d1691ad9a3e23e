/*
 * Supplies each item's section title and the section header's layout and title view.
 */
package com.solvaro.zhangzhongbao.baseadapter.recyclerview.support;

public interface SectionSupport<T>
{

    String getTitle(T data);

    int sectionHeaderLayoutId();

    int sectionTitleTextViewId();

}
