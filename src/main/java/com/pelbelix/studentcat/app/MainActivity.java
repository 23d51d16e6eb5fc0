/*
 * Shows a GIF animation on a transparent surface, plays a sound, and runs a chronometer counting
 * up from the activity's first creation. onSaveInstanceState stores the chronometer base and sound
 * position, and onCreate restores them, so after recreation the timer keeps its elapsed time and
 * the sound resumes instead of restarting.
 */
package com.pelbelix.studentcat.app;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.widget.Chronometer;

import gif.decoder.GifRun;

public class MainActivity extends Activity {

    // a gif animation to be used  - and a sound - which when first started will begin a timer from 0

    SurfaceView animationView;
    MediaPlayer media;
    Chronometer chronometer;
    Long currentTime;
    Long chronometerBase;
    int soundPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        chronometer = findViewById(R.id.chronometer);
        media = MediaPlayer.create(getApplicationContext(), R.raw.epicsaxguys);
        if (savedInstanceState == null) {
            // The base is in elapsedRealtime milliseconds, so using the current time makes the
            // chronometer start at 0.
            currentTime = SystemClock.elapsedRealtime();
        } else {
            currentTime = savedInstanceState.getLong("clock");
            soundPos = savedInstanceState.getInt("sound");
            // The seek happens before media.start() later in onCreate, so playback continues from
            // the saved position.
            media.seekTo(soundPos);
        }


        animationView = findViewById(R.id.surfaceView);
        // Drawing above the window with a transparent pixel format leaves areas outside the GIF
        // see-through.
        animationView.setZOrderOnTop(true);
        animationView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        new GifRun().LoadGiff(animationView, this, R.raw.studentponyanim);

        media.start();
        chronometer.setBase(currentTime);
        chronometer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        media.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        media.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        media.release();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        chronometerBase = chronometer.getBase();
        soundPos = media.getCurrentPosition();
        media.pause();
        savedInstanceState.putInt("sound", soundPos);
        savedInstanceState.putLong("clock",chronometerBase);
        super.onSaveInstanceState(savedInstanceState);
    }

}
