/*
 * Receives the letters loaded by loadLetters on the main thread. It hides the loading indicator,
 * hands the letters to the view as a single page, and then reports the first letter's batch number
 * through loadBatchMessages.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import com.app.shanghai.metro.output.Letter;

import io.reactivex.functions.Consumer;

import java.util.List;

class LettersConsumer implements Consumer {
  final MessageListPresenterImpl presenter;
  final String type;

  LettersConsumer(MessageListPresenterImpl presenter, String type) {
    this.presenter = presenter;
    this.type = type;
  }

  @Override
  public void accept(Object result) {
    onLettersLoaded((List<Letter>) result);
  }


  public void onLettersLoaded(List<Letter> letters) {
    presenter.view.hideLoading();
    ((MessageListContract.MessageListView)presenter.view).showLetters(letters, 1);
    // A null or empty list skips the batch report, since there is no first letter to take batch_no
    // from.
    if (null!=letters && letters.size()>0) {
      presenter.loadBatchMessages(letters.get(0).batch_no, type);
    }

  }
}
