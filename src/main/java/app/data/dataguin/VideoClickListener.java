package app.data.dataguin;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import model.TutorialItem;

public final class VideoClickListener implements AdapterView.OnItemClickListener {
    public final VideoTutorialActivity activity;

    public VideoClickListener(VideoTutorialActivity activity) {
        this.activity = activity;
    }

    /**
     * @param parent The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked (this
     *            will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    @Override // AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoTutorialActivity videoTutorialActivity = activity;
        String videoUrl = videoTutorialActivity.getResources().getStringArray(R.array.video_urls)[position];
        String videoTitle = ((TutorialItem) videoTutorialActivity.tutorials.get(position)).name;
        videoTutorialActivity.canStartVideo = false;
        if (videoTutorialActivity.rewardedAd != null) {
            videoTutorialActivity.rewardedAd.show(videoTutorialActivity, new RewardPurchaseListener(videoTutorialActivity));
            videoTutorialActivity.rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(videoTutorialActivity, videoUrl, videoTitle));
        } else {
            Toast.makeText(videoTutorialActivity, "Ads failed to load. Please try again with active internet.", 0).show();
            Toast.makeText(videoTutorialActivity, "Ads failed to load. Please try again with active internet.", 0).show();
            Toast.makeText(videoTutorialActivity, "Ads failed to load. Please try again with active internet.", 0).show();
        }
    }
}
