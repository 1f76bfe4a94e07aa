/*
 * Buys the first book offered in the ads dialog. Once ads are loaded, showCustomAds opens the
 * dialog, b2.e_2.payNextPurchase is called, and a tap on the first row's price button must end in
 * the download toast and a Purchase Successful! dialog. The saved PDF must match, byte for byte,
 * the file under the stubs storage directory for that book key. reset restores b2.e_2 and
 * MainActivity's static purchase fields after each test.
 */
package app.data.dataguin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookPurchaseTest {
    @After
    public void reset() {
        b2.e_2.reset();
        MainActivity.payType = 0;
        MainActivity.showGiveProduct = true;
        MainActivity.bookKey = "";
        MainActivity.paymentCode = "";
    }

    @Test
    public void paidBookIsDownloaded() throws Exception {
        MainActivity quiz = TestSupport.startQuiz();
        TestSupport.idleUntil(() -> !quiz.adsModelList.isEmpty());
        quiz.showCustomAds();
        // Rows come from the view of the dialog held in the static alertDialog.
        ViewGroup rows = MainActivity.alertDialog.view.findViewById(R.id.aditemlist);
        b2.e_2.payNextPurchase();
        rows.getChildAt(0).findViewById(R.id.price_button).performClick();
        TestSupport.idleUntil(() -> "Book purchased & successfully downloaded to your download folder."
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Purchase Successful!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The book key of row 0 names both the downloaded file and the expected source file.
        String id = quiz.adsModelList.get(0).bookKey;
        File book = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Dataguin_Ad_book_" + id + ".pdf");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/public/storage/dataguin.appspot.com/Books_" + id + ".pdf")),
                Files.readAllBytes(book.toPath()));
    }
}
