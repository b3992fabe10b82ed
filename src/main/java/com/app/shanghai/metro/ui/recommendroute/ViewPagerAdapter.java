/*
 * Pager adapter that shows one page per Transit route option, with its stations, duration, cost
 * and walking distance. The list is copied in the constructor, so the page count stays fixed for
 * the adapter's life. Each page is inflated on demand, added to the container and used itself as
 * the page key, so isViewFromObject compares identity and destroyItem removes that same view.
 * onClick forwards ImageView clicks to an optional listener with position -1.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Transit;
import com.app.shanghai.metro.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Private copy, so later changes to the caller's list do not change getCount.
     */
    private List<Transit> transits = new ArrayList<>();
    private Context context;
    private ItemClickListener itemClickListener;

    public ViewPagerAdapter(Context context, List<Transit> transits) {
        this.context = context;
        this.transits.addAll(transits);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getCount() {
        return transits.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check matches.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createPage(container, position);
        return view;
    }

    public View createPage(ViewGroup container, int position) {
        // Inflated without a parent; it is attached to the container below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_view, null);
        TextView rankTextView = (TextView) view.findViewById(R.id.rank_text);
        TextView routeTimeTextView = (TextView) view.findViewById(R.id.route_time);
        TextView costTypeTextView = (TextView) view.findViewById(R.id.costs_type);
        TextView costPriceTextView = (TextView) view.findViewById(R.id.travelling_costs);
        TextView walkingDistanceTextView = (TextView) view.findViewById(R.id.walking_distance);

        rankTextView.setText(StringUtils.stationName(transits.get(position).transitInfo));
        routeTimeTextView.setText(DateUtil.formatDuration(transits.get(position).duration));
        // A cost of "[]" or empty hides both the price and its label; otherwise the text is parsed
        // as a Float, so non-numeric text throws NumberFormatException.
        if (transits.get(position).cost.equals("[]")||TextUtils.isEmpty(transits.get(position).cost)) {
            costPriceTextView.setVisibility(View.GONE);
            costTypeTextView.setVisibility(View.GONE);
        } else {
            costPriceTextView.setVisibility(View.VISIBLE);
            costTypeTextView.setVisibility(View.VISIBLE);
            costPriceTextView.setText(context.getString(604570311, Float.valueOf(transits.get(position).cost)));
        }

        // This check runs after the cost check and sets costTypeTextView again, so the walking
        // distance decides its final visibility. For example, cost "[]" with walkingDistance "300"
        // leaves the label visible and the price hidden.
        if (transits.get(position).walkingDistance.equals("[]")) {
            costTypeTextView.setVisibility(View.GONE);
            walkingDistanceTextView.setVisibility(View.GONE);
        } else {
            costTypeTextView.setVisibility(View.VISIBLE);
            walkingDistanceTextView.setVisibility(View.VISIBLE);
            // Parsed as a Double; non-numeric text throws NumberFormatException.
            walkingDistanceTextView.setText(context.getString(604570329, Double.valueOf(transits.get(position).walkingDistance)));
        }

        container.addView(view);

        return view;
    }




    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }


    @Override
    public void onClick(View view) {
        if (view != null) {
            // Only ImageView clicks are forwarded, and with -1 because the view carries no page
            // position here.
            if (view instanceof ImageView && itemClickListener != null) {
                itemClickListener.onItemClick(view, -1);
            }
        }
    }

    /**
     * Optional; null stops click forwarding.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onItemClick(View view, int position);
    }
}
