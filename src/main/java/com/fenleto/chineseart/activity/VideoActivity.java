/*
 * Plays a video in a VideoView with a MediaController. onCreate picks the source. With a "pos"
 * extra it posts to QUINTESSENCE, parses a VideoModel and plays the URL and title of row pos.
 * Otherwise it plays the "videoUrl" extra directly, with "titleName" as the title. Both paths end
 * in play.
 */
package com.fenleto.chineseart.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.bean.VideoModel;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 视频播放界面：有"videoUrl"时直接播放，只有"pos"时取本会精粹列表第pos行的视频
 */
public class VideoActivity extends BaseActivity {
    ImageButton leftButton;
    TextView titleName;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        leftButton = (ImageButton) findViewById(R.id.ib_left_button);
        titleName = (TextView) findViewById(R.id.tv_title_name);
        videoView = (VideoView) findViewById(R.id.videoView);
        leftButton.setOnClickListener(this);
        videoView.setMediaController(new MediaController(this));
        // hasExtra chooses the path, so a pos of 0 still triggers the fetch; pos 2 plays the third
        // row.
        if (getIntent().hasExtra("pos")) {
            videoTask(getIntent().getIntExtra("pos", 0));
        } else {
            play(getIntent().getStringExtra("videoUrl"), getIntent().getStringExtra("titleName"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_left_button:
                finish();
                break;
        }
    }

    /**
     * Sets the title, gives the URI to the VideoView and calls start; VideoView begins playback
     * once the stream is prepared.
     */
    private void play(String videoUrl, String title) {
        titleName.setText(title);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }

    private void videoTask(final int pos) {
        HttpClientUtils.post(this, Constants.QUINTESSENCE, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                VideoModel videoModel = JSON.parseObject(response.toString(), VideoModel.class);
                // pos is a zero-based index into the rows list.
                VideoModel.RowsEntity row = videoModel.getRows().get(pos);
                play(row.getVideoUrl(), row.getTitle());
            }
        });
    }
}
