/*
 * Checks that after creation each getter returns the very view the layout holds under its id, and
 * that each of the five buttons has a click listener.
 */
package com.github.talrenex.githubcontributionssample;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsViewsJoined() {
        // setup() takes the activity through create, start and resume, so onCreate has run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // assertSame checks identity, so the getters must return the looked-up objects, not equal
        // copies.
        assertSame(activity.findViewById(R.id.contributions), MainActivity.getContributionsView(activity));
        assertSame(activity.findViewById(R.id.username), MainActivity.getUsernameEditText(activity));
        assertSame(activity.findViewById(R.id.base_color), MainActivity.getBaseColorEditText(activity));
        assertSame(activity.findViewById(R.id.background_base_color), MainActivity.getBackgroundBaseColorEditText(activity));
        assertSame(activity.findViewById(R.id.base_empty_color), MainActivity.getBaseEmptyColorEditText(activity));
        assertSame(activity.findViewById(R.id.last_weeks), MainActivity.getLastWeeksEditText(activity));
        for (int button : new int[]{R.id.load_button, R.id.base_color_button, R.id.background_base_color_button,
                R.id.base_empty_color_button, R.id.last_weeks_button}) {
            assertTrue(activity.findViewById(button).hasOnClickListeners());
        }
    }
}
