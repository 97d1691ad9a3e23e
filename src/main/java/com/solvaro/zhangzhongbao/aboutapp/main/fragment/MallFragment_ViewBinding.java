/*
 * Links MallFragment's two view fields and its onClick method to views in the inflated layout, and
 * undoes those links in unbind. The constructor looks up the drop-down menu and the RecyclerView
 * by id and type. It puts one click listener on each of the five buttons, and each listener
 * forwards to target.onClick, which switches on the view id. Each button view is kept in a field
 * so unbind can remove its listener later.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mall.mallrelated.ListPopuScreenMenuView;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  private View viewLatestSort;

  private View viewPriceAsc;

  private View viewPriceDesc;

  private View viewCollectionNumSort;

  private View viewSearchEdit;

  /**
   * Each lookup fails at once with an exception if the id is missing from source or, for the two
   * fields, if the view has the wrong type.
   */
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    target.listPopuScreenMenuView = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'listPopuScreenMenuView'", ListPopuScreenMenuView.class);
    target.mall_recyclerview = Utils.findRequiredViewAsType(source, R.id.mall_recyclerview, "field 'mall_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.latest_sort, "method 'onClick'");
    viewLatestSort = view;
    // The debouncing listener ignores a click that comes too soon after a previous one, so a quick
    // double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_asc, "method 'onClick'");
    viewPriceAsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_desc, "method 'onClick'");
    viewPriceDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_num_sort, "method 'onClick'");
    viewCollectionNumSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onClick'");
    viewSearchEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listPopuScreenMenuView = null;
    target.mall_recyclerview = null;

    // Removing the listeners stops the views from holding the fragment after unbinding.
    viewLatestSort.setOnClickListener(null);
    viewLatestSort = null;
    viewPriceAsc.setOnClickListener(null);
    viewPriceAsc = null;
    viewPriceDesc.setOnClickListener(null);
    viewPriceDesc = null;
    viewCollectionNumSort.setOnClickListener(null);
    viewCollectionNumSort = null;
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
  }
}
