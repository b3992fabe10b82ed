/*
 * Full-screen rating dialog for a finished trip: the user picks one to five stars, ticks tags
 * offered for that star count and may type a comment. RatingChangeListener refreshes the caption
 * and tag grid on each star change, and TagAdapter keeps selectedTags in step with the check
 * boxes. On submit, onClick builds a TravelScoreReq from these inputs and the stored in and out
 * station data, hands it to the ScoreListener if one is set, and closes.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess.rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.input.TravelScoreReq;
import com.app.shanghai.metro.output.TravelScoreTag;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.utils.JsonUtil;
import com.app.shanghai.metro.utils.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ScoreDialog extends Dialog implements View.OnClickListener {
    private BaseRatingBar ratingBar;
    private RecyclerView recyclerView;
    TextView ratingText;
    private TextView submitButton;
    private EditText commentEdit;
    private View closeView;
    private ScoreListener scoreListener;
    /**
     * Constructor context, used for strings, dp conversion and station lookups; the grid's layout
     * manager uses getContext instead.
     */
    Context context;
    BaseQuickAdapter<TravelScoreTag, BaseViewHolder> tagAdapter;
    /**
     * Every tag given to the constructor; filterTagsByScore picks the subset shown for the current
     * rating, and a null list just gives an empty grid.
     */
    private List<TravelScoreTag> tagList;
    /**
     * Tags currently ticked, added and removed by TagAdapter and cleared by RatingChangeListener;
     * each tag's flag becomes one entry of scoreMessage.
     */
    List<TravelScoreTag> selectedTags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since all its lookups go through findViewById
        // on this content.
        setContentView(getLayoutInflater().inflate(R.layout.score_dialog_layout, null));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置空白区域透明
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);//设置宽高
        initViews();
    }

    private void initViews() {
        ratingBar = (BaseRatingBar) findViewById(R.id.rating_bar);
        recyclerView = (RecyclerView) findViewById(R.id.score_tag_recycle);
        ratingText = (TextView) findViewById(R.id.rating_text);
        submitButton = (TextView) findViewById(R.id.score_save);
        commentEdit = (EditText) findViewById(R.id.score_comment_edit);
        closeView = findViewById(R.id.score_close);
        closeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        ratingBar.setNumStars(5);
        // Padding and star sizes are given in dp and converted to pixels for the current screen
        // density.
        ratingBar.setStarPadding(DensityUtil.dpToPx(context, 15f));
        ratingBar.setStepSize(1f);
        ratingBar.setStarWidth(DensityUtil.dpToPx(context, 30f));
        ratingBar.setStarHeight(DensityUtil.dpToPx(context, 30f));
        ratingBar.setClickable(true);
        ratingBar.setScrollable(true);
        ratingBar.setEmptyDrawableRes(R.mipmap.star_empty);
        ratingBar.setFilledDrawableRes(R.mipmap.star_full);
        // The listener needs ratingText, tagAdapter and selectedTags, which are all assigned
        // before any user interaction can fire it.
        ratingBar.setOnRatingChangeListener(new RatingChangeListener(this));
        // Starts with the tags whose score is 0, matching the bar's unrated state.
        tagAdapter = new TagAdapter(this, R.layout.score_tag_layout, filterTagsByScore(0));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(tagAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(context));
    }


    public ScoreDialog(Context context, List<TravelScoreTag> tags) {
        super(context);
        this.context = context;
        this.tagList = tags;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.score_save: {
                TravelScoreReq scoreReq = new TravelScoreReq();
                scoreReq.comment = commentEdit.getText().toString().trim();
                // Station names are cut to their first space-separated part before sending.
                scoreReq.inStation = extractStationName(AppDataStore.getInStationInfo(context).getInStationName());
                scoreReq.outStation = extractStationName(AppDataStore.getOutStationInfo(context).getOutStationName());
                // Reduces the out number to a line code: the two listed values become "CF" and any
                // other keeps its first two characters, so "0315" gives "03"; an empty or null
                // value is sent as it is.
                String outNumber = AppDataStore.getOutStationInfo(context).getOutNumber();
                if (!TextUtils.isEmpty(outNumber)) {
                    if (outNumber.equals("9001") || outNumber.equals("9002")) {
                        outNumber = "CF";
                    } else {
                        outNumber = outNumber.substring(0, 2);
                    }
                }
                scoreReq.lineNo = outNumber;
                // The cast truncates the rating; 0 means no star has been chosen.
                scoreReq.score = (int) ratingBar.getRating();
                // Without a star the prompt is shown as a toast and the dialog stays open, so
                // nothing is sent.
                if (scoreReq.score < 1) {
                    Toast.makeText(context, context.getResources().getString(R.string.score_rating_padding), Toast.LENGTH_SHORT).show();
                    break;
                }
                List<String> messageList = new ArrayList<>();
                for (TravelScoreTag tag : selectedTags) {
                    messageList.add(tag.flag);
                }
                // The flag strings of the ticked tags are handed to JsonUtil to be sent as one
                // JSON text.
                scoreReq.scoreMessage = JsonUtil.objetcToJson(messageList);
                // The dialog closes even with no listener set, in which case the score goes
                // nowhere.
                if (scoreListener != null)
                    scoreListener.onScoreSubmit(scoreReq);
                dismiss();
                break;
            }
            case R.id.score_close:{
                dismiss();
                break;
            }
        }
    }

    public void setScoreListener(ScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }


    public interface ScoreListener {
        Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onScoreSubmit(TravelScoreReq scoreReq);
    }

    /**
     * With two or more space-separated parts the first is returned, so "X Y" gives "X"; with no
     * space the input comes back whole.
     */
    public String extractStationName(String inStationInfo) {
        String[] spString = inStationInfo.split(" ");
        if (spString.length > 1) {
            return spString[0];

        } else {
            return inStationInfo;
        }
    }

    /**
     * Matches scores exactly and always returns a new list, empty when tagList is null or nothing
     * matches, so setNewData never receives null.
     */
    public List<TravelScoreTag> filterTagsByScore(int score) {
        List<TravelScoreTag> tags = new ArrayList<>();
        if (tagList != null) {
            for (TravelScoreTag scoreTag : tagList) {
                if (scoreTag.score == score) {
                    tags.add(scoreTag);
                }
            }
        }
        return tags;
    }
}
