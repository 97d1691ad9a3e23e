/*
 * Shows a full-screen filter popup that lists attribute groups, each a set of selectable values,
 * with reset and confirm buttons. Selection state lives in the checked flags of the
 * SaleAttributeVo objects inside the passed list, which GoodsAttrListAdapter displays and edits.
 * Reset clears every flag and redraws. Confirm collects the first checked value of each group into
 * a ConditionBean, hands it to the listener under the key "selection", and then dismisses.
 * setOnPopListener must be called before confirm is pressed, or no result is delivered.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.correctmall;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.ConditionBean;
import com.solvaro.zhangzhongbao.bean.SaleAttributeNameVo;
import com.solvaro.zhangzhongbao.bean.SaleAttributeVo;

import java.util.List;

public class FilterPopupWindow extends PopupWindow {
    private View contentView;
    private ListView selectionList;
    private PopListener popListener;
    private Context context;
    private GoodsAttrListAdapter adapter;
    /**
     * Receives the confirmed filter, and this class passes only the key "selection".
     */
    public interface PopListener {
        void popOnclick(String key, ConditionBean bean);
    }


    private TextView filterReset, filterSure;
    private static final String SELECTION="selection";
    public FilterPopupWindow(final Activity context, List<SaleAttributeNameVo> list) {
        super();
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_goods_details, null);
        selectionList = contentView.findViewById(R.id.selection_list);
        filterReset = contentView.findViewById(R.id.filter_reset);
        filterSure = contentView.findViewById(R.id.filter_sure);

        // A back key-down closes the popup, and every key event is reported as handled, so none
        // passes on.
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return true;
            }
        });
        // The adapter and both button listeners share one list object, so the flags set by taps
        // are the ones reset clears and confirm reads.
        adapter = new GoodsAttrListAdapter(context,list);
        selectionList.setAdapter(adapter);
        // Type 1 is reset and type 2 is confirm, and any other type does nothing on click.
        filterReset.setOnClickListener(new myListener(list,1));
        filterSure.setOnClickListener(new myListener(list,2));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw); // 设置背景颜色
        // Focusable so the popup takes key input and the back handling above can run.
        setFocusable(true); // 获取焦点
        setOutsideTouchable(false);
        // 刷新弹框状态
        update();

    }
    class myListener implements View.OnClickListener{
        private List<SaleAttributeNameVo> list;
        private int type;
        public myListener(List<SaleAttributeNameVo> list,int type){
            this.list=list;
            this.type=type;
        }
        @Override
        public void onClick(View v) {
            switch (type){
                case 1:
                    // Clears every value in every group, including values hidden while a group is
                    // collapsed, and then redraws the rows.
                    for (int i = 0; i <list.size() ; i++) {
                        for (int j = 0; j <list.get(i).getSaleVo().size() ; j++) {
                            list.get(i).getSaleVo().get(j).setChecked(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Without a listener the popup still closes, but nothing is reported.
                    if(popListener!=null) {
                        ConditionBean conditionBean = SelectDataToBean(list);
                        popListener.popOnclick(SELECTION,conditionBean);
                    }
                    dismiss();
                    break;
            }
        }
    }
    /**
     * Reads groups by fixed index 0 to 5 as price, size, cats, subs, years and scene, so the list
     * must hold at least six groups in that order. Within a group only the first checked value
     * counts, and a group with none leaves its field unset. Price, size, years and scene take the
     * value text, while cats and subs take getGoodsAndValId.
     */
    private ConditionBean SelectDataToBean(List<SaleAttributeNameVo> list){
        ConditionBean conditionBean=new ConditionBean();
        for (int i = 0; i <list.get(0).getSaleVo().size() ; i++) {
            if(list.get(0).getSaleVo().get(i).isChecked()){
                conditionBean.setPrice(list.get(0).getSaleVo().get(i).getValue());
                break;
            }
        }
        for (int i = 0; i <list.get(1).getSaleVo().size() ; i++) {
            if(list.get(1).getSaleVo().get(i).isChecked()){
                conditionBean.setSize(list.get(1).getSaleVo().get(i).getValue());
                break;
            }
        }
        for (int i = 0; i <list.get(2).getSaleVo().size() ; i++) {
            if(list.get(2).getSaleVo().get(i).isChecked()){
                conditionBean.setCats(list.get(2).getSaleVo().get(i).getGoodsAndValId());
                break;
            }
        }
        for (int i = 0; i <list.get(3).getSaleVo().size() ; i++) {
            if(list.get(3).getSaleVo().get(i).isChecked()){
                conditionBean.setSubs(list.get(3).getSaleVo().get(i).getGoodsAndValId());
                break;
            }
        }
        for (int i = 0; i <list.get(4).getSaleVo().size() ; i++) {
            if(list.get(4).getSaleVo().get(i).isChecked()){
                conditionBean.setYears(list.get(4).getSaleVo().get(i).getValue());
                break;
            }
        }
        for (int i = 0; i <list.get(5).getSaleVo().size() ; i++) {
            if(list.get(5).getSaleVo().get(i).isChecked()){
                conditionBean.setScene(list.get(5).getSaleVo().get(i).getValue());
                break;
            }
        }
        return conditionBean;
    }
    public void setOnPopListener(PopListener listener) {
        this.popListener = listener;
    }

    /**
     * Gives the same back-key handling for callers that forward key events, and also replaces the
     * stored context.
     */
    public boolean onKeyDown(Context context, int keyCode, KeyEvent event) {
        this.context = context;
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK) {

            dismiss();
        }
        return true;
    }


    /**
     * Toggles the popup: it drops down below the anchor view when hidden and dismisses when
     * already showing.
     */
    public void showFilterPopup(View view) {
        if (!isShowing()) {
            this.showAsDropDown(view);
        } else {
            this.dismiss();
        }
    }
}
