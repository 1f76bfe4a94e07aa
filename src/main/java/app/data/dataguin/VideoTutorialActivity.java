/*
 * Lists 45 tutorials through a SearchableAdapter, marking tutorial 1 as free and those whose
 * numbers appear in the VideoPurchase preferences as purchased. Taps go to VideoClickListener. A
 * rewarded ad is loaded up front, and RewardedAdCallback loads the next one and opens the player
 * only while canStartVideo is true.
 */
package app.data.dataguin;

import adapters.SearchableAdapter;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import compat.CompatActivity;

import java.util.ArrayList;

import model.TutorialItem;

public class VideoTutorialActivity extends CompatActivity {
    public final ArrayList tutorials = new ArrayList();
    public RewardedAd rewardedAd;
    /**
     * Starts true; RewardedAdCallback opens the player only while it is true and clears it when it
     * does so.
     */
    public boolean canStartVideo = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tutorial);
        ((TextView)findViewById(R.id.back)).setOnClickListener(new NavClickListener(this,2));
        final ListView list = findViewById(R.id.videoListView);
        // A missing preference reads as "", so nothing is marked purchased. Every entry needs a
        // trailing comma: with "1,3" the test string is ",1,3", which contains ",1," but not
        // ",3,", so only tutorial 1 counts.
        String tutorialPurchase =  getSharedPreferences("VideoPurchase",0).getString("purchase_info","");
        for (int i = 1; i <= 45; i++) {
            // Looks for the whole number followed by a comma, e.g. "3," for tutorial 3 (not "13,").
            boolean isPurchased = ("," + tutorialPurchase).contains("," + i + ",");
            String tutorialName = "Tutorial " + i;
            boolean isFree = i == 1;
            TutorialItem item = new TutorialItem();
            item.name = tutorialName;
            item.free = isFree;
            item.purchased = isPurchased;
            tutorials.add(item);
        }
        SearchableAdapter adapter = new SearchableAdapter(VideoTutorialActivity.this, tutorials, 0);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new VideoClickListener(VideoTutorialActivity.this));
        // The first rewarded ad is requested here; RewardAdLoadListener receives the result.
        RewardedAd.load(this, getResources().getString(R.string.rewarded_ad_id),
                new AdRequest.Builder().build(), new RewardAdLoadListener(this));
        AdView mAdView = findViewById(R.id.ad1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
