/*
 * Pairs the list screen's presenter with its view: the presenter loads letters for a sort type and
 * reports a batch number, and the view receives the letters together with a page count.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Letter;

import java.util.List;

public interface MessageListContract {
    abstract class MessageListPresenter extends BasePresenter<MessageListView> {
        abstract void loadLetters(int page, String sortType);
        abstract void loadBatchMessages(String batchNo, String type);
    }

    interface MessageListView extends BaseView {
        void showLetters(List<Letter> letters, int pageCount);
    }
}
