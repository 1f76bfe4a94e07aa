package app.data.dataguin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import com.squareup.picasso.PicassoProvider;

import stubserver.StubServer;

/** Shared by the tests: the stub server, and waiting for background work on the paused main looper. */
final class TestSupport {
    static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the quiz as the app does and waits for its first question. */
    static MainActivity startQuiz() {
        StubServer.start();
        // The host creates the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity.src = "en";
        MainActivity.src_prev = "en";
        MainActivity.dest = "tr";
        MainActivity.payType = 0;
        MainActivity.showGiveProduct = true;
        MainActivity quiz = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> quiz.question.getText().length() > 0);
        return quiz;
    }
}
