/*
 * Loads and shows one bill's details. The order number from the intent's "type" extra is posted as
 * request 2028, and parseJson fills the views from the reply through setDatas. The name line comes
 * from the cached user of the current login kind; the amount, time, type, title and serial come
 * from the response's transinfo.
 */
package com.gartezo.communityProperty.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.JsonParser;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.MineOrderDetailEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class BillDetailActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.left_LL)
    LinearLayout leftLL;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.right_LL)
    LinearLayout rightLL;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_money_num)
    TextView tvMoneyNum;
    @Bind(R.id.tv_money_time)
    TextView tvMoneyTime;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_des)
    TextView tvDes;
    private String orderNo = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.bill_detail);
        initData();
    }

    private void initData() {
        tvTitle.setText("账单详情");
        // A caller must put the order number under the "type" key; it is read once, before the
        // request is built.
        orderNo = getIntent().getStringExtra("type");

        getDetailDates();
    }

    private void getDetailDates() {
        RequestParams params = new RequestParams();
        params.put("source", "1");
        params.put("code", "2028");
        params.put("orderNo", orderNo);
        // The tag carries the request code so parseJson can recognise this reply; the loading
        // dialog shown next is closed by parseJson on any reply.
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2028");
        showLoadingDialog(BillDetailActivity.this, "");
    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        // Only left_LL acts, closing the screen; right_LL taps arrive here too and fall through to
        // default.
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void parseJson(int code, JSONObject respanse, String tag, final int pos, Object data) throws JSONException {
        CloseLoadingDialog();
        if (tag.equals(ReqUrl.HOST_API_PAY + "2028")) {
            if (code == 0) {
                MineOrderDetailEntity mineOrderDetailEntity = JsonParser.getEntity(respanse.toString(), MineOrderDetailEntity.class);
                setDatas(mineOrderDetailEntity);
            } else if (code == 9) {
                Toast.makeText(getApplicationContext(), data.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setDatas(MineOrderDetailEntity datas) {
        MineOrderDetailEntity.RespbodyEntity.TransinfoEntity transinfo = datas.getRespbody().getTransinfo();
        String nameStr = "";
        // Login kinds other than "prpty" and "padmn" leave the name empty.
        if (LoginStatus().equals("prpty")) {
            nameStr = mUserInfoCache.getPrptyCuser().getUsername();
        } else if (LoginStatus().equals("padmn")) {
            nameStr = mUserInfoCache.getPadmnCuser().getUsername();
        }
        tvName.setText(nameStr);
        tvMoneyNum.setText(transinfo.getAmount() + "");

        //获取交易日期
        String date = transinfo.getTransdate();
        //获取交易时间
        String time = transinfo.getTranstime();
        // Date and time are reformatted only when they have exactly 8 and 6 characters: "12345678"
        // and "123456" become "1234-56-78  12:34:56", with two spaces in between. Otherwise
        // tvMoneyTime keeps whatever it showed before.
        if (date != null && !TextUtils.isEmpty(date) && date.length() == 8 && time != null && !TextUtils.isEmpty(time) && time.length() == 6) {
            String year = date.substring(0, 4);
            String month = date.substring(4, 6);
            String day = date.substring(6);
            String hour = time.substring(0, 2);
            String min = time.substring(2, 4);
            String s = time.substring(4);
            tvMoneyTime.setText(year + "-" + month + "-" + day + "  " + hour + ":" + min + ":" + s);
        }
        // Concatenating with "" turns each value into text, and a null value shows as "null".
        tvType.setText(transinfo.getTranstype() + "");
        tvDes.setText(transinfo.getTitle() + "");
        tvOrder.setText(transinfo.getSysserial() + "");
    }
}
