/*
 * Shows a full-width sheet at the bottom of the screen that lists service options in a two-column
 * grid, with an agreement toggle, an agreement link, a confirm button and a back button. Three
 * fields hold the shared state: selectId and selectBean for the chosen option, and isSelect for
 * the toggle. Click handlers change them and call notifyDataSetChanged, and the adapter's convert
 * reads them to highlight the chosen item and to color the confirm button. Confirm passes the
 * chosen option to the listener only when an option is picked and the toggle is on.
 */
package com.solvaro.zhangzhongbao.views;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.support.Com1Adapter;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import java.util.ArrayList;
import java.util.List;

//商品购买弹框

public class DialogAlert4 {

	private Dialog mDialog;
	private DisplayMetrics dm;
	private Context mContext;

	private DialogAlertOKListener mListener;
	private Com1Adapter sadapter;
	//数据
	private List<NewGoodDetailBean.NewGoodDetail.Service> serverList = new ArrayList<>();

	private ImageView iv_alert4_selsectxieyi;
	private TextView tv_alert4_xieyi,tv_alert4_ok;
	/**
	 * Holds the id of the highlighted option; the empty string means none has been picked.
	 */
	private String selectId = "";
	private NewGoodDetailBean.NewGoodDetail.Service selectBean;
	private boolean isSelect = false;

	public DialogAlert4(Context mContext, List<NewGoodDetailBean.NewGoodDetail.Service> serverList, DialogAlertOKListener listener) {
		this.mContext = mContext;
		this.mListener = listener;
		// The caller's list replaces the empty default and is what gets handed to the adapter.
		this.serverList = serverList;
		dm = mContext.getResources().getDisplayMetrics();
		isSelect = false;
		initDialog();
	}

	private void initDialog() {
		mDialog = new Dialog(mContext, R.style.list_dialog_Style);
		Window win = mDialog.getWindow();
		win.getAttributes();
		win.setGravity(Gravity.BOTTOM);
		LinearLayout v = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.dialog_alert4_layout, null);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.setContentView(v, lp);
		mDialog.setCanceledOnTouchOutside(true);

		RecyclerView recy_xieyi = (RecyclerView) v.findViewById(R.id.recy_goodsdeta_xieyi);
		// Vertical scrolling is turned off in the grid's layout manager, so the list does not
		// scroll on its own inside the sheet.
		recy_xieyi.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		// Looked up before the adapter is made, because convert sets this button's background on
		// every bind.
		tv_alert4_ok = (TextView) v.findViewById(R.id.tv_alert4_ok);
		sadapter = new Com1Adapter<NewGoodDetailBean.NewGoodDetail.Service>(mContext, R.layout.item_goodsxieyi_item, serverList) {
			@Override
			public void convert(ViewHolder holder, NewGoodDetailBean.NewGoodDetail.Service bean, int position) {

				holder.setText(R.id.tv_goodsdeta_xieyi, bean.getDescr());
				TextView tv_xieyi = (TextView) holder.getView(R.id.tv_goodsdeta_xieyi);
				// The match is tested as selectId.equals(id), so an item with a null id is never
				// highlighted.
				if (selectId.equals(bean.getId())) {
					tv_xieyi.setBackground(mContext.getResources().getDrawable(R.drawable.select_xieyi));
					holder.setTextColor(R.id.tv_goodsdeta_xieyi, mContext.getResources().getColor(R.color.zqread));

				} else {
					tv_xieyi.setBackground(mContext.getResources().getDrawable(R.drawable.edittext_xieyi));
					holder.setTextColor(R.id.tv_goodsdeta_xieyi, mContext.getResources().getColor(R.color.black_light));
				}

				// The confirm button's look is recomputed on each bind. With an empty list convert
				// never runs, so the button keeps the layout's own background.
				if (isSelect && !selectId.equals("")) {
					tv_alert4_ok.setBackground(mContext.getResources().getDrawable(R.drawable.but_hong));
				} else {
					tv_alert4_ok.setBackground(mContext.getResources().getDrawable(R.drawable.but_huihong));
				}

				holder.setOnClickListener(R.id.tv_goodsdeta_xieyi, new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						selectId = bean.getId();
						selectBean = bean;
						// Rebinding every item clears the old highlight and moves it to the tapped
						// one.
						notifyDataSetChanged();
					}
				});

			}
		};

		recy_xieyi.setAdapter(sadapter);

		iv_alert4_selsectxieyi = (ImageView) v.findViewById(R.id.iv_alert4_selsectxieyi);


		mDialog.findViewById(R.id.ly_alert4_tyxieyi).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isSelect) {
					iv_alert4_selsectxieyi.setImageDrawable(mContext.getResources().getDrawable(R.drawable.select_orderon));
					isSelect = false;
				} else {
					iv_alert4_selsectxieyi.setImageDrawable(mContext.getResources().getDrawable(R.drawable.select_orderoff));
					isSelect = true;
				}
				// Rebinds only so that convert refreshes the confirm button's background for the
				// new toggle state.
				sadapter.notifyDataSetChanged();
			}
		});
		mDialog.findViewById(R.id.tv_alert4_xieyi).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mListener.alertTongyi();
			}
		});
		mDialog.findViewById(R.id.tv_alert4_ok).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With the toggle on but no option picked, the tap does nothing and the sheet
				// stays open; with the toggle off, it shows a toast.
				if (isSelect) {
					if (!selectId.equals("")) {
						mListener.alertOk(selectBean);
						mDialog.dismiss();
					}
				} else {
					DToastUtil.toastL(mContext, "请先同意协议!");
				}

			}
		});
		mDialog.findViewById(R.id.iv_alert4_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the selection and the toggle flag before reporting cancel, so the next
				// rebind shows no highlight.
				isSelect = false;
				selectId = "";
				mListener.alertCanncel();
				mDialog.dismiss();
			}
		});


	}

	public void show() {
		if (!mDialog.isShowing()) {
			mDialog.show();
		}
	}

	public interface DialogAlertOKListener {
		void alertOk(NewGoodDetailBean.NewGoodDetail.Service bean);

		void alertCanncel();

		void alertTongyi();
	}


}
