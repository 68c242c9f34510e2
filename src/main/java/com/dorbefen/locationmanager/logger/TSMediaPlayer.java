/*
 * Plays a raw sound resource by name, but only while the debug preference is on.
 */
package com.dorbefen.locationmanager.logger;

import android.content.Context;
import android.media.MediaPlayer;
import com.dorbefen.locationmanager.adapter.TSConfig;

public class TSMediaPlayer {

  public static TSMediaPlayer getInstance() { return new TSMediaPlayer(); }

  public void debug(Context context, String sound) {
    if (TSConfig.getInstance(context).getDebug()) {
      int id = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
      // getIdentifier returns 0 for an unknown name, so a missing sound is silently skipped.
      if (id != 0) {
        MediaPlayer.create(context, id).start();
      }
    }
  }
}
