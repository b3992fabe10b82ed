/*
 * Reacts to star changes in ScoreDialog: it sets the caption for whole ratings 0 to 5, swaps the
 * tag grid to the tags whose score equals the rating, and empties the selection.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess.rating;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.willy.ratingbar.BaseRatingBar;

class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {
    final ScoreDialog dialog;

    RatingChangeListener(ScoreDialog dialog) {
        this.dialog = dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating) {
        // Exact float comparisons work because the dialog uses step size 1; a value matching no
        // branch leaves the caption unchanged but still refreshes the tags.
        if (rating == 1) {
            dialog.ratingText.setText(dialog.context.getString(R.string.score_one));
        } else if (rating == 2) {
            dialog.ratingText.setText(dialog.context.getString(R.string.score_two));
        } else if (rating == 3) {
            dialog.ratingText.setText(dialog.context.getString(R.string.score_three));
        } else if (rating == 4) {
            dialog.ratingText.setText(dialog.context.getString(R.string.score_four));
        } else if (rating == 5) {
            dialog.ratingText.setText(dialog.context.getString(R.string.score_five));
        } else if (rating == 0) {
            dialog.ratingText.setText(dialog.context.getString(R.string.score_rating_padding));
        }
        // The cast truncates, so 3.0 shows tags with score 3; clearing afterwards drops picks made
        // under the previous rating, which the new list no longer shows.
        dialog.tagAdapter.setNewData(dialog.filterTagsByScore((int) rating));
        dialog.selectedTags.clear();
    }

}
