/*
 * Tests of MainActivity's custom ads; quizWithAds starts the quiz and waits until three ads are
 * loaded. A launch after the current user is cleared must end with a signed-in user, one stored
 * update time and three stored ads, without opening the dialog. A second launch must show the
 * stored ads in the dialog without adding an update row. After three next taps, answering once
 * more must open the dialog. DownloadPDFFile with key 1 must copy the book into Downloads and
 * close the dialog, while key 3 must end in the support toast with the dialog open and no file.
 */
package app.data.dataguin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Custom ads from the database stand-in, the ads dialog, and book downloads from storage. */
@RunWith(RobolectricTestRunner.class)
public class CustomAdsTest {
    /**
     * The last toast expected when key 3 writes no file.
     */
    static final String SUPPORT = "Please contact support with the token, your purchase was completed but book not downloaded.";

    /**
     * These statics can carry over between tests, so each test puts them back.
     */
    @After
    public void reset() {
        MainActivity.bookKey = "";
        MainActivity.alertDialog = null;
    }

    static MainActivity quizWithAds() {
        MainActivity quiz = TestSupport.startQuiz();
        TestSupport.idleUntil(() -> quiz.adsModelList.size() == 3);
        return quiz;
    }

    static boolean isAds(Dialog d) {
        // Tells the ads dialog, whose view holds aditemlist, from any other AlertDialog.
        return d instanceof AlertDialog && ((AlertDialog) d).view.findViewById(R.id.aditemlist) != null;
    }

    static boolean adsDialogShowing() {
        return isAds(MainActivity.alertDialog) && MainActivity.alertDialog.isShowing();
    }

    /** Ever shown: the question's loader dismissal may close it again (it closes whatever alertDialog holds). */
    static boolean adsDialogShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(CustomAdsTest::isAds);
    }

    @Test
    public void firstLaunchSignsInAndStoresNewestUpdate() {
        FirebaseAuth.getInstance().a = null;
        MainActivity quiz = quizWithAds();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        SQLiteDatabase db = MainActivity.localDBMain.getReadableDatabase();
        assertEquals("20240101000000", DatabaseUtils.stringForQuery(db, "select _TIME from updatetrack", null));
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "adtable"));
        assertEquals("Word Power Made Easy", DatabaseUtils.stringForQuery(db, "select NAME from adtable where ID = ?", new String[]{"2"}));
        AdModel first = quiz.adsModelList.get(0);
        assertEquals("1", first.bookKey);
        assertEquals("skubookprice", first.paymentCode);
        // A delta of 0 means the price must equal 49.9 exactly.
        assertEquals(49.9, first.price, 0);
        // adsDialogShown counts every dialog ever shown, so even a dialog closed again would fail
        // this.
        assertFalse(adsDialogShown());
    }

    @Test
    public void laterLaunchWithoutNewerUpdateShowsStoredAds() {
        quizWithAds();
        // The second launch relies on the rows the first launch wrote to the database.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(CustomAdsTest::adsDialogShown);
        assertEquals(3, again.adsModelList.size());
        assertEquals("English Grammar in Use", again.adsModelList.get(0).name);
        // Still one row: the second launch must not add another update time.
        assertEquals(1, DatabaseUtils.queryNumEntries(MainActivity.localDBMain.getReadableDatabase(), "updatetrack"));
    }

    @Test
    public void adsDialogOnFifthQuestion() {
        MainActivity quiz = quizWithAds();
        for (int i = 1; i <= 4; i++) {
            assertFalse(adsDialogShowing());
            quiz.radio1.performClick();
            if (i < 4) {
                quiz.next.performClick();
                TestSupport.idleUntil(() -> quiz.isDirty == 0);
            }
        }
        // The dialog opens on the answer click itself, with no further next tap.
        assertTrue(adsDialogShowing());
    }

    static File book(String key) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Dataguin_Ad_book_" + key + ".pdf");
    }

    @Test
    public void downloadsBookIntoDownloads() throws Exception {
        // The dialog is opened first because the successful download is expected to close it.
        quizWithAds().showCustomAds();
        AlertDialog dialog = MainActivity.alertDialog;
        MainActivity.bookKey = "1";
        // bookKey is set before the call because DownloadPDFFile takes no argument.
        MainActivity.DownloadPDFFile();
        TestSupport.idleUntil(() -> !dialog.isShowing());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/public/storage/dataguin.appspot.com/Books_1.pdf")), Files.readAllBytes(book("1").toPath()));
        assertEquals("Book purchased & successfully downloaded to your download folder.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingBookEndsInSupportToasts() {
        quizWithAds().showCustomAds();
        MainActivity.bookKey = "3";
        MainActivity.DownloadPDFFile();
        TestSupport.idleUntil(() -> SUPPORT.equals(ShadowToast.getTextOfLatestToast()));
        // On the failure path the dialog stays open.
        assertTrue(MainActivity.alertDialog.isShowing());
        assertFalse(book("3").exists());
    }
}
