/*
 * Shows a sales summary requested with week set to "1". It inflates fragment_week, looks up its
 * views and posts the request at once. The reply is parsed into SalesmanBean without decoding. A
 * "200" flag fills in balances, commission and the in and out order counts and amounts, and the
 * joiner field chooses between two balance layouts and toggles mine_joiner in the host activity.
 * Any other flag hides the whole scroll view, and the take_crash view opens MineWalletActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.SalesmanBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class WeekSaleFragment extends Fragment {
    private ScrollView mscrollview;
    private LinearLayout saleman_no_joiner_linear;
    private TextView saleman_no_joiner_balance;
    private TextView saleman_no_joiner_commission;
    private LinearLayout saleman_has_joiner_linear;
    private TextView saleman_has_joiner_balance;
    private TextView joiner_balance;
    private TextView commission;
    private TextView enter_order_num;
    private TextView enter_order_money;
    private TextView out_order_num;
    private TextView out_order_money;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_week, container,false);
        initviews(view);
        return view;
    }

    private void initviews(View view) {
        mscrollview = view.findViewById(R.id.mscrollview);
        saleman_no_joiner_linear=view.findViewById(R.id.saleman_no_joiner_linear);
        saleman_no_joiner_balance=view.findViewById(R.id.saleman_no_joiner_balance);
        saleman_no_joiner_commission=view.findViewById(R.id.saleman_no_joiner_commission);
        saleman_has_joiner_linear=view.findViewById(R.id.saleman_has_joiner_linear);
        saleman_has_joiner_balance=view.findViewById(R.id.saleman_has_joiner_balance);
        joiner_balance=view.findViewById(R.id.joiner_balance);
        commission=view.findViewById(R.id.commission);

        enter_order_num=view.findViewById(R.id.enter_order_num);

        enter_order_money=view.findViewById(R.id.enter_order_money);
        out_order_num=view.findViewById(R.id.out_order_num);
        out_order_money=view.findViewById(R.id.out_order_money);

        TextView take_crash = (TextView)view.findViewById(R.id.take_crash);
        take_crash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MineWalletActivity.class));
            }
        });

        // The request starts only after every view field has been assigned, since the success
        // callback writes to them.
        initdata();

    }

    private void initdata() {
        // Only week is sent, as "1", with no page or type parameters.
        RequestParams params = new RequestParams("https://api.wallet.example/app228.php/member/businessInfo");
        params.addBodyParameter("week", "1");
        //请求数据
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //显示请求到的信息
                Logger.json(result);
                Gson gson=new Gson();
                // Unlike the wallet detail screen, the raw result goes straight to Gson without
                // EntryptUtils decoding.
                SalesmanBean bean=gson.fromJson(result,SalesmanBean.class);
                if(bean.getFlag()!=null&&bean.getFlag().equals("200")){
                    // A trimmed joiner of "0" shows the single balance and commission layout and
                    // hides mine_joiner. A joiner of "1" shows the personal and business balances
                    // and shows mine_joiner. A null joiner or any other value changes neither
                    // layout.
                    SalesmanBean.Salesman salesman=bean.getResponse();
                    //判断是否有加盟商
                    if(salesman.getJoiner()!=null&&salesman.getJoiner().trim().equals("0")){
                        //没有加盟商显示余额和提成
                        saleman_no_joiner_linear.setVisibility(View.VISIBLE);
                        saleman_has_joiner_linear.setVisibility(View.GONE);
                        saleman_no_joiner_balance.setText("¥ :"+salesman.getAmount());
                        saleman_no_joiner_commission.setText("提成："+"¥ "+salesman.getCommission());
                        // mine_joiner is looked up in the host activity's views, not in the
                        // fragment's own layout.
                        getActivity().findViewById(R.id.mine_joiner).setVisibility(View.GONE);
                    }else if(salesman.getJoiner()!=null&&salesman.getJoiner().trim().equals("1")){
                        saleman_no_joiner_linear.setVisibility(View.GONE);
                        saleman_has_joiner_linear.setVisibility(View.VISIBLE);
                        saleman_has_joiner_balance.setText("¥ :"+salesman.getAmount());//个人账户
                        joiner_balance.setText("¥ :"+salesman.getJoin_in());//业务账户
                        commission.setText("业务总提成："+"¥ "+salesman.getCommission());
                        getActivity().findViewById(R.id.mine_joiner).setVisibility(View.VISIBLE);
                    }

                    // The order counts and amounts are filled for every joiner value. For example,
                    // num_in 3 shows as "3单".
                    enter_order_num.setText(salesman.getNum_in()+"单");
                    enter_order_money.setText("¥ :"+salesman.getAccount_in());
                    out_order_num.setText(salesman.getNum_out()+"单");
                    out_order_money.setText("¥ :"+salesman.getAccount_out());

                }else {
                    // Any flag other than "200" hides the whole summary scroll view.
                    mscrollview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                // Errors are only printed to standard output, so the views keep whatever the
                // layout gave them.
                System.out.println("========onError==========");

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
