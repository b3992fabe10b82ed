/*
 * Renders each coupon row, choosing a row layout by the coupon's item type. Types 2 and 3 share
 * one layout and differ only in the prize icon; type 1 has its own layout and sets no icon. Every
 * type fills the name, description, validity range and optional provider and sponsor lines the
 * same way. It then branches on prizeType: a DECREASE_COUPON shows a fixed amount with a spend
 * threshold, and anything else shows a discount with a cap.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.UserCoupon;
import com.app.shanghai.metro.utils.AmountUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyRightsInterestsAdapter extends BaseMultiItemQuickAdapter<UserCoupon, BaseViewHolder> {

    public MyRightsInterestsAdapter(List<UserCoupon> data) {
        super(data);
        // These keys must match the values UserCoupon.getItemType returns, which bindCoupon
        // switches on.
        addItemType(1,604242216);
        addItemType(2, 604242217);
        addItemType(3,604242217);
        // Never runs; keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCoupon item) {
        // The base adapter calls this for each data row, and all of the rendering is delegated to
        // bindCoupon.
        bindCoupon(helper, item);
    }

    protected void bindCoupon(BaseViewHolder helper, UserCoupon data) {
        // An item type other than 1, 2 or 3 matches no case, so the row keeps whatever its layout
        // or a recycled row last showed.
        switch (data.getItemType()) {
            case 1:
                // The date line is a prefix string followed by the active and expiry dates as
                // yyyy.MM.dd~yyyy.MM.dd. The provider and sponsor lines become empty strings when
                // their field is null or empty, so no format string is shown with a missing value.
                helper.setText(R.id.tvPrizeName, data.prizeName)
                        .setText(R.id.tvPrizeDesc,data.prizeDesc)
                        .setText(R.id.tvDateTime,mContext.getString(604569940)+DateUtil.formatDate(data.activeTime,"yyyy.MM.dd")+"~"+ DateUtil.formatDate(data.expiryTime,"yyyy.MM.dd"))
                        .setText(R.id.tvProvider,!TextUtils.isEmpty(data.grantType)? String.format(mContext.getString(604570429),data.grantType):"")
                        .setText(R.id.tvBusiness,!TextUtils.isEmpty(data.sponsors)?String.format(mContext.getString(604569729),data.sponsors):"");
                // equals is called on prizeType, so prizeType must be non-null. A DECREASE_COUPON
                // shows prizeAmount as the face value and defrayAmount as the minimum spend, both
                // converted by AmountUtils.changeF2Y, and it shows the denomination block.
                if(data.prizeType.equals("DECREASE_COUPON")){
                    helper.setText(R.id.tvUseConditions, String.format(mContext.getString(604569680),AmountUtils.changeF2Y(data.defrayAmount)))
                            .setText(R.id.tvCoupon,AmountUtils.changeF2Y(data.prizeAmount))
                            .setVisible(R.id.layDenomination,true)
                            .setVisible(R.id.tvConpon,false);
                }else{
                    // The discount text is discountPercent times 10 turned into a string, so a
                    // discountPercent of 0.8 shows as 8.0. maxPrizeAmount, converted the same way
                    // as the amounts, becomes the cap in the condition line.
                    helper.setText(R.id.tvUseConditions, "最大可优惠"+AmountUtils.changeF2Y(data.maxPrizeAmount)+"元")
                            .setText(R.id.tvCoupon,data.discountPercent * 10.0F+"")
                            .setVisible(R.id.layDenomination,false)
                            .setVisible(R.id.tvConpon,true);
                }
                break;
            case 2:
                helper.setText(R.id.tvPrizeName, data.prizeName)
                        .setText(R.id.tvPrizeDesc,data.prizeDesc)
                        .setText(R.id.tvDateTime,mContext.getString(604569940)+DateUtil.formatDate(data.activeTime,"yyyy.MM.dd")+"~"+DateUtil.formatDate(data.expiryTime,"yyyy.MM.dd"))
                        .setText(R.id.tvProvider,!TextUtils.isEmpty(data.grantType)?String.format(mContext.getString(604570429),data.grantType):"")
                        .setText(R.id.tvBusiness,!TextUtils.isEmpty(data.sponsors)?String.format(mContext.getString(604569729),data.sponsors):"");
                // This is the same fixed-amount and discount branch as in case 1; a change to one
                // of the three copies needs the same change in the other two.
                if(data.prizeType.equals("DECREASE_COUPON")){
                    helper.setText(R.id.tvUseConditions, String.format(mContext.getString(604569680),AmountUtils.changeF2Y(data.defrayAmount)))
                            .setText(R.id.tvCoupon,AmountUtils.changeF2Y(data.prizeAmount))
                            .setVisible(R.id.layDenomination,true)
                            .setVisible(R.id.tvConpon,false);
                }else{
                    helper.setText(R.id.tvUseConditions, "最大可优惠"+AmountUtils.changeF2Y(data.maxPrizeAmount)+"元")
                            .setText(R.id.tvCoupon,data.discountPercent * 10.0F+"")
                            .setVisible(R.id.layDenomination,false)
                            .setVisible(R.id.tvConpon,true);
                }
                // Types 2 and 3 share one layout, so this icon is the only thing that tells them
                // apart.
                helper.setImageResource(R.id.imgPrizeIcon,604111614);
                break;
            case 3:
                helper.setText(R.id.tvPrizeName, data.prizeName)
                        .setText(R.id.tvPrizeDesc,data.prizeDesc)
                        .setText(R.id.tvDateTime,mContext.getString(604569940)+DateUtil.formatDate(data.activeTime,"yyyy.MM.dd")+"~"+DateUtil.formatDate(data.expiryTime,"yyyy.MM.dd"))
                        .setText(R.id.tvProvider,!TextUtils.isEmpty(data.grantType)?String.format(mContext.getString(604570429),data.grantType):"")
                        .setText(R.id.tvBusiness,!TextUtils.isEmpty(data.sponsors)?String.format(mContext.getString(604569729),data.sponsors):"");
                if(data.prizeType.equals("DECREASE_COUPON")){
                    helper.setText(R.id.tvUseConditions, String.format(mContext.getString(604569680),AmountUtils.changeF2Y(data.defrayAmount)))
                            .setText(R.id.tvCoupon,AmountUtils.changeF2Y(data.prizeAmount))
                            .setVisible(R.id.layDenomination,true)
                            .setVisible(R.id.tvConpon,false);
                }else{
                    helper.setText(R.id.tvUseConditions, "最大可优惠"+AmountUtils.changeF2Y(data.maxPrizeAmount)+"元")
                            .setText(R.id.tvCoupon,data.discountPercent * 10.0F+"")
                            .setVisible(R.id.layDenomination,false)
                            .setVisible(R.id.tvConpon,true);
                }
                helper.setImageResource(R.id.imgPrizeIcon, 604111028);
                break;
        }
    }
}
