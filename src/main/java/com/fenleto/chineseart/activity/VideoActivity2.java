package com.fenleto.chineseart.activity;

/**
 * 会议成果的视频播放界面，同VideoActivity
 */
public class VideoActivity2 extends VideoActivity {
}
