/*
 * Withdrawal form: the user enters an amount, which is checked against the fetched balance and
 * sent to the server, and a confirmation page opens on success. onCreate fills in the bank name
 * and card suffix from shared preferences and attaches an input filter that keeps two decimal
 * places. onResume fetches the balance through RequestProvider4App and stores it in bannerbank and
 * in the "money" preference. The "all" button reads that preference, and onClick validates against
 * bannerbank before submitting.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.activity.bank.TradeHtmlActivity;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Bannerbank;
import com.jalvilio.app.utils.JsonUtil;

/**
 * 提现界面
 *
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {
    private TextView yinhangtype;

    private TextView has_money;//可用余额


    private EditText withdrawmoney;

    /**
     * Sends both the user-info request and the withdrawal request.
     */
    private RequestProvider4App provider4App;
    /**
     * Holds the latest successful user-info response; it stays null until the first fetch succeeds
     * and is read by the confirm-button checks.
     */
    private Bannerbank bannerbank;
    private TextView allmoney;

    /**
     * Bank code input; the row holding it appears, and the field becomes required, only for
     * amounts of 200000 or more.
     */
    private  EditText yinhangcode;
    private LinearLayout yinhangkalayout;
    /**
     * Shows the last four characters of the bound account id in parentheses.
     */
    private TextView codenum;

    private  TextView confimtixian;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_withdraw);
        setTitleText("提现");
        provider4App = new RequestProvider4App(this);
        TextView tvWenXinTS = (TextView) findViewById(R.id.tvWenXinTS);
        tvWenXinTS.setMovementMethod(ScrollingMovementMethod.getInstance());
        yinhangtype = (TextView) findViewById(R.id.yinhangtype);
        codenum = (TextView) findViewById(R.id.codenum);

        withdrawmoney = (EditText) findViewById(R.id.withdrawmoney);
        has_money = (TextView) findViewById(R.id.has_money);
        allmoney = (TextView) findViewById(R.id.allmoney);
        // 确认提现
        confimtixian = (TextView) findViewById(R.id.confimtixian);
        confimtixian.setOnClickListener(this);
        yinhangcode = (EditText) findViewById(R.id.yinhangcode);

        yinhangkalayout = (LinearLayout) findViewById(R.id.yinhangkalayout);



            // The bank name is shown only when one has been stored, so an empty value keeps the
            // layout text.
            if ( AbSharedUtil.getString(this, "bank_name") != null && !AbSharedUtil
                    .getString(this, "bank_name").equals("")) {
                yinhangtype.setText( AbSharedUtil.getString(this, "bank_name"));// 银行类型
            }
            Log.v("aaa", AbSharedUtil.getString(this, "bank_name"));
        // 绑定银行卡后四位
        if (AbSharedUtil.getString(this, "open_acct_id") != null
                && !AbSharedUtil.getString(this, "open_acct_id").equals("")) {
            // Takes the last four characters; an open_acct_id ending in "6789" is shown as
            // "(6789)".
            int len = AbSharedUtil.getString(this, "open_acct_id").length();
            String code = (String) (AbSharedUtil.getString(this, "open_acct_id"))
                    .subSequence(len - 4, len);

            codenum.setText("(" + code + ")");
        }

        // Keeps the amount to at most two decimals and shows or hides the bank code row as the
        // value crosses 200000.
        withdrawmoney.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {


                // Empty text and a lone "." are skipped, so parseFloat only sees text that has
                // digits.
                if (!TextUtils.isEmpty(arg0) && !".".equals(arg0.toString())) {
                    // 最多保留两位小数
                    if (arg0.toString().contains(".")) {
                        // Counts the digits after the point. For "12.345" the point is at index 2,
                        // so 6 - 1 - 2 = 3 > 2, and the text is cut to index 2 + 3, giving
                        // "12.34".
                        if (arg0.length() - 1 - arg0.toString().indexOf(".") > 2) {
                            arg0 = arg0.toString()
                                    .subSequence(0,
                                            arg0.toString().indexOf(".") + 3);
                            // setText fires this watcher again, but the shortened text has only
                            // two decimals, so the second pass makes no change. The cursor is then
                            // moved back to the end.
                            withdrawmoney.setText(arg0);
                            withdrawmoney.setSelection(arg0.length());
                        }
                    }
                    // The bank code row shows at 200000 or more, for example "200000", and is
                    // hidden below that, for example "199999.99".
                    Float amount = Float.parseFloat(arg0.toString());
                    if (amount >= 200000) {
                        yinhangkalayout.setVisibility(View.VISIBLE);
                    } else {
                        yinhangkalayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {



            }
        });

        // Fills the amount field with the cached balance from the latest fetch; with no cached
        // balance it shows a "balance is zero" toast instead.
        allmoney.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (AbSharedUtil.getString(WithdrawActivity.this, "money") != null
                        && !AbSharedUtil.getString(WithdrawActivity.this, "money").equals("")) {
                    String allmoney = AbSharedUtil.getString(WithdrawActivity.this, "money");
                    // Strips thousands separators so the text is a plain number, for example
                    // "1,234.50" becomes "1234.50".
                    withdrawmoney.setText(allmoney.replace(",", ""));
                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            "余额为零", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });
    }

    // 获取账户余额
    private void intaDate() {

        // Called from onResume, so the balance is fetched again each time the screen comes to the
        // front.
        provider4App.reqUserInfo(
                AbSharedUtil.getString(WithdrawActivity.this, "uid"),
                new AbHttpListener() {
                    @Override
                    public void onSuccess(String act, Object obj) {
                        super.onSuccess(act, obj);
                        // Closes any progress dialog on both success and failure.
                        dismissDialog();
                        bannerbank = (Bannerbank) obj;
                        // The balance is shown and cached only when the response has a non-empty
                        // money value and its profit field is not "false"; otherwise the label and
                        // the cached value are left as they were.
                        if (bannerbank != null
                                && (bannerbank.getMoney() != null && !bannerbank
                                .getMoney().equals(""))
                                && !bannerbank.getProfit().equals("false")) {
                            has_money.setText("账户余额" + bannerbank.getMoney().toString()+"元");
                            // Caches the balance so the "all" button fills in the amount from this
                            // latest value.
                            AbSharedUtil.putString(WithdrawActivity.this,"money",bannerbank.getMoney().toString());
                        }
                    }

                    @Override
                    public void onFailure(String act, String e) {
                        dismissDialog();
                        // On failure, shows the "usercode" field taken from the error body as a
                        // toast.
                        String resultCode = JsonUtil.getFieldValue(e,
                                "usercode");
                        AbToastUtil.showToast(WithdrawActivity.this, resultCode);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        intaDate();
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            // Checks run in order: an empty amount or lone ".", then the 3 yuan minimum, then the
            // balance limit, then the bank code needed at 200000 or more. Only input that passes
            // all of them is submitted.
            case R.id.confimtixian: {
                if (has_money.getText().toString().equals("0")&&has_money.getText().toString()==null) {
                    Toast.makeText(
                            getApplicationContext(),
                            "余额为零不能提现，请先去充值", Toast.LENGTH_SHORT)
                            .show();
                } else if (TextUtils.isEmpty(withdrawmoney.getText().toString())
                        || ".".equals(withdrawmoney.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "请输入提现金额",
                            Toast.LENGTH_SHORT).show();
                    withdrawmoney.requestFocus();
                } else {
                    // The field holds only text that parseDouble accepts once empty and "." are
                    // ruled out, so this conversion matches the input filter's rules.
                    Double doublemoney = Double.parseDouble(withdrawmoney.getText().toString());
                    if (doublemoney.equals("0")||doublemoney<3) {
                        Toast.makeText(getApplicationContext(), "提现金额最少3元",
                                Toast.LENGTH_SHORT).show();
                    }else {
                        // The balance check uses the most recent successful fetch, read without
                        // thousands separators. Before any fetch succeeds, or when it brings no
                        // balance, no client-side balance limit applies.
                        if (bannerbank != null && bannerbank.getMoney() != null
                                && Double.parseDouble(withdrawmoney
                                .getText().toString()) > Double
                                .parseDouble(bannerbank.getMoney()
                                        .toString().replace(",", ""))) {
                            Toast.makeText(getApplicationContext(), "提现金额不能大于账户余额",
                                    Toast.LENGTH_SHORT).show();
                        } else if (doublemoney>=200000&&TextUtils.isEmpty(yinhangcode.getText().toString())) {
                            Toast.makeText(getApplicationContext(), "请输入开户行卡号",
                                    Toast.LENGTH_SHORT).show();
                            yinhangcode.requestFocus();

                        }
                        else{
                                // Below the threshold the bank code is usually empty, and it is
                                // sent as it stands.
                                String bank_cnaps =  yinhangcode.getText().toString();
                        // Sends the amount exactly as typed, the bank code and the cached uid.
                        provider4App.reqNwithdraw(withdrawmoney.getText()
                                        .toString(),bank_cnaps,
                                AbSharedUtil.getString(this, "uid"),
                                new AbHttpListener() {
                                    @Override
                                    @Deprecated
                                    public void onSuccess(String act, String content) {
                                        // 提现成功 跳转到一个界面
                                        super.onSuccess(act, content);
                                        // The raw response body is passed to TradeHtmlActivity as
                                        // the "content" extra, and the form is then closed so that
                                        // back does not return to it.
                                        Intent intent = new Intent(WithdrawActivity.this,
                                                TradeHtmlActivity.class);
                                        intent.putExtra("content",content);
                                        startActivity(intent);
                                        // 友盟统计
                                        MobclickAgent.onEvent(WithdrawActivity.this.getApplicationContext(),
                                                "user_withdrawal");
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(String act, String e) {
                                        // On failure, shows the server's "usercode" field as a
                                        // toast and leaves the form open so the user can try
                                        // again.
                                        String resultCode = JsonUtil.getFieldValue(e,
                                                "usercode");
                                        AbToastUtil.showToast(WithdrawActivity.this,
                                                resultCode);
                                    }

                                });
                    }

                        }
                }
            }
            break;

            default:
                break;
        }

    }

}
