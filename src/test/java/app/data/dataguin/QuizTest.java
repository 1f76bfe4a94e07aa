/*
 * Tests MainActivity's quiz screen against the stub server that TestSupport starts. Each question
 * word must arrive with its Turkish answer in the slot named by answer, only the first pick of a
 * question is scored, and next and the difficulty button ask from their own word lists. A source
 * pick translates the headings, a sound button plays the server's speech, and a server error shows
 * as a toast. The languages are static fields on MainActivity, so an After hook restores them and
 * one test's picks do not leak into the next.
 */
package app.data.dataguin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * English-to-Turkish word pairs; the right option must be the translation of the question
     * word, and the wrong one must be another value in this map.
     */
    static final Map<String, String> TR = new HashMap<>();

    static {
        for (String p : ("apple=elma book=kitap house=ev water=su friend=arkada\u015f school=okul city=\u015fehir bread=ekmek "
                + "green=ye\u015fil happy=mutlu dog=k\u00f6pek sun=g\u00fcne\u015f door=kap\u0131 milk=s\u00fct car=araba").split(" ")) {
            // Each entry is split at = into the English key and the Turkish value.
            TR.put(p.split("=")[0], p.split("=")[1]);
        }
    }

    @After
    public void resetLanguages() {
        MainActivity.src = MainActivity.src_prev = "en";
        MainActivity.dest = "tr";
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Clears the question first, so the wait can only succeed once a new question has been written
     * and not on the old text.
     */
    static String ask(MainActivity quiz, View button) {
        quiz.question.setText("");
        button.performClick();
        TestSupport.idleUntil(() -> quiz.question.getText().length() > 0);
        return text(quiz.question);
    }

    /**
     * Depth-first search of the view tree for a TextView with exactly this text, used to find the
     * snackbar message wherever it is attached.
     */
    static boolean shows(View v, String s) {
        if (v instanceof TextView && text((TextView) v).equals(s)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), s)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void questionArrivesWithTheTurkishAnswerInTheNamedSlot() {
        MainActivity quiz = TestSupport.startQuiz();
        // The loading dialog was shown, and it has been closed by the time the first question
        // arrived.
        assertTrue(ShadowDialog.getShownDialogs().contains(MainActivity.alertDialog));
        assertFalse(MainActivity.alertDialog.isShowing());
        // answer is 0 when option 1 holds the translation and 1 otherwise; the other option must
        // be a different word.
        String right = text(quiz.answer == 0 ? quiz.otext1 : quiz.otext2);
        String wrong = text(quiz.answer == 0 ? quiz.otext2 : quiz.otext1);
        assertEquals(TR.get(text(quiz.question)), right);
        assertTrue(TR.containsValue(wrong));
        assertNotEquals(right, wrong);
    }

    @Test
    public void onlyTheFirstPickOfAQuestionIsScored() {
        MainActivity quiz = TestSupport.startQuiz();
        View content = quiz.findViewById(android.R.id.content);
        View right = quiz.answer == 0 ? quiz.radio1 : quiz.radio2, wrong = quiz.answer == 0 ? quiz.radio2 : quiz.radio1;
        // The wrong and right clicks after the first are ignored, so the counts stay at one right
        // and zero wrong.
        right.performClick();
        wrong.performClick();
        right.performClick();
        assertEquals("Right Answers 1", text(quiz.ra));
        assertEquals("Wrong Answers 0", text(quiz.wa));
        assertTrue(shows(content, "Congrats! Correct answer."));
        // The pick on the next question is scored wrong; one right and one wrong give a total of
        // 10.
        ask(quiz, quiz.next);
        (quiz.answer == 0 ? quiz.radio2 : quiz.radio1).performClick();
        assertEquals("Wrong Answers 1", text(quiz.wa));
        assertEquals("Total Score 10", text(quiz.ts));
        assertTrue(shows(content, "Sorry! Wrong answer."));
    }

    @Test
    public void nextAndDifficultyAskFromTheirList() {
        MainActivity quiz = TestSupport.startQuiz();
        // Copies are taken before asking, because each word asked is removed from its live list.
        List<String> normal = new ArrayList<>(quiz.normal_wl), hard = new ArrayList<>(quiz.hard_wl);
        normal.add(text(quiz.question)); // the first question's word, back after a refill
        String q = ask(quiz, quiz.next);
        // The word asked came from normal_wl and is no longer in it.
        assertTrue(normal.contains(q) && !quiz.normal_wl.contains(q));
        // The difficulty button toggles: the first press asks a hard word and relabels it MAKE
        // EASY, the second returns to normal words and relabels it MAKE DIFFICULT.
        q = ask(quiz, quiz.difficult);
        assertEquals("MAKE EASY", text(quiz.difficult));
        assertTrue(hard.contains(q) && !quiz.hard_wl.contains(q));
        q = ask(quiz, quiz.difficult);
        assertEquals("MAKE DIFFICULT", text(quiz.difficult));
        assertTrue(normal.contains(q));
        // Every word asked, even after the live list runs out, must still come from the normal
        // set.
        for (int i = 0; i < normal.size(); i++) { // runs past the end of the list
            assertTrue(normal.contains(ask(quiz, quiz.next)));
        }
    }

    @Test
    public void sourcePickTranslatesTheHeadingsOnTheNextQuestion() {
        MainActivity quiz = TestSupport.startQuiz();
        quiz.fromL.performClick();
        // Row 2 of the unfiltered picker is German, as the label check confirms.
        ListView list = quiz.dialog.findViewById(R.id.list_view);
        list.performItemClick(null, 2, 2);
        assertEquals("German", text(quiz.fromL));
        // The headings change only with the next question, so the waits follow the next click;
        // src_prev then holds de.
        quiz.next.performClick();
        TestSupport.idleUntil(() -> text(quiz.heading2).startsWith("W\u00e4hlen"));
        TestSupport.idleUntil(() -> text(quiz.heading1).equals("Sprachvokabeltest"));
        assertEquals("de", MainActivity.src_prev);
    }

    @Test
    public void soundButtonPlaysTheBackendsSpeechOfItsOption() throws Exception {
        MainActivity quiz = TestSupport.startQuiz();
        // The server's speech URL for option 1 in the target language tr; MediaPlayer must be
        // given exactly this URL.
        String url = "http://127.0.0.1:8765/soundUrl?text=" + URLEncoder.encode(text(quiz.otext1), "UTF-8") + "&lang=tr";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer[] made = new ShadowMediaPlayer[1];
        // The create listener captures the shadow of the MediaPlayer that the button makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made[0] = shadow);
        quiz.osound1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(url), made[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, made[0].getState());
        // Fetching the same URL from the stub server must return a WAV file, which begins with
        // RIFF.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("RIFF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }

    @Test
    public void failingBackendShowsItsMessageAndClosesTheLoader() {
        MainActivity quiz = TestSupport.startQuiz();
        MainActivity.dest = "xx"; // a language the backend rejects
        // The loader shows while the request runs and closes when it fails, and the server's
        // status line appears as the toast.
        quiz.next.performClick();
        AlertDialog loader = MainActivity.alertDialog;
        assertTrue(loader.isShowing());
        TestSupport.idleUntil(() -> !loader.isShowing());
        assertEquals("500 Internal Server Error", ShadowToast.getTextOfLatestToast());
    }
}
