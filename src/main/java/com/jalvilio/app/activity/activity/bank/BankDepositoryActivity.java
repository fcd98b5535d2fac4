/*
 * Opens a bank depository account. On start it loads a list of banks with reqFixed into a grid,
 * and tapping a bank opens BankStateActivity for it. The form fields for name, number, card and
 * phone are checked for emptiness, then sent with reqTrade together with the stored uid. A success
 * opens TradePasswordActivity. The logo and the back key both go to MainActivity first when
 * Constant.fg is "0", and otherwise just finish.
 */
package com.jalvilio.app.activity.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.titlebar.AbTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.jalvilio.app.BankStateActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.adapter.BankTypeAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.Apis;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.main.MainActivity;
import com.jalvilio.app.model.BankType;
import com.jalvilio.app.model.Rate;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行存管
 */
public class BankDepositoryActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView lookBank;
    private GridView gridView;
    /**
     * The same list instance is handed to the adapter, so appending to it and notifying the
     * adapter updates the grid.
     */
    private List<BankType> list;
    BankTypeAdapter adapter;
    private TextView kaihuxieyi;
    private TextView whatcunguan;
    private TextView ok_commit;
    private EditText bankname;
    private EditText secondgeneration;
    private EditText banknum;
    private EditText bankphone;
    private String name;
    private String num;
    private String code;
    private String phone;
    private RequestProvider4App provider4App;

    private AbTitleBar abTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_bank_depository);
        setTitleText("银行存管");
        abTitleBar = getTitleBar();
        // Replaces the logo's click action with the same routing the back key uses in onKeyDown.
        abTitleBar.getLogoView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//重写了back键返回的事件
                if (com.jalvilio.app.global.Constant.fg.equals("0")) {
                    Intent intent = new Intent(getApplicationContext(),
                            MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        gridView = (GridView) findViewById(R.id.view1);

        provider4App = new RequestProvider4App(this);

        lookBank = (TextView) findViewById(R.id.lookbank);
        lookBank.setOnClickListener(this);
        bankname = (EditText) findViewById(R.id.bankname);
        secondgeneration = (EditText) findViewById(R.id.secondgeneration);
        banknum = (EditText) findViewById(R.id.banknum);
        bankphone = (EditText) findViewById(R.id.bankphone);
        ok_commit = (TextView) findViewById(R.id.ok_commit);
        lookBank.setOnClickListener(this);
        ok_commit.setOnClickListener(this);
        kaihuxieyi = (TextView) findViewById(R.id.kaihuxieyi);
        kaihuxieyi.setOnClickListener(this);
        whatcunguan = (TextView) findViewById(R.id.whatcunguan);
        whatcunguan.setOnClickListener(this);
        // The list starts empty; the grid fills only after reqhttp succeeds.
        list = new ArrayList<BankType>();
        adapter = new BankTypeAdapter(getApplicationContext(), list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(BankDepositoryActivity.this,BankStateActivity.class);
                // position indexes the shared list, so it matches the cell the adapter drew; the
                // bank's type is sent as bank_id.
                intent.putExtra("bank_id", list.get(position).getType());
                intent.putExtra("bank_name", list.get(position).getName());
                startActivity(intent);
            }
        });
        // Loading starts after the adapter is attached, so the success handler always has an
        // adapter to notify.
        reqhttp();
    }

    public void reqhttp() {
        showLoadingDialog();
        // A loading dialog stays up until the request succeeds or fails; each branch dismisses it.
        provider4App.reqFixed("", new AbHttpListener() {
            public void onSuccess(String act, Object data) {
                dismissDialog();
                super.onSuccess(act, data);
                // The success handler expects reqFixed to deliver a Rate object.
                Rate rate = (Rate) data;
                // Banks are appended to what the list already holds; nothing clears it first.
                list.addAll(rate.getBanklist());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String act, String error) {
                dismissDialog();
                // Error replies are parsed as JSON and their usercode field is shown as the toast.
                String usercode = JsonUtil.getFieldValue(error, "usercode");
                AbToastUtil.showToast(BankDepositoryActivity.this, usercode);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_commit:
                name = bankname.getText().toString();
                num = secondgeneration.getText().toString();
                code = banknum.getText().toString();
                phone = bankphone.getText().toString();

                // Checks run in the order name, number, card, phone; the first empty one shows a
                // toast and stops the submit.
                if (TextUtils.isEmpty(name)) {
                    AbToastUtil.showToast(BankDepositoryActivity.this, "姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    AbToastUtil.showToast(BankDepositoryActivity.this, "身份证号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AbToastUtil.showToast(BankDepositoryActivity.this, "银行卡号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    AbToastUtil.showToast(BankDepositoryActivity.this, "电话不能为空");
                    return;
                }
                // Without a stored uid the submit stops silently, before any dialog or request.
                String uid = AbSharedUtil.getString(this, "uid");
                if (uid == null || uid.equals("")) {
                    return;
                }
                showLoadingDialog();
                // Arguments go in the order num, name, code, phone, uid, with num read from
                // secondgeneration and code from banknum.
                provider4App.reqTrade(num, name, code, phone, uid,
                        new AbHttpListener() {
                            @Override
                            public void onSuccess(String act, Object data) {
                                super.onSuccess(act, data);
                                // An analytics event is recorded only on a successful submit.
                                MobclickAgent.onEvent(getApplicationContext(), "depository_info");
                                dismissDialog();

                                Intent intent = new Intent(BankDepositoryActivity.this,
                                        TradePasswordActivity.class);
                                startActivity(intent);
                                // The depository account number the server answers is saved as
                                // usr_cust_id before this screen finishes.
                                AbSharedUtil.putString(getApplicationContext(), "usr_cust_id", (String) data);
                                finish();
                            }
                            public void onFailure(String act, String error) {
                                String errorcode = JsonUtil.getFieldValue(error, "usercode");
                                AbToastUtil.showToast(BankDepositoryActivity.this, errorcode);
                                // The dialog is dismissed after the toast so the user is not left
                                // with a spinner.
                                dismissDialog();
                            }
                        });
                break;
            case R.id.kaihuxieyi:
                // Both info links open the same web view screen, passing a url from Apis and a
                // title.
                Intent intent = new Intent(this, WebviewActivityActivity.class);
                intent.putExtra("url", Apis.getUrl("mapi_bankagreement"))
                        .putExtra("title", "开户协议");
                startActivity(intent);
                break;
            case R.id.whatcunguan:
                Intent bankintro = new Intent(this, WebviewActivityActivity.class);
                bankintro.putExtra("url", Apis.getUrl("mapi_bankintro"))
                        .putExtra("title", "什么是银行存管");
                startActivity(bankintro);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. Like the logo, it opens MainActivity first when fg
        // is "0", and finishes this screen in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (com.jalvilio.app.global.Constant.fg.equals("0")) {
                Intent intent = new Intent(getApplicationContext(),
                        MainActivity.class);
                startActivity(intent);
                finish();
            } else finish();
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
