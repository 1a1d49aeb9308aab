/*
 * Plays a sound file from the app's assets with one MediaPlayer at a time: each play call first
 * releases the previous player, then prepares and starts a new one on the asset's byte range. The
 * instance keeps the current player until the next play or release.
 */
package com.torrenor.kc.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * 扫码提示音：播放 assets 里的声音文件；新的一次播放会停掉上一次。用完调 release。
 */
public class MeidaPlayerUtil {
    private final Context mContext;
    private MediaPlayer mMediaPlayer;

    public MeidaPlayerUtil(Context context) {
        mContext = context;
    }

    public void playSoundFromA(String assetName) {
        // Releasing first keeps at most one player alive and cuts off any sound still playing.
        release();
        try (AssetFileDescriptor afd = mContext.getAssets().openFd(assetName)) {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setOnCompletionListener(mp -> mp.reset());
            player.prepare();
            player.start();
            mMediaPlayer = player;
        } catch (Exception e) {
            // Any failure, such as a missing asset or a prepare error, is only logged;
            // mMediaPlayer stays null because it is assigned after start.
            LogUtil.e("MeidaPlayerUtil", assetName + ": " + e);
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.release();
            } catch (Exception ignored) {
            }
            mMediaPlayer = null;
        }
    }
}
