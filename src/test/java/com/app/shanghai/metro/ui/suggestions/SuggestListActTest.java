/*
 * Tests the suggestions list, opened from the FAQ entry, and the suggestion detail that a row
 * opens. The list call is answered page by page: the first open asks for page 1, and a direct
 * onLoadMore asks for page 2 and appends its item. The detail call then fills the content, time,
 * replies and images, and its continue button opens the editor for the suggestion's kind.
 * Separately, an empty list shows the empty text, and a failed call shows its message.
 */
package com.app.shanghai.metro.ui.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.SuggestionKindModel;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Suggestions: one's own list, page by page, and a suggestion with its replies and images. */
@RunWith(RobolectricTestRunner.class)
public class SuggestListActTest {
    /**
     * Call names the rule answers: one's own suggestion list, and one suggestion's detail.
     */
    static final String LIST = "com.bangdao.metro.travel.suggestion.getMySuggestionList.get";
    static final String DETAIL = "com.bangdao.metro.travel.suggestion.getSuggestionDetail.get";

    @Rule
    public AppRule app = new AppRule();

    SuggestListAct open() {
        // the settings screen's FAQ row opens the list
        return MessageTotalActivityTest.open(app, SuggestListAct.class, Navigator::openFaq);
    }

    @Test
    public void pagesThroughTheListAndShowsASuggestionWithItsReplies() {
        // totalPage 2 leaves a second page to load, and this answer fills page 1 with one
        // suggestion.
        app.answer(LIST, "{\"errCode\":\"9999\",\"totalPage\":2,\"suggestionList\":[{\"suggestionId\":\"S1\",\"suggestionSummary\":\"指示牌不清楚\"}]}");
        SuggestListAct list = open();
        assertTrue(app.request(LIST).contains("\"pageNo\":1"));
        View row = MessageTotalActivityTest.row(list.mRecyclerView, 0);
        assertEquals("指示牌不清楚", ((TextView) row.findViewById(R.id.tv_suggestion_summary)).getText().toString());

        app.answer(LIST, "{\"errCode\":\"9999\",\"totalPage\":2,\"suggestionList\":[{\"suggestionId\":\"S2\",\"suggestionSummary\":\"扶梯异响\"}]}");
        // Load-more is driven by calling the refresh listener directly instead of by scrolling.
        // The new answer is returned for page 2, and its item is added to the one already shown,
        // which gives two in all.
        new SuggestListRefreshListener(list).onLoadMore();
        app.tick(1);
        assertTrue(app.request(LIST).contains("\"pageNo\":2"));
        assertEquals(2, list.suggestions.size());

        // The detail has kind K1, one reply and two image names, which the following asserts read
        // back.
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"suggestionId\":\"S1\",\"kindId\":\"K1\",\"navTitle\":\"车站服务\","
                + "\"suggestionDate\":\"2024-05-01\",\"suggestionContent\":\"二号口指示牌不清楚\","
                + "\"replyList\":[{\"replyContent\":\"已更换\"}],\"imgIdList\":[\"a.png\",\"b.png\"]}");
        // Tapping the first row opens the detail for S1, so the detail request carries that id.
        MessageTotalActivityTest.tap(MessageTotalActivityTest.row(list.mRecyclerView, 0));
        Intent next = shadowOf(list).getNextStartedActivity();
        SuggestionDetailAct detail = Robolectric.buildActivity(SuggestionDetailAct.class, next).setup().visible().get();
        app.tick(1);
        assertTrue(app.request(DETAIL).contains("S1"));
        assertEquals("二号口指示牌不清楚", detail.mTvSuggestContent.getText().toString());
        assertEquals("2024-05-01", detail.mTvSuggestTime.getText().toString());
        assertEquals(View.VISIBLE, detail.mServiceLayout.getVisibility());
        assertEquals("已更换", ((TextView) detail.mResponseLayout.getChildAt(0).findViewById(R.id.tv_suggest_reply_content)).getText().toString());
        // Each name in imgIdList becomes one image row.
        assertEquals(2, detail.mImageRecyclerView.getAdapter().getItemCount());

        MessageTotalActivityTest.tap(detail.mTvSuggestContinue);
        Intent more = shadowOf(detail).getNextStartedActivity();
        assertEquals(SuggestionEditorAct.class.getName(), more.getComponent().getClassName());
        // The editor gets the kind as the parcelable extra under Navigator.EXTRA_ARG followed by
        // 0, and it must be K1 from the detail.
        assertEquals("K1", ((SuggestionKindModel) more.getParcelableExtra(Navigator.EXTRA_ARG + 0)).kindId);
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndAFailedCallItsMessage() {
        // totalPage 0 with no items makes the list show the suggestion_empty text in tv_msg.
        app.answer(LIST, "{\"errCode\":\"9999\",\"totalPage\":0,\"suggestionList\":[]}");
        SuggestListAct list = open();
        TextView empty = list.findViewById(R.id.tv_msg);
        assertEquals(list.getString(R.string.suggestion_empty), empty.getText().toString());
        // The header's back button finishes the list.
        MessageTotalActivityTest.tap(list.findViewById(R.id.btn_head_back));
        assertTrue(list.isFinishing());

        // The failure takes the place of the earlier answer for the next open only, and its
        // message must show as the toast.
        app.error(LIST, 1, "加载失败");
        open();
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }
}
