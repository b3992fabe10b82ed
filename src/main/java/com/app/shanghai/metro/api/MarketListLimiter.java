/*
 * A map step that trims a response's market info list to its first three entries. It puts the
 * shortened list on the same response object and returns that object.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.AppMarketListResp;
import com.app.shanghai.metro.output.TMarketModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Purpose:只保留前三条市场信息
 */
class MarketListLimiter implements Function<AppMarketListResp, AppMarketListResp> {

    final MetroDataService api;

    MarketListLimiter(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public AppMarketListResp apply(AppMarketListResp appMarketListResp) throws Exception {
        return limitMarketList(appMarketListResp);
    }

    /**
     * The check re.size()<=2 admits entries while the new list holds 0, 1 or 2 items, so at most
     * three are kept, in their original order. For example, five models keep the first three, but
     * the loop still walks the whole input. A null marketInfoList throws.
     */
    public AppMarketListResp limitMarketList(AppMarketListResp AppMarketListResp) {
        List<TMarketModel> re = new ArrayList<>();
        for(TMarketModel model : AppMarketListResp.marketInfoList){
            if(re.size()<=2){
                re.add(model);
            }
        }
        // The list is replaced, not truncated, so the original list object keeps all its entries.
        AppMarketListResp.marketInfoList = re;
        return AppMarketListResp;
    }
}
