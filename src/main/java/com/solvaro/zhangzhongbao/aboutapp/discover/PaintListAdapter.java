/*
 * Adapts a list of exhibitions for a ListView-style list. getView inflates a row once, caches its
 * views in a ViewHolder stored as the row's tag, and on reuse only rebinds data. Each row shows a
 * cover sized to the screen width, several text fields and a collect icon. Tapping the icon posts
 * a collect toggle through colltionOperation, and tapping the row opens the exhibition's detail
 * screen with its id. The adapter keeps the list reference it was given rather than a copy.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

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
import com.solvaro.zhangzhongbao.aboutapp.discover.activity.ExhibitionDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.bean.ExhibitionListBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PaintListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * May be null, in which case getCount reports 0. getItem does not check for null.
     */
    private List<ExhibitionListBean.ExhibitionList> data;

    public PaintListAdapter(Context context, List<ExhibitionListBean.ExhibitionList> data) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return (data != null) ? data.size() : 0;
    }

    @Override
    public ExhibitionListBean.ExhibitionList getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final ExhibitionListBean.ExhibitionList enti = getItem(position);
        // A new row is inflated only when there is nothing to reuse. Otherwise the cached holder
        // comes from the tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.paint_exhibition_item_layout, parent, false);
            holder = new ViewHolder();
            holder.exh_item_layout = convertView.findViewById(R.id.exh_item_layout);
            holder.paint_exhibition_item_img = (ImageView) convertView.findViewById(R.id.paint_exhibition_item_img);
            holder.paint_exhibition_item_title = (TextView) convertView.findViewById(R.id.paint_exhibition_item_title);
            holder.like_img = (ImageView) convertView.findViewById(R.id.like_img);
            //下面是数据
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.enrol_money = (TextView) convertView.findViewById(R.id.enrol_money);
            holder.comments_num = (TextView) convertView.findViewById(R.id.comments_num);
            holder.pagerview_num = (TextView) convertView.findViewById(R.id.pagerview_num);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        //根据屏幕设置图片大小
        int screenWidth = DisplayUtil.getScreenWidth(context);
        // Sizes the cover to full screen width and half that height. Example: width 1080 gives a
        // 1080 by 540 image.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(screenWidth,screenWidth/2);
        holder.paint_exhibition_item_img.setLayoutParams(param);
        ImageLoaderUtils.displayRoundImage(context,enti.getCover(),holder.paint_exhibition_item_img,R.drawable.tuijian_da,3);
        String caption = "";
        // A null name shows as an empty title.
        if (enti.getName() != null){
            caption = enti.getName();
        }
        holder.paint_exhibition_item_title.setText(caption);
        holder.time.setText(enti.getTime());
        holder.address.setText(enti.getAddress());
        holder.enrol_money.setText(enti.getEnrol_fee());
        holder.comments_num.setText(enti.getComments());
        holder.pagerview_num.setText(enti.getPageview());
        // Only a trimmed "1" shows the liked icon. Null and every other value show unliked.
        if (enti.getIs_collect() != null && enti.getIs_collect().trim().equals("1")){
            holder.like_img.setImageResource(R.drawable.liked);
        }else{
            holder.like_img.setImageResource(R.drawable.unliked);
        }
        /**
         * 扩大收藏按钮的可触摸区域
         */
        DisplayUtil.expandViewTouchDelegate(holder.like_img, 60, 60, 60, 60);
        // colltionOperation compares this tag with the id it sent to tell whether the icon still
        // belongs to the same exhibition.
        holder.like_img.setTag(enti.getId());
        // A new listener per bind captures the exhibition and icon for this binding.
        holder.like_img.setOnClickListener(new collecteOnclick(enti,holder.like_img));
        holder.exh_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ExhibitionDetailActivity.class);
                intent.putExtra("id",enti.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the exhibition and icon of the row it was set on.
     */
    private class collecteOnclick implements View.OnClickListener{
        ExhibitionListBean.ExhibitionList enti;
        ImageView img;
        public collecteOnclick(ExhibitionListBean.ExhibitionList enti,ImageView img) {
            this.enti = enti;
            this.img = img;
        }
        @Override
        public void onClick(View view) {
            // Acts on the captured exhibition and icon, not on the clicked view argument.
            colltionOperation(enti,img);
        }
    }

    /**
     * 添加 取消 收藏
     */
    private void colltionOperation(final ExhibitionListBean.ExhibitionList enti, final ImageView img){
        // Captured before the request so the reply can compare it with the icon's current tag.
        final String circle_id = enti.getId();
        RequestParams params = new RequestParams("https://api.example/app228.php/Find/collectExh");
        params.addBodyParameter("id",circle_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Invalid JSON also throws JSONException, which is caught below and leaves
                    // both the icon and the item as they were.
                    JSONObject obj = new JSONObject(result);
                    // The icon may have been rebound to another exhibition while the request ran.
                    boolean sameRow = img.getTag() == circle_id
                            || (circle_id != null && circle_id.equals(img.getTag()));
                    // A missing flag makes getString throw JSONException, caught below, and the
                    // icon stays unchanged. Flag "1" means collected, "3" means removed (both kept
                    // in the exhibition, so its row binds again as it is now) and "401" opens login
                    // with fromother set. Other flags change nothing.
                    if (obj.getString("flag") != null && obj.getString("flag").trim().equals("1")){
                        // Example: the icon was rebound to exhibition B while A's request ran. A's
                        // item is still marked "1", but B's icon is not touched.
                        enti.setIs_collect("1");
                        if (sameRow) img.setImageResource(R.drawable.liked);
                    }else if (obj.getString("flag") != null && obj.getString("flag").trim().equals("3")){
                        enti.setIs_collect("0");
                        if (sameRow) img.setImageResource(R.drawable.unliked);
                    }else if (obj.getString("flag") != null && obj.getString("flag").trim().equals("401")){
                        Intent intent = new Intent(context, LoginActivityPassTYB.class);
                        intent.putExtra("fromother",true);
                        context.startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 缓存列表项的控件
     */
    class ViewHolder {
        /**
         * Looked up once per inflated row in getView, then reused through the row's tag.
         */
        RelativeLayout exh_item_layout;
        ImageView paint_exhibition_item_img;
        ImageView like_img;
        TextView paint_exhibition_item_title;
        //下面是数据层
        TextView time;
        TextView address;
        TextView enrol_money;
        TextView comments_num;
        TextView pagerview_num;
    }
}
