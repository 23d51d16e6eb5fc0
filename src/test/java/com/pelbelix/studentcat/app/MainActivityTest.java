package com.pelbelix.studentcat.app;

import static org.junit.Assert.*;

import android.os.SystemClock;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    long started = SystemClock.elapsedRealtime();
    ActivityController<MainActivity> controller;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void startPlaysAndCounts() {
        assertTrue(controller.get().media.isPlaying());
        assertEquals(started, controller.get().chronometer.getBase());
    }

    @Test
    public void pauseStopsSound() {
        assertFalse(controller.pause().get().media.isPlaying());
    }

    @Test
    public void recreateResumes() {
        long base = controller.get().chronometer.getBase();
        SystemClock.sleep(1000);
        int position = controller.get().media.getCurrentPosition();
        MainActivity recreated = controller.recreate().get();
        assertEquals(base, recreated.chronometer.getBase());
        assertTrue(recreated.media.isPlaying());
        assertTrue(recreated.media.getCurrentPosition() >= position);
    }
}
