package com.gartezo.communityProperty.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.gartezo.communityProperty.model.BaseEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankActivity extends BaseActivity {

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
    @Bind(R.id.et_bank_name)
    EditText etBankName;
    @Bind(R.id.et_bank_num)
    EditText etBankNum;
    @Bind(R.id.et_id_name)
    EditText etIdName;
    @Bind(R.id.et_phone_num)
    EditText etPhoneNum;
    @Bind(R.id.tv_down)
    TextView tvDown;

    /**
     * Start empty so the fields never hold null; checkDown overwrites all four before any request
     * is sent.
     */
    private String nameStr = "",bankNum = "",idCard = "",phoneStr = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout must be set first, since initData reads tvTitle from it.
        setContentView(R.layout.add_bank);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData(){
        tvTitle.setText("添加银行卡");
    }

    /**
     * 联网上传数据
     */
    private void AddDates(){
        RequestParams params = new RequestParams();
        params.put("source", "1");
        params.put("code", "2005");
        params.put("name",nameStr);
        params.put("account",bankNum);
        params.put("idCard",idCard);
        params.put("tel",phoneStr);
        // The tag is HOST_API_PAY plus "2005", and parseJson matches this exact string; change
        // both together with the code parameter.
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2005");
        showLoadingDialog(this, "");
    }

    @Override
    public void parseJson(int code, JSONObject respanse, String tag, int pos, Object data) throws JSONException {
        // Closes the dialog for every response, including tags this screen does not handle.
        CloseLoadingDialog();
        if (tag.equals(ReqUrl.HOST_API_PAY+"2005")) {
            // Code 0 shows the server's respdesc and closes the screen. Code 9 shows data's text
            // and keeps the form open for another try. Any other code only closes the dialog.
            if (code == 0) {
                BaseEntity baseEntity = JsonParser.getEntity(respanse.toString(), BaseEntity.class);
                Toast.makeText(getApplicationContext(), baseEntity.getRespdesc(), Toast.LENGTH_SHORT).show();
                finish();
            } else if (code == 9) {
                Toast.makeText(getApplicationContext(), data.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 验证数据
     */
    private void checkDown(){
        nameStr = etBankName.getText().toString().trim();
        bankNum = etBankNum.getText().toString().trim();
        // etIdName supplies the idCard value.
        idCard = etIdName.getText().toString().trim();
        phoneStr = etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)){
            Toast.makeText(getApplicationContext(),"请您输入持卡人!",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(bankNum)){
            Toast.makeText(getApplicationContext(),"请您输入银行卡卡号!",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(idCard)){
            Toast.makeText(getApplicationContext(),"请您输入身份证号!",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(phoneStr)){
            Toast.makeText(getApplicationContext(),"请您输入手机号!",Toast.LENGTH_SHORT).show();
        }else {
            AddDates();
        }
    }

    @OnClick({R.id.left_LL, R.id.right_LL, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.tv_down:
                checkDown();
                break;
        }
    }
}
