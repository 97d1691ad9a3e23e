/*
 * Shows a salesperson's business summary. Once the layout is inflated, the view fields are looked
 * up and the withdraw button is wired, then a POST to the business-info endpoint is sent and its
 * callback fills the views. The reply's joiner value picks which of two summary panels is visible
 * and also toggles the host activity's mine_joiner view, so the host activity's layout must
 * contain that view. Order counts and amounts are filled after either joiner branch. A flag other
 * than "200" hides the whole scroll view and toasts the server message instead.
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

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.SalesmanBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class AllSaleFragment extends Fragment{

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
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_all_salesman, container, false);
        ButterKnife.bind(view);
        // initview ends by starting the network request, so a request is sent every time this view
        // is created.
        initview(view);
        return view;
    }

    private void initview(View view) {
        mscrollview = (ScrollView) view.findViewById(R.id.mscrollview);
        saleman_no_joiner_linear = (LinearLayout) view.findViewById(R.id.saleman_no_joiner_linear);
        saleman_no_joiner_balance = (TextView) view.findViewById(R.id.saleman_no_joiner_balance);
        saleman_no_joiner_commission = (TextView) view.findViewById(R.id.saleman_no_joiner_commission);
        saleman_has_joiner_linear = (LinearLayout) view.findViewById(R.id.saleman_has_joiner_linear);
        saleman_has_joiner_balance = (TextView) view.findViewById(R.id.saleman_has_joiner_balance);
        joiner_balance = (TextView) view.findViewById(R.id.joiner_balance);
        commission = (TextView) view.findViewById(R.id.commission);
        enter_order_num = (TextView) view.findViewById(R.id.enter_order_num);
        enter_order_money = (TextView) view.findViewById(R.id.enter_order_money);
        out_order_num = (TextView) view.findViewById(R.id.out_order_num);
        out_order_money = (TextView) view.findViewById(R.id.out_order_money);
        //提现
        TextView take_crash = (TextView) view.findViewById(R.id.take_crash);
        // The withdraw button only opens the wallet screen and passes no extras.
        take_crash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MineWalletActivity.class));
            }
        });
        initdata();
    }

    private void initdata() {
        // No body parameters are added here, so the request carries only what HttpUtils.post sends
        // with it.
        RequestParams params = new RequestParams("https://api.example/app228.php/member/businessInfo");
        Callback.CommonCallback<String> commonCallback = new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                SalesmanBean bean = gson.fromJson(result, SalesmanBean.class);
                // The flag is compared as the string "200". A null flag falls through to the else
                // branch, which hides the summary.
                if (bean.getFlag() != null && bean.getFlag().equals("200")) {
                    SalesmanBean.Salesman response = bean.getResponse();
                    // The joiner value is trimmed, so " 1 " still matches "1". A null joiner, or
                    // any value other than "0" or "1", leaves both panels and mine_joiner at their
                    // layout visibility, but the order figures below are still filled.
                    if (response.getJoiner() != null && response.getJoiner().trim().equals("0")) {
                        saleman_no_joiner_linear.setVisibility(View.VISIBLE);
                        saleman_has_joiner_linear.setVisibility(View.GONE);
                        saleman_no_joiner_balance.setText("¥ :"+response.getAmount());
                        saleman_no_joiner_commission.setText("提成：¥ "+response.getCommission());
                        // This reaches into the host activity's view tree through getActivity(),
                        // not into this fragment's own layout.
                        getActivity().findViewById(R.id.mine_joiner).setVisibility(View.GONE);
                    } else if (response.getJoiner() != null && response.getJoiner().trim().equals("1")) {
                        saleman_no_joiner_linear.setVisibility(View.GONE);
                        saleman_has_joiner_linear.setVisibility(View.VISIBLE);
                        saleman_has_joiner_balance.setText("¥ :"+response.getAmount());
                        joiner_balance.setText("¥ :"+response.getJoin_in());
                        commission.setText("业务总提成：¥ "+response.getCommission());
                        getActivity().findViewById(R.id.mine_joiner).setVisibility(View.VISIBLE);
                    }
                    // These four fields belong to neither panel and are set for every successful
                    // reply, e.g. num_in 3 shows "3单".
                    enter_order_num.setText(response.getNum_in()+"单");
                    enter_order_money.setText("¥ :"+response.getAccount_in());
                    out_order_num.setText(response.getNum_out()+"单");
                    out_order_money.setText("¥ :"+response.getAccount_out());
                } else {
                    // Hiding the scroll view hides every figure, so the toast is all the user
                    // sees.
                    mscrollview.setVisibility(View.GONE);
                    DToastUtil.toastS(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only printed, and the views keep their layout defaults.
                System.out.println("========onError==========");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        };
        HttpUtils.post(params,commonCallback);

    }
}
