/*
 * Checks the other screens and the quiz's dialogs under Robolectric. It covers the tutorial list's
 * Free and Purchased labels from saved purchases, the language pickers after filtering, the answer
 * snackbar's text and colour, and the custom ads dialog. It also covers navigation to the blog, to
 * the book page and out of the quiz. Quiz state and dialogs are reached through MainActivity's
 * fields, and the static languages are reset after each test.
 */
package app.data.dataguin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @After
    public void reset() {
        MainActivity.src = "en";
        MainActivity.dest = "tr";
    }

    /**
     * Text of the TextView with this id inside a row or a dialog view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds row i through the adapter, as the list itself would, and joins title and subtitle
     * with a bar.
     */
    static String row(ListView list, int i) {
        View v = list.getAdapter().getView(i, null, list);
        return text(v, R.id.title) + "|" + text(v, R.id.subtitle);
    }

    @Test
    public void tutorialListShowsFreeAndPurchasedRowsAndBackOpensQuiz() {
        // Saves purchases 13 and 3 as a comma-separated list; commit finishes the write before the
        // activity reads it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("VideoPurchase", 0).edit()
                .putString("purchase_info", "13,3,").commit();
        VideoTutorialActivity a = Robolectric.buildActivity(VideoTutorialActivity.class).setup().get();
        ListView list = a.findViewById(R.id.videoListView);
        // All 45 tutorials are listed: tutorial 1 says Free, purchased ones say Purchased, and the
        // rest have an empty subtitle.
        assertEquals(45, list.getAdapter().getCount());
        assertEquals("Tutorial 1|Free", row(list, 0));
        assertEquals("Tutorial 2|", row(list, 1));
        assertEquals("Tutorial 3|Purchased", row(list, 2));
        assertEquals("Tutorial 13|Purchased", row(list, 12));
        assertEquals("Tutorial 45|", row(list, 44));
        a.findViewById(R.id.back).performClick();
        // Back must start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the picker of a language label, types a filter, and waits until the filtered adapter
     * has a single row.
     */
    static ListView openPicker(MainActivity q, View label, String typed) {
        label.performClick();
        ((EditText) q.dialog.findViewById(R.id.edit_text)).setText(typed);
        ListView list = q.dialog.findViewById(R.id.list_view);
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
        return list;
    }

    @Test
    public void targetPickAfterFilteringUsesThePickedLanguage() {
        MainActivity q = TestSupport.startQuiz();
        // The loader from before the pick is kept, so a new one can be told apart afterwards.
        AlertDialog loader = MainActivity.alertDialog;
        // Spanish is row 0 of the filtered list; English (with sound) is row 0 of the full list.
        openPicker(q, q.toL, "SPAN").performItemClick(null, 0, 0);
        assertEquals("Spanish", q.toL.getText().toString());
        assertEquals("es", MainActivity.dest);
        // For Spanish both sound buttons are hidden, and a new loading dialog opens for the new
        // target and then closes.
        assertEquals(View.GONE, q.osound1.getVisibility());
        assertEquals(View.GONE, q.osound2.getVisibility());
        assertFalse(q.dialog.isShowing());
        assertNotSame(loader, MainActivity.alertDialog);
        TestSupport.idleUntil(() -> !MainActivity.alertDialog.isShowing());
    }

    @Test
    public void sourcePickSetsFromLabelAndSrc() {
        MainActivity q = TestSupport.startQuiz();
        // The lowercase ger finds German, and SPAN found Spanish above, so the filter ignores
        // case.
        openPicker(q, q.fromL, "ger").performItemClick(null, 0, 0);
        assertEquals("German", q.fromL.getText().toString());
        assertEquals("de", MainActivity.src);
        assertFalse(q.dialog.isShowing());
    }

    /**
     * Clicks the right or the wrong radio (1 - answer is the other slot), then checks the message
     * and background tint of the snackbar added last to the content view.
     */
    static void pick(MainActivity q, boolean right, String message, int color) {
        RadioButton[] radios = {q.radio1, q.radio2};
        radios[right ? q.answer : 1 - q.answer].performClick();
        ViewGroup content = q.findViewById(android.R.id.content);
        Snackbar.SnackbarLayout bar = (Snackbar.SnackbarLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(message, ((SnackbarContentLayout) bar.getChildAt(0)).getMessageView().getText().toString());
        assertEquals(q.getColor(color), bar.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void answerSnackbarShowsResultInItsColour() {
        MainActivity q = TestSupport.startQuiz();
        pick(q, false, "Sorry! Wrong answer.", R.color.failure);
        q.next.performClick();
        // The second pick waits until isDirty is 0, which the test takes to mean the next question
        // is ready.
        TestSupport.idleUntil(() -> q.isDirty == 0);
        pick(q, true, "Congrats! Correct answer.", R.color.success);
        // The wrong pick scored nothing, so one right answer gives 10.
        assertEquals("Total Score 10", q.ts.getText().toString());
    }

    @Test
    public void customAdsDialogListsAdsAndCloseLabelClosesIt() {
        MainActivity q = TestSupport.startQuiz();
        // A fresh list of two ads replaces whatever the quiz loaded, so the dialog's rows are
        // known in advance.
        q.adsModelList = new ArrayList<>();
        q.adsModelList.add(new AdModel("Book A", null, "p1", "1", 5.0));
        q.adsModelList.add(new AdModel("Book B", null, "p2", "2", 7.5));
        q.showCustomAds();
        AlertDialog ads = MainActivity.alertDialog;
        assertTrue(ads.isShowing());
        ViewGroup rows = ads.view.findViewById(R.id.aditemlist);
        assertEquals(2, rows.getChildCount());
        assertEquals("Book B", text(rows.getChildAt(1), R.id.item_name));
        // The price is shown as the double's text followed by Tr, so 7.5 becomes 7.5 Tr.
        assertEquals("7.5 Tr", text(rows.getChildAt(1), R.id.price_button));
        ads.view.findViewById(R.id.closeads).performClick();
        assertFalse(ads.isShowing());
    }

    @Test
    public void quizNavigation() {
        MainActivity q = TestSupport.startQuiz();
        q.pm.performClick();
        Intent blogIntent = shadowOf(q).getNextStartedActivity();
        assertEquals(BlogActivity.class.getName(), blogIntent.getComponent().getClassName());
        // Building BlogActivity from the started intent checks that it loads blog_url in its
        // WebView and finishes on back.
        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class, blogIntent).setup().get();
        assertEquals(blog.getString(R.string.blog_url), shadowOf(blog.webView).getLastLoadedUrl());
        blog.backButton.performClick();
        assertTrue(blog.isFinishing());

        // With nothing to resolve the view intent, the click starts no activity; once a resolver
        // is registered for the book URL, the same click opens it.
        q.bookImage.performClick();
        assertNull(shadowOf(q).getNextStartedActivity());
        Intent book = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.trendyol.c" + q.getString(R.string.book_linq)));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "browser.View";
        shadowOf(q.getPackageManager()).addResolveInfoForIntent(book, info);
        q.bookImage.performClick();
        assertEquals(book.getData(), shadowOf(q).getNextStartedActivity().getData());

        // The last click must finish the quiz.
        q.pmv.performClick();
        assertTrue(q.isFinishing());
    }
}
