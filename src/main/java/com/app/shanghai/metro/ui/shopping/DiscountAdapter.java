/*
 * Binds each Discount to a list row. Title, distance and cover image are set for every row, while
 * the amount, the unit and the rule text depend on the type string. The action button is
 * registered as a child-click target so taps reach the adapter's OnItemChildClickListener. The
 * fragment supplies the string resources and the activity used for image loading.
 */
package com.app.shanghai.metro.ui.shopping;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Discount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class DiscountAdapter extends BaseQuickAdapter<Discount, BaseViewHolder> {
    final ShoppingFragment fragment;

    DiscountAdapter(ShoppingFragment fragment,
                    int layoutResId, List<Discount> discounts) {
        super(layoutResId, discounts);
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Discount item) {
        bindDiscount(helper, item);
    }

    /**
     * Four type strings are handled. A type matching none of them, or a null type, leaves
     * countLabel, countUnit and tv_rule untouched.
     */
    protected void bindDiscount(BaseViewHolder helper, Discount discount) {
        helper.setText(R.id.tv_title, discount.itemName);
        helper.setText(R.id.tv_distance, discount.distance);
        if (TextUtils.equals("cash", discount.type)) {
            helper.setText(R.id.countLabel, discount.price);
            helper.setText(R.id.countUnit, fragment.getString(R.string.rmb));
            // The literal text "null" is treated like an empty condition, so the rule line is
            // blanked rather than showing that word.
            if (!TextUtils.isEmpty(discount.applyCondition)
                    && !TextUtils.equals("null", discount.applyCondition)) {
                helper.setText(R.id.tv_rule, discount.applyCondition);
            } else {
                helper.setText(R.id.tv_rule, "");
            }
        } else if (TextUtils.equals("discount", discount.type)) {
            // 1.0 is what gets shown when the rate can't be parsed. That includes a null discount
            // field, whose NullPointerException the catch also absorbs.
            double discountNum = 1.0;
            try {
                // The rate is multiplied by ten, so "0.85" becomes 8.5 and prints as "8.5".
                discountNum = Double.parseDouble(discount.discount) * 10;
            } catch (Exception ignored) {
            }

            helper.setText(R.id.countLabel, String.format("%.1f", discountNum));
            helper.setText(R.id.countUnit, fragment.getString(R.string.zhe));
            helper.setText(R.id.tv_rule, "");
        } else if (TextUtils.equals("exchange", discount.type)) {
            helper.setText(R.id.countLabel, "");
            helper.setText(R.id.countUnit, "");
            helper.setText(R.id.tv_rule, "");
        } else if (TextUtils.equals("limit_reduce_cash", discount.type)) {
            helper.setText(R.id.countLabel, discount.price);
            helper.setText(R.id.countUnit, fragment.getString(R.string.rmb));
            helper.setText(R.id.tv_rule, String.format(fragment.getString(R.string.tip_original_price), discount.originalPrice));
        }

        helper.addOnClickListener(R.id.actionButton);

        ImageView iv = helper.getView(R.id.iv_cover);
        ImageLoader.displayImage(fragment.activity, iv, discount.imageUrl);
    }
}
