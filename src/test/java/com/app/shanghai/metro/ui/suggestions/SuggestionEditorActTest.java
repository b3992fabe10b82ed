package com.app.shanghai.metro.ui.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanghai.library.imagepicker.ImagePicker;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.imagepicker.ui.ImagePreviewDelActivity;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Suggestions: the kinds, then the form with its checks, its images sent through OSS, and the save. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionEditorActTest {
    static final String KINDS = "com.bangdao.metro.travel.suggestion.getKindList.get";
    static final String TOKEN = "com.bangdao.metro.travel.oss.appOssToken.get";
    static final String SAVE = "com.bangdao.metro.travel.suggestion.addSuggestion.post";

    @Rule
    public AppRule app = new AppRule();
    @Rule
    public TemporaryFolder oss = new TemporaryFolder();

    @After
    public void noOssFolder() {
        System.clearProperty("metro.oss.dir");
    }

    /** Settings' feedback entry opens the kinds; tapping one opens the form for it. */
    SuggestionEditorAct openForm() {
        app.answer(KINDS, "{\"errCode\":\"9999\",\"suggestionKindList\":[{\"kindId\":\"K1\",\"kindName\":\"车站服务\"},"
                + "{\"kindId\":\"K2\",\"kindName\":\"列车设施\"}]}");
        SuggestionTypeAct kinds = MessageTotalActivityTest.open(app, SuggestionTypeAct.class, h -> Navigator.openFeedback(h, ""));
        assertTrue(app.request(KINDS).contains("K1"));
        View row = MessageTotalActivityTest.row(kinds.mRecyclerViewContent, 1);
        assertEquals("列车设施", ((TextView) row.findViewById(R.id.tv_suggestion_summary)).getText().toString());
        MessageTotalActivityTest.tap(row);
        Intent form = shadowOf(kinds).getNextStartedActivity();
        SuggestionEditorAct editor = Robolectric.buildActivity(SuggestionEditorAct.class, form).setup().visible().get();
        app.tick(1);
        return editor;
    }

    void fill(SuggestionEditorAct editor, String contact, String text) {
        editor.mEtContactNo.setText(contact);
        editor.mEtProblemInfo.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Picks a picture from the gallery as the image picker hands it back. */
    void pickImage(SuggestionEditorAct editor) throws Exception {
        File picture = File.createTempFile("photo", ".png", oss.getRoot());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MessageTotalActivityTest.tap(MessageTotalActivityTest.row(editor.mImageRecyclerView, 0));
        Dialog choose = ShadowDialog.getLatestDialog();
        ListView names = choose.findViewById(R.id.listview);
        names.performItemClick(names, 1, 1);
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> picked = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = picture.getAbsolutePath();
        picked.add(item);
        shadowOf(editor).receiveResult(gallery, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }

    /** Lets the upload thread run and the main looper take what it posts, until the save request is there. */
    void awaitSave() throws InterruptedException {
        for (int i = 0; i < 100 && app.request(SAVE) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void checksTheFieldsThenSavesTheSuggestionOfTheChosenKind() {
        SuggestionEditorAct editor = openForm();
        assertFalse(editor.mBtnSubmit.isEnabled());
        fill(editor, "", "站内指示牌不清楚");
        MessageTotalActivityTest.tap(editor.mBtnSubmit);
        assertEquals(editor.getString(R.string.txt_phone_empty), ShadowToast.getTextOfLatestToast());
        fill(editor, "13800000000", "   ");
        MessageTotalActivityTest.tap(editor.mBtnSubmit);
        assertEquals(editor.getString(R.string.str_problem_info_empty), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(SAVE));

        app.answer(SAVE, "{\"errCode\":\"9999\"}");
        fill(editor, "13800000000", "站内指示牌不清楚");
        assertEquals("8/500字", editor.mTvCountNo.getText().toString());
        MessageTotalActivityTest.tap(editor.mBtnSubmit);
        app.tick(1);
        String request = app.request(SAVE);
        assertTrue(request, request.contains("\"kindId\":\"K2\"") && request.contains("站内指示牌不清楚")
                && request.contains("\"contactMobile\":\"13800000000\""));
        assertEquals(editor.getString(R.string.txt_commend_submit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void uploadsThePickedImageThroughOssAndSavesItsName() throws Exception {
        System.setProperty("metro.oss.dir", oss.newFolder("bucket-root").getAbsolutePath());
        SuggestionEditorAct editor = openForm();
        pickImage(editor);
        assertEquals(2, editor.mImageRecyclerView.getAdapter().getItemCount());

        app.answer(TOKEN, "{\"errCode\":\"9999\",\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\",\"securityToken\":\"token\"}")
                .answer(SAVE, "{\"errCode\":\"9999\"}");
        fill(editor, "13800000000", "扶梯异响");
        MessageTotalActivityTest.tap(editor.mBtnSubmit);
        awaitSave();
        String request = app.request(SAVE);
        assertNotNull(request);
        File[] stored = new File(System.getProperty("metro.oss.dir"), "zenvono").listFiles();
        assertEquals(1, stored.length);
        assertTrue(request, request.contains(stored[0].getName()) && stored[0].getName().endsWith(".png"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aFailedTokenCallOrUploadIsShownAndNothingIsSaved() throws Exception {
        SuggestionEditorAct editor = openForm();
        pickImage(editor);
        fill(editor, "13800000000", "扶梯异响");
        app.error(TOKEN, 1, "令牌获取失败");
        MessageTotalActivityTest.tap(editor.mBtnSubmit);
        app.tick(1);
        assertEquals("令牌获取失败", ShadowToast.getTextOfLatestToast());

        // no OSS folder: the upload fails
        new File(app.dir(), TOKEN + ".error.json").delete();
        app.answer(TOKEN, "{\"errCode\":\"9999\",\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\",\"securityToken\":\"token\"}");
        MessageTotalActivityTest.tap(editor.mBtnSubmit);
        for (int i = 0; i < 100 && !editor.getString(R.string.suggestion_upload_fail).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(editor.getString(R.string.suggestion_upload_fail), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(SAVE));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void picturesDeletedInThePreviewStayDeletedWhenTheScreenTurns() throws Exception {
        SuggestionEditorAct editor = openForm();
        pickImage(editor);
        pickImage(editor);
        MessageTotalActivityTest.tap(MessageTotalActivityTest.row(editor.mImageRecyclerView, 0));
        Intent preview = shadowOf(editor).getNextStartedActivityForResult().intent;
        ActivityController<ImagePreviewDelActivity> controller = Robolectric.buildActivity(ImagePreviewDelActivity.class, preview).setup();
        ArrayList<View> delete = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        delete.get(0).performClick();
        MessageTotalActivityTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        controller.recreate();
        controller.get().onBackPressed();
        shadowOf(editor).receiveResult(preview, ImagePicker.RESULT_CODE_BACK, shadowOf(controller.get()).getResultIntent());
        assertEquals(2, editor.mImageRecyclerView.getAdapter().getItemCount());
    }
}
