/*
 * Builds a centered dialog with a title and two buttons, each of which calls its listener method
 * and then dismisses. The constructor stores the arguments and the screen metrics, and builds the
 * whole dialog through initDialog, so show only displays it.
 */
package com.solvaro.zhangzhongbao.views;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

public class DialogAlert1 {
	private Context mContext;
	private Dialog mDialog;
	private DisplayMetrics dm;
	private String title;

	private DialogAlertOKListener mListener;
	
	public DialogAlert1(Context mContext,String title,DialogAlertOKListener listener) {
		this.mContext = mContext;
		this.title = title;
		dm = mContext.getResources().getDisplayMetrics();
		this.mListener = listener;
		initDialog();
	}
	
	private void initDialog() {
		mDialog = new Dialog(mContext, R.style.list_dialog_Style);
		LinearLayout v = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.dialog_alert1_layout, null);
		// Width is two thirds of the screen width, computed as widthPixels / 3 * 2, so 1080 gives
		// 360 and then 720.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				dm.widthPixels / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.setContentView(v, lp);
		mDialog.setCanceledOnTouchOutside(true);
		
		TextView title = (TextView)mDialog.findViewById(R.id.title);
		title.setText(this.title);

		mDialog.findViewById(R.id.dialog_alert_ok_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener is called with no null check, here and at the other button, so a
				// non-null listener must be passed in.
				mListener.alertOk();
				mDialog.dismiss();
			}
		});
		mDialog.findViewById(R.id.dialog_alert_canncel_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListener.alertCanncel();
				mDialog.dismiss();
			}
		});
		
		
	}

	public void show() {
		// Skips show when the dialog is already on screen.
		if(!mDialog.isShowing()){
		  mDialog.show();
		}
	}
	
	public interface DialogAlertOKListener{
		void alertOk();
		void alertCanncel();
	}
	

}
