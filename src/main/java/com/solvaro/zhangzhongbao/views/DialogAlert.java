/*
 * Builds a centered dialog that shows a title with an OK button and an optional second button, and
 * tells a listener which one was pressed before dismissing. Each constructor stores its arguments
 * and the screen metrics, then calls initDialog, so the dialog is complete once construction
 * returns and show only has to display it.
 */
package com.solvaro.zhangzhongbao.views;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

public class DialogAlert {

	private Context mContext;
	private Dialog mDialog;
	private DisplayMetrics dm;
	private String title;
	private boolean isShowCannel;
	private DialogAlertOKListener mListener;

	public DialogAlert(Context mContext, String title, boolean isShowCannel,
			DialogAlertOKListener listener) {

		this.isShowCannel = isShowCannel;
		this.mContext = mContext;
		this.title = title;
		dm = mContext.getResources().getDisplayMetrics();
		this.mListener = listener;
		initDialog();

	}

	/**
	 * Leaves isShowCannel at its default false, so dialogs built here hide the second button.
	 */
	public DialogAlert(Context mContext, String title,
			DialogAlertOKListener listener) {
		this.mContext = mContext;
		this.title = title;
		dm = mContext.getResources().getDisplayMetrics();
		this.mListener = listener;
		initDialog();
	}

	private void initDialog() {
		mDialog = new Dialog(mContext, R.style.list_dialog_Style);
		mDialog.getWindow().setGravity(Gravity.CENTER);
		LinearLayout v = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.dialog_alert_layout, null);
		// Width is two thirds of the screen, divided before multiplying: 1080 px gives 1080 / 3 =
		// 360, then 720; 1000 px gives 333, then 666.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				dm.widthPixels / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.setContentView(v, lp);
		mDialog.setCanceledOnTouchOutside(true);

		TextView title = (TextView) mDialog.findViewById(R.id.title);
		
		Button btn_cannel = (Button) mDialog.findViewById(R.id.dialog_alert_canncel_btn);
		btn_cannel.setVisibility(isShowCannel? View.VISIBLE:View.GONE);
				
		title.setText(this.title);

		mDialog.findViewById(R.id.dialog_alert_ok_btn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// A null listener is allowed here; the dialog still dismisses.
						if(mListener!=null){
						  mListener.alertOk();
						}
						 mDialog.dismiss();
					}
				});
		btn_cannel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mListener!=null){
				  mListener.alertCanncel();
				}
				 mDialog.dismiss();
			}
		});

	}

	public void show() {
		// Keeps show from being called on a dialog that is already visible.
		if (!mDialog.isShowing()) {
			mDialog.show();
		}
	}

	public interface DialogAlertOKListener {
		void alertOk();
		void alertCanncel();
	}

}
