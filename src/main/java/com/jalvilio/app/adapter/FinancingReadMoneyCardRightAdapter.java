/*
 * Adds nothing to FinancingReadMoneyCardLeftAdapter: it is a separate type over the same
 * FinancingReadyMoneyCard list, and all of its behaviour comes from the parent.
 */
package com.jalvilio.app.adapter;

import android.content.Context;

import com.nornevel.fund.entity.FinancingReadyMoneyCard;

import java.util.List;

/**
 * The overdue cash cards: rows as in FinancingReadMoneyCardLeftAdapter.
 */
public class FinancingReadMoneyCardRightAdapter extends FinancingReadMoneyCardLeftAdapter {

	public FinancingReadMoneyCardRightAdapter(Context context, List<FinancingReadyMoneyCard> list) {
		super(context, list);
	}
}
