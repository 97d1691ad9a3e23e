/*
 * A grid or list adapter in which each element of the string list is handed to ImageLoaderUtils as
 * an image source and shown in a single ImageView, with a placeholder drawable. Each row view is
 * inflated once and reused through a ViewHolder stored in its tag.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

public class FamousMasterAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater = null;

	private List<String> data;

	@Override
	public int getCount() {
		// A null list is treated as empty, so getItem is never reached for it.
		if (data != null) return data.size();
		return 0;
	}

	@Override
	public String getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public FamousMasterAdapter(Context context, List<String> data) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final String item = getItem(position);
		ViewHolder vh = null;
		if (convertView == null){
			vh = new ViewHolder();

			// Inflating with the parent but without attaching applies the parent's layout params
			// to the row; the adapter view attaches the row itself.
			convertView = inflater.inflate(R.layout.goods_details_artist_masterpicture_item, parent, false);

			vh.details_item_image = ((ImageView) convertView.findViewById(R.id.details_item_image));

			convertView.setTag(vh);
		}else {
			vh = (ViewHolder) convertView.getTag();
		}

		// The image is set again on every bind, so a recycled row is switched to the image for its
		// new position.
		ImageLoaderUtils.displayImage(context,item, vh.details_item_image, R.drawable.tuijian);

		return convertView;
	}

	class ViewHolder {
		ImageView details_item_image;
	}
}
