/*
 * Binds a list of exhibition entries to RecyclerView rows, each showing a half-screen-high cover,
 * several text fields and a like icon. onBindViewHolder reads the row's entry and chooses the like
 * icon. It first looks up a per-id map of states learned from server replies, and falls back to
 * the entry's own is_collect value. A tap on the icon goes through collecteOnclick to
 * colltionOperation, which posts the id and, on reply, records the new state in that map and
 * redraws the icon. A tap on the row opens the detail screen with the id. The map outlives row
 * recycling, so rebinding a row shows the latest known state.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.bean;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.activity.ExhibitionDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.bean.NewExhibitionListBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * The list given to the constructor is kept by reference, so a caller that changes it must notify
 * the adapter itself.
 */
public class NewPaintListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NewExhibitionListBean.ResponseBean.ContentBean> data = new ArrayList<>();
    private NewExhibitionListBean.ResponseBean.ContentBean exhibition;
    /**
     * Like states per exhibition id, 1 for liked and 0 for unliked, filled only from server
     * replies. An entry here wins over the value carried by the list item.
     */
    private final Map<String, Integer> collectStates = new HashMap<>();
    private LayoutInflater inflater;
    private Context mcontext;

    /**
     * 构造函数
     * @param context
     * @param data
     */
    public NewPaintListAdapter(Context context, List<NewExhibitionListBean.ResponseBean.ContentBean> data) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mcontext = context;
        this.data = data;
    }

    /**
     * Holds a row's views, looked up once per inflated row so that binding does not search the
     * view tree again.
     */
    public static class paintViewHolder extends RecyclerView.ViewHolder {

        public ImageView paint_exhibition_item_img; //艺术展览 item 图片
        public TextView paint_exhibition_item_title; //艺术展览 item 标题
        public ImageView like_img;//喜欢图标
        RelativeLayout exh_item_layout;
        public TextView time, address, enrol_money, comments_num, pagerview_num;

        public paintViewHolder(View itemView) {
            super(itemView);
            exh_item_layout = (RelativeLayout) itemView.findViewById(R.id.exh_item_layout);
            paint_exhibition_item_img = (ImageView) itemView.findViewById(R.id.paint_exhibition_item_img);
            paint_exhibition_item_title = (TextView) itemView.findViewById(R.id.paint_exhibition_item_title);
            like_img = (ImageView) itemView.findViewById(R.id.like_img);
            time = (TextView) itemView.findViewById(R.id.time);
            address = (TextView) itemView.findViewById(R.id.address);
            enrol_money = (TextView) itemView.findViewById(R.id.enrol_money);
            comments_num = (TextView) itemView.findViewById(R.id.comments_num);
            pagerview_num = (TextView) itemView.findViewById(R.id.pagerview_num);
        }
    }

    /**
     * The row is inflated with a null parent, so the layout_ attributes on the XML root are not
     * applied against the RecyclerView.
     */
    @Override
    public paintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //条目加载的布局文件
        View v = inflater.inflate(R.layout.paint_exhibition_item_layout, null);
        return new paintViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        exhibition = data.get(position);

        // The cover is forced to the full screen width and half of it as height. For example, a
        // 1080 px wide screen gives a 1080 x 540 image, whatever the picture's own ratio.
        int width = DisplayUtil.getScreenWidth(mcontext);
        int height = width / 2;
        paintViewHolder holder1 = (paintViewHolder) holder;
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(width, height);
        holder1.paint_exhibition_item_img.setLayoutParams(relativeParams);

        ImageLoaderUtils.displayRoundImage(mcontext, exhibition.getCover(), holder1.paint_exhibition_item_img, R.drawable.tuijian_da, 3);

        if (exhibition.getName() != null) {
            holder1.paint_exhibition_item_title.setText(exhibition.getName());//艺术展名称
        } else {
            holder1.paint_exhibition_item_title.setText("");//艺术展名称
        }

        holder1.time.setText(exhibition.getTime());
        holder1.address.setText(exhibition.getAddress());
        holder1.enrol_money.setText(exhibition.getEnrol_fee());
        holder1.comments_num.setText(exhibition.getComments());
        holder1.pagerview_num.setText(exhibition.getPageview());

        // An id that was tapped earlier in this adapter uses the state from the last reply;
        // otherwise the item's is_collect decides. Only the value 1 shows the liked icon.
        Integer collectState = collectStates.get(exhibition.getId());
        int isCollect = collectState != null ? collectState : exhibition.getIs_collect();
        // Tagging the icon with the bound id lets a late reply check that this view still belongs
        // to that id after it has been recycled.
        holder1.like_img.setTag(exhibition.getId());
        if (isCollect == 1) {
            holder1.like_img.setImageResource(R.drawable.liked);
        } else {
            holder1.like_img.setImageResource(R.drawable.unliked);
        }

        //喜欢操作
         DisplayUtil.expandViewTouchDelegate(holder1.like_img, 60, 60, 60 , 60);
        // A new listener on each bind carries this row's id and view, replacing the listener left
        // from the view's previous item.
        holder1.like_img.setOnClickListener(new collecteOnclick(exhibition.getId(), holder1.like_img));

        // Opens the detail screen and passes the item's id under the key id.
        holder1.exh_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mcontext, ExhibitionDetailActivity.class);
                intent.putExtra("id", data.get(position).getId());
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }


    /**
     * 喜欢操作Onclick
     */
    public class collecteOnclick implements View.OnClickListener {

        /**
         * Id and icon captured when the row was bound. The icon may later show another id, which
         * colltionOperation checks through the view tag.
         */
        String id;
        ImageView img;

        public collecteOnclick(String id, ImageView img) {
            this.id = id;
            this.img = img;
        }

        @Override
        public void onClick(View view) {
            colltionOperation(id, img);
        }
    }

    /**
     * 喜欢操作
     */
    private void colltionOperation(final String id, final ImageView img) {
        // The state is kept for this id, and the tapped ImageView changes only while it still shows
        // this id. Flag "1" shows liked, "3" shows unliked, and "401"
        // opens login with fromother set. Any other flag leaves the icon as it was.
        RequestParams params = new RequestParams("https://api.example/app228.php/Find/collectExh");
        // Only the id is sent; the new state is taken from the flag in the reply.
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Both sides pass through String.valueOf, so a null tag compares as the text
                    // null instead of throwing. Tag "12" against id "12" counts as the same row.
                    boolean sameRow = String.valueOf(id).equals(String.valueOf(img.getTag()));
                    if (object.getString("flag") != null && object.getString("flag").trim().equals("1")) {
                        // The map is updated even when the row now shows another item, so the new
                        // state appears when this id is bound again.
                        collectStates.put(id, 1);
                        if (sameRow) {
                            img.setImageResource(R.drawable.liked);
                        }
                    } else if (object.getString("flag") != null && object.getString("flag").trim().equals("3")) {
                        collectStates.put(id, 0);
                        if (sameRow) {
                            img.setImageResource(R.drawable.unliked);
                        }
                    } else if (object.getString("flag") != null && object.getString("flag").trim().equals("401")) {
                        // Login opens over the current screen with fromother true, and neither the
                        // map nor the icon changes.
                        Intent intent = new Intent(mcontext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        mcontext.startActivity(intent);
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a reply without a flag field, ends here and leaves the
                    // icon and the map as they were.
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
}
