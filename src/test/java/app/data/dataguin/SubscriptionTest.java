/*
 * Tests the quiz's subscription dialog, with b2.e_2 primed by payNextPurchase only in the paid
 * case. Cancelling and an unpaid purchase leave the banners and the saved state alone. A paid
 * purchase saves pcode 2 and the date, removes both banners, leaves no interstitial, and copies a
 * token to the clipboard. The static payment fields and b2.e_2 are reset after each test.
 */
package app.data.dataguin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    MainActivity quiz;

    @After
    public void reset() {
        b2.e_2.reset();
        MainActivity.payType = 0;
        MainActivity.showGiveProduct = true;
    }

    /** Asks for the subscription on a started quiz (message translated into src) and taps a button. */
    void tap(int button) {
        quiz = TestSupport.startQuiz();
        // The loader is kept so the wait ends only once AskForSubscription has replaced it with
        // the payment dialog.
        androidx.appcompat.app.AlertDialog loader = MainActivity.alertDialog;
        quiz.AskForSubscription();
        TestSupport.idleUntil(() -> MainActivity.alertDialog != loader);
        androidx.appcompat.app.AlertDialog dialog = MainActivity.alertDialog;
        // The dialog text must equal the payMessage that the quiz holds after translation.
        assertEquals(quiz.payMessage, ((TextView) dialog.view.findViewById(R.id.text)).getText().toString());
        dialog.view.findViewById(button).performClick();
        // Draining the looper lets the click's posted work finish before the dialog is checked as
        // closed.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * fifty_euro is the paying choice; the cancel test taps ten_euro instead.
     */
    void pay() {
        tap(R.id.fifty_euro);
    }

    @Test
    public void cancelClosesWithoutBilling() {
        tap(R.id.ten_euro);
        assertEquals(0, MainActivity.payType);
        // The banner keeps its one child when nothing was bought.
        assertEquals(1, banner(R.id.ad1).getChildCount());
    }

    AdView banner(int id) {
        return quiz.findViewById(id);
    }

    @Test
    public void unpaidChangesNothing() {
        pay();
        assertTrue(MainActivity.showGiveProduct);
        assertEquals(0, quiz.getSharedPreferences("infos", 0).getInt("pcode", 0));
        assertEquals(1, banner(R.id.ad1).getChildCount());
        assertEquals(1, banner(R.id.ad2).getChildCount());
    }

    @Test
    public void paidSavesSubscriptionDropsAdsAndCopiesToken() {
        b2.e_2.payNextPurchase();
        pay();
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Purchase Successful!", shadowOf(done).getTitle().toString());
        SharedPreferences infos = quiz.getSharedPreferences("infos", 0);
        assertEquals(2, infos.getInt("pcode", 0));
        // pdate must equal getSortedCurrentTime as read now.
        assertEquals(MainActivity.getSortedCurrentTime(), infos.getString("pdate", null));
        assertEquals(0, banner(R.id.ad1).getChildCount());
        assertEquals(0, banner(R.id.ad2).getChildCount());
        quiz.showInterestialAds();
        shadowOf(getMainLooper()).idle();
        // After the purchase, showInterestialAds leaves mInterstitialAd null.
        assertNull(quiz.mInterstitialAd);
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(done.isShowing());
        String clip = quiz.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The token is 36 characters of hex digits and dashes, the length of a UUID string.
        assertTrue(clip, clip.matches("Your token is [0-9a-f-]{36}"));
    }
}
