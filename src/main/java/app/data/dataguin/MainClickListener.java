/*
 * Routes many of MainActivity's quiz-screen controls through one listener type, with the action
 * number chosen at construction. Actions 0 and 1 score a tap on the first or second option radio
 * against the activity's answer field, update the counters and sometimes trigger ads. Actions 2
 * and 3 stream the spoken form of an option from the backend. Actions 4 and 5 open searchable
 * language pickers whose selections ListItemClickListener handles, 6 toggles difficulty, 7 to 9
 * navigate, and any other number requests a new question. All of this state lives in the activity,
 * which ApiCallback fills when a question arrives.
 */
package app.data.dataguin;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import adapters.SearchableAdapter;

public final class MainClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance; each control gets its own listener with the action it needs.
     */
    public final int action;

    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (this.action) {

            case 0: {
            // Unchecks the other radio so that only one option appears chosen.
            activity.radio2.setChecked(false);

            // isDirty is 0 only between a new question arriving and its first scored tap, so
            // repeat taps do not change the counters.
            if(activity.isDirty == 0) {
                activity.isDirty = 1;
                Snackbar snackbar = null;
                Snackbar.SnackbarLayout snackbarView;
                // Action 0 is the first option, which holds the real answer when answer is 0.
                if(activity.answer==0) {
                    activity.ra_val++;
                    snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Congrats! Correct answer.");
                    ColorStateList colorStateList = ColorStateList.valueOf(activity.getResources().getColor(R.color.success));
                    // The message TextView inside the first child is recoloured white so that it
                    // reads on the tinted background.
                    snackbarView = snackbar.view;
                    snackbarView.setBackgroundTintList(colorStateList);
                    ((TextView) ((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView()).setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    activity.wa_val++;
                    snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Sorry! Wrong answer.");
                    ColorStateList colorStateList = ColorStateList.valueOf(activity.getResources().getColor(R.color.failure));
                    snackbarView = snackbar.view;
                    snackbarView.setBackgroundTintList(colorStateList);
                    ((TextView) ((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView()).setTextColor(activity.getResources().getColor(R.color.white));
                }
                snackbar.show();
            }
            activity.ra.setText("Right Answers "+activity.ra_val);
            activity.wa.setText("Wrong Answers "+activity.wa_val);
            // Each right answer is worth 10 points and wrong answers cost nothing; for example, 7
            // right gives "Total Score 70".
            activity.ts.setText("Total Score "+10*activity.ra_val);
            // val counts the current question too: with 6 right and 3 wrong, val is 10 and an
            // interstitial is shown; with 2 and 2, val is 5 and custom ads are shown. Multiples of
            // 10 take precedence over multiples of 5. This check runs on every tap, including taps
            // after the question was already scored.
            int val = activity.ra_val+activity.wa_val+1;
            if(val%10==0)
            {
                activity.showInterestialAds();
            }
            else if(val%5==0)
            {
                activity.showCustomAds();
            }
            break;}

            case 1: {
            activity.radio1.setChecked(false);

            if(activity.isDirty == 0) {
                activity.isDirty = 1;
                Snackbar snackbar = null;
                Snackbar.SnackbarLayout snackbarView;
                // This mirrors action 0 for the second option, which is correct when answer is 1.
                if(activity.answer==1) {
                    activity.ra_val++;
                    snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Congrats! Correct answer.");
                    ColorStateList colorStateList = ColorStateList.valueOf(activity.getResources().getColor(R.color.success));
                    snackbarView = snackbar.view;
                    snackbarView.setBackgroundTintList(colorStateList);
                    ((TextView) ((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView()).setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    activity.wa_val++;
                    snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Sorry! Wrong answer.");
                    ColorStateList colorStateList = ColorStateList.valueOf(activity.getResources().getColor(R.color.failure));
                    snackbarView = snackbar.view;
                    snackbarView.setBackgroundTintList(colorStateList);
                    ((TextView) ((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView()).setTextColor(activity.getResources().getColor(R.color.white));
                }
                snackbar.show();
            }
            activity.ra.setText("Right Answers "+activity.ra_val);
            activity.wa.setText("Wrong Answers "+activity.wa_val);
            activity.ts.setText("Total Score "+10*activity.ra_val);

                int val = activity.ra_val+activity.wa_val+1;
                if(val%10==0)
                {
                    activity.showInterestialAds();
                }
                else if(val%5==0)
                {
                    activity.showCustomAds();
                }
            break;}

            case 2: {
            // A fresh player is created on each tap; this method releases it only when
            // setDataSource throws.
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());

            try {

                String soundValue="";

                // Plays whatever text ApiCallback put in otext1: the answer when answer is 0,
                // otherwise the fake.
                if(activity.answer==0)
                {
                    soundValue = activity.ans_val;
                }
                else
                {
                    soundValue = activity.fake_val;
                }

                try {
                    // Encoding keeps spaces and symbols in the option text from breaking the query
                    // string. Java guarantees UTF-8 support, so the catch is not expected to run.
                    soundValue = URLEncoder.encode(soundValue,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The URL is the backend string resource followed by soundUrl, with the encoded
                // text and the destination language as parameters; the stream is fetched during
                // preparation.
                mediaPlayer.setDataSource(activity.getString(R.string.backend)+"soundUrl?text="+soundValue+"&lang="+activity.dest);
                // prepareAsync returns at once; SoundPreparedListener starts playback when the
                // stream is ready.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new SoundPreparedListener(this,mediaPlayer,0));
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
            }
            break;}

            case 3: {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());

            try {

                String soundValue="";

                // Plays the text in otext2: the answer when answer is 1, otherwise the fake.
                if(activity.answer==1)
                {
                    soundValue = activity.ans_val;
                }
                else
                {
                    soundValue = activity.fake_val;
                }

                try {
                    soundValue = URLEncoder.encode(soundValue,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                mediaPlayer.setDataSource(activity.getString(R.string.backend)+"soundUrl?text="+soundValue+"&lang="+activity.dest);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new SoundPreparedListener(this,mediaPlayer,1));
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
            }
            break;}

            case 4: {
            // Each tap creates a new Dialog that replaces activity.dialog, and
            // ListItemClickListener dismisses it after a pick.
            activity.dialog = new Dialog(activity);
            activity.dialog.setContentView(R.layout.dialog_searchable_spinner);
            // The width and height are in pixels, so the picker size does not scale with screen
            // density.
            activity.dialog.getWindow().setLayout(650, 800);
            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.dialog.show();

            EditText editText = activity.dialog.findViewById(R.id.edit_text);
            ListView listView = activity.dialog.findViewById(R.id.list_view);

            //Adapter for the searchable spinner.
            ArrayAdapter<String> adapter = new ArrayAdapter(activity,android.R.layout.simple_list_item_1,activity.languageString);
            // The plain ArrayAdapter lists languageString, and its own filter narrows that list as
            // the user types.
            listView.setAdapter(adapter);

            editText.addTextChangedListener(new SearchTextWatcher(adapter));

            //On selecting a spinner item
            listView.setOnItemClickListener(new ListItemClickListener(this,adapter));

            break;}
            case 5: {
            activity.dialog = new Dialog(activity);
            activity.dialog.setContentView(R.layout.dialog_searchable_spinner);
            activity.dialog.getWindow().setLayout(650, 800);
            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.dialog.show();

            EditText editText = activity.dialog.findViewById(R.id.edit_text);
            ListView listView = activity.dialog.findViewById(R.id.list_view);

            //Adapter for the searchable spinner.
            SearchableAdapter adapter = new SearchableAdapter(activity, activity.llist,1);
            // The SearchableAdapter over llist supplies items that carry a label and a sound flag,
            // which ListItemClickListener uses for the destination language.
            listView.setAdapter(adapter);
            editText.addTextChangedListener(new SearchTextWatcher(adapter));


            //On selecting a spinner item
            listView.setOnItemClickListener(new ListItemClickListener(this,adapter));

            break;}

            case 6: {
            // 1 - level flips 0 to 1 and 1 to 0. The label then offers the opposite of the new
            // level, and a new question is made at that level.
            int i = 1 - activity.level;
            activity.level = i;
            activity.difficult.setText(i == 0 ? "MAKE DIFFICULT" : "MAKE EASY");
            activity.makeNewQuestion();
            break;}

            case 7: {
            Intent intent = new Intent(activity,BlogActivity.class);
            activity.startActivity(intent);
            break;}
            case 8: {
            // Behaves the same as pressing the system back button.
            activity.onBackPressed();
            break;}
            case 9: {
            final String url = "https://www.trendyol.c" + activity.getResources().getString(R.string.book_linq);
            // The viewer is started only when some app can handle the intent, which avoids an
            // ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // verify that an intent resolves
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
            break;}
            default:
                // Any action number above 9 asks the activity for a new question.
                activity.makeNewQuestion();
        }
    }

}
