/*
 * A ListView adapter for limited-time goods: each row shows a picture, title, artist, original
 * price and rush price, and a tap on the row's outer layout opens the goods detail screen marked
 * as a rush purchase. Rows are inflated once and then reused, with their child views cached in a
 * ViewHolder kept in the row's tag.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.bean.AllXianShiBean;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

public class AllXianShiAdapter extends BaseAdapter {
	private Context mContext;

	private LayoutInflater inflater = null;

	private List<AllXianShiBean.Bean.GoodBean> data;

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		if (data != null) return data.size();
		return 0;
	}

	@Override
	public AllXianShiBean.Bean.GoodBean getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public AllXianShiAdapter(Context context, List<AllXianShiBean.Bean.GoodBean> data) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		this.data = data;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The item is fetched before any view work so that both the binding and the click listener
		// below use the same bean.
		final AllXianShiBean.Bean.GoodBean goodBean = getItem(position);
		ViewHolder vh = null;
		if (convertView == null){
			vh = new ViewHolder();

			convertView = inflater.inflate(R.layout.item_all_xianshi_layout, null);

			vh.iv_xian_shi = ((ImageView) convertView.findViewById(R.id.iv_xian_shi));
			vh.goods_name = ((TextView) convertView.findViewById(R.id.goods_name));
			vh.goods_author = ((TextView) convertView.findViewById(R.id.goods_author));
			vh.goods_price = ((TextView) convertView.findViewById(R.id.goods_price));
			vh.goods_rush_price = ((TextView) convertView.findViewById(R.id.goods_rush_price));
			vh.all_xianshi_item_layout = ((RelativeLayout) convertView.findViewById(R.id.all_xianshi_item_layout));

			// Storing the holder in the tag lets a recycled row skip the findViewById lookups in
			// the else branch.
			convertView.setTag(vh);
		}else {
			vh = (ViewHolder) convertView.getTag();
		}

		ImageLoaderUtils.displayImage(mContext, goodBean.getPicture(), vh.iv_xian_shi, R.drawable.tuijian_xiao);
		// Null fields are written as empty strings, so a reused row never keeps text from the item
		// it showed before.
		vh.goods_name.setText(goodBean.getTitle() != null ? goodBean.getTitle() : "");
		vh.goods_author.setText(goodBean.getArtist() != null ? goodBean.getArtist() : "");
		vh.goods_price.setText(goodBean.getPrice() != null ? goodBean.getPrice() : "");
		vh.goods_rush_price.setText(goodBean.getRush_price() != null ? goodBean.getRush_price() : "");

		// A new listener is set on every bind, so a recycled row always opens the item it is
		// showing now rather than an earlier one.
		vh.all_xianshi_item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
				// The detail screen is opened with isQiangGou set to true, which marks this as the
				// rush-purchase path.
				intent.putExtra("isQiangGou", true);
				// Appending an empty string turns the id into a String extra; an id of 15, for
				// example, is sent as "15".
				intent.putExtra("id", goodBean.getId()+"");
				mContext.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		ImageView iv_xian_shi;//图片
		TextView goods_name;//标题
		TextView goods_author;//作者
		TextView goods_price;//原价
		TextView goods_rush_price;//现价
		RelativeLayout all_xianshi_item_layout;//最外层布局
	}
}
