/*
 * Shows a two-button dialog whose title text view serves as a seconds countdown label instead of a
 * fixed title. initDialog posts the starting count to the handler one second after construction.
 * Each handled message writes its value plus "S" and posts the next lower value a second later, so
 * the label reads 8S, 7S and so on down to 0S. The two buttons call the listener and dismiss.
 */
package com.solvaro.zhangzhongbao.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

public class DialogAlert3 {
	private Context mContext;
	private Dialog mDialog;
	private TextView time;
	private DisplayMetrics dm;
	private String title;
	private int count = 8;

	private DialogAlertOKListener mListener;
	
	public DialogAlert3(Context mContext,String title,DialogAlertOKListener listener) {
		this.mContext = mContext;
		this.title = title;
		dm = mContext.getResources().getDisplayMetrics();
		this.mListener = listener;
		initDialog();
		// The message scheduled in initDialog already carries the 8 from the field initializer, so
		// this assignment does not change the running countdown.
		count = 8;
	}
	
	private void initDialog() {
		mDialog = new Dialog(mContext, R.style.list_dialog_Style);
		LinearLayout v = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.dialog_alert1_layout, null);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				dm.widthPixels / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.setContentView(v, lp);
		mDialog.setCanceledOnTouchOutside(true);
		
		time = (TextView)mDialog.findViewById(R.id.title);
		// The countdown starts at construction, not at show: 8S appears about one second later and
		// 0S about nine seconds after construction.
		handler.sendEmptyMessageDelayed(count,1000);

		mDialog.findViewById(R.id.dialog_alert_ok_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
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

	/**
	 * The handler is a field initializer, so it is created before the constructor body runs and
	 * already exists when initDialog first posts to it.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Any other value is written to the label and counted down once per second; what == 0
			// writes "0S" and stops.
			switch (msg.what) {
				case 0:{
					time.setText(msg.what+"S");
				}break;
				default:{
					time.setText(msg.what+"S");
					handler.sendEmptyMessageDelayed(msg.what - 1, 1000);
				}break;

			}
		}
	};


	public void show() {
		if(!mDialog.isShowing()){
		  mDialog.show();
		}
	}
	
	public interface DialogAlertOKListener{
		void alertOk();
		void alertCanncel();
	}
	

}
