/*
 * Drives MainActivity through its lifecycle under Robolectric and checks that its media player
 * plays and that its chronometer base survives pause, stop and restart, and recreation. Before
 * each test, every media source is faked as a 2000 ms clip and the activity is fully set up. Its
 * player is then made to raise AssertionError on any call made in an invalid state.
 */
package com.pelbelix.studentcat.app;

import static org.junit.Assert.*;

import android.os.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Robolectric's clock stands still until the test advances it, so this equals the time the
     * activity reads during setup.
     */
    long started = SystemClock.elapsedRealtime();
    ActivityController<MainActivity> controller;

    @Before
    public void start() {
        // Each data source reports a 2000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Shadows.shadowOf(controller.get().media).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
    }

    @Test
    public void startPlaysAndCounts() {
        assertTrue(controller.get().media.isPlaying());
        assertEquals(started, controller.get().chronometer.getBase());
    }

    @Test
    public void pauseStopsSound() {
        assertFalse(controller.pause().get().media.isPlaying());
        assertTrue(controller.stop().saveInstanceState(new Bundle()).restart().resume().get().media.isPlaying());
    }

    @Test
    public void recreateResumes() {
        MainActivity old = controller.get();
        // Advancing the fake clock moves playback forward, so the position must carry over to the
        // recreated activity.
        SystemClock.sleep(1000);
        int position = old.media.getCurrentPosition();
        controller.recreate();
        // The old player must have been released, so querying it trips the ASSERT behaviour set in
        // start.
        assertThrows(AssertionError.class, old.media::isPlaying);
        assertEquals(old.chronometer.getBase(), controller.get().chronometer.getBase());
        assertTrue(controller.get().media.getCurrentPosition() >= position);
    }
}
