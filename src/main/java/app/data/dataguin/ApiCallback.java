/*
 * Handles the results of Retrofit requests for MainActivity, choosing what to do from the index
 * given at construction. Index 1 expects a TranslateResponse and fills in a two-option question.
 * Every other index expects a SentenceResponse and passes it to showSentence, which opens a
 * payment dialog for index 0 and otherwise sets a heading. The callback writes straight into the
 * activity's fields and views and into static MainActivity fields, and Android allows view updates
 * only on the main thread.
 */
package app.data.dataguin;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class ApiCallback implements Callback {
    /**
     * Selects the branch in success, showSentence and failure: 0 is the payment dialog, 1 the
     * translation question, 2 the first heading and anything else the second heading.
     */
    public final int index;

    public final MainActivity activity;

    public ApiCallback(MainActivity activity,int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void success(Object obj, Response response) {
        switch (this.index)
        {
            case 0:
                this.showSentence((SentenceResponse) obj);
                break;
            case 1: {
                TranslateResponse result = (TranslateResponse) obj;
                activity.DismissLoader();

                // A random 0 or 1 picks which option gets the real answer; for example 1 puts the
                // fake in otext1 and the answer in otext2. MainClickListener compares the tapped
                // radio against this value.
                int i = new Random().nextInt(2);
                activity.answer = i;

                // Resetting isDirty to 0 lets the first radio tap on this question be scored.
                activity.isDirty = 0;
                if (i == 0) {
                    activity.otext1.setText(result.ans);
                    activity.otext2.setText(result.fake);
                } else {
                    activity.otext1.setText(result.fake);
                    activity.otext2.setText(result.ans);
                }
                // Kept on the activity so the sound buttons can speak either option later.
                activity.ans_val = result.ans;
                activity.fake_val = result.fake;
                activity.question_val = result.ques;

                activity.question.setText(result.ques);
                break;
            }
            case 2: {
                this.showSentence((SentenceResponse) obj);
                break;
            }
            default: {
                this.showSentence((SentenceResponse) obj);
                break;
            }
        }
    }

    public final void showSentence(SentenceResponse sentenceResponse)
    {
        switch (this.index) {
            case 0:
            {
                LayoutInflater inflater = activity.getLayoutInflater();
                // Stored in static fields, so each call replaces the previous builder and dialog
                // for every reader.
                MainActivity.builder = new AlertDialog.Builder(activity);
                MainActivity.builder.P.mCancelable = true;
                View dialogLayout = inflater.inflate(R.layout.subscription, null);
                MainActivity.builder.setView(dialogLayout);
                TextView subscription1 = (TextView) dialogLayout.findViewById(R.id.text);
                MainActivity.builder.create();
                TextView buttonLayout = (TextView) dialogLayout.findViewById(R.id.ten_euro);
                TextView buttonLayoutYes = (TextView) dialogLayout.findViewById(R.id.fifty_euro);
                AlertDialog alertDialog = MainActivity.builder.create();
                alertDialog.show();
                // This must be stored before the PaymentDialogClickListener instances below are
                // built, because their constructors read MainActivity.alertDialog; built earlier,
                // they would hold the previous dialog.
                MainActivity.alertDialog = alertDialog;

                activity.payMsg=sentenceResponse.result;
                subscription1.setText(activity.payMsg);
                buttonLayout.setText("Cancel");
                // Index 1 only cancels the dialog; index 0 on the other button starts a purchase.
                buttonLayout.setOnClickListener(new PaymentDialogClickListener(1));
                buttonLayoutYes.setOnClickListener(new PaymentDialogClickListener(0));

                // Records the source value that this payment message was fetched for.
                activity.paySrc=MainActivity.src;
                break;
            }
            case 2: {
                activity.heading1.setText(sentenceResponse.result);
                // src_prev is updated only on success, so a failed request leaves it at its older
                // value.
                MainActivity.src_prev = MainActivity.src;
                break;
            }
            default: {
                activity.heading2.setText(sentenceResponse.result);
                MainActivity.src_prev = MainActivity.src;
                break;
            }
        }
    }

    @Override
    public final void failure(RetrofitError error) {
        switch (index) {
            case 0: {
            // The "" + getMessage() concatenation always yields a String, showing the text "null"
            // when the error has no message.
            Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            break;
        }
            case 1: {
                // The translation branch dismisses the loader on failure as well as on success, so
                // the loader does not stay up after this request ends.
                activity.DismissLoader();
                Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;}
            case 2: {
                Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;}
            default: {
                Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;}
        }
    }

}
