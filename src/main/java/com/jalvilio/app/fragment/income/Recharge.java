package com.jalvilio.app.fragment.income;

import android.support.v4.app.Fragment;

/**
 * 收支明细的「充值」页：RevenuesActivity 把它放进分类页的列表，但分类页只显示 TotalIncomeFragment
 * 与 RecycleFragment，本页不显示内容。
 */
public class Recharge extends Fragment {
}
