/*
 * Drives MainActivity's region list under Robolectric, reading countries from a temp file whose
 * path goes through the vpn.countries system property. That property is set before each test and
 * cleared after it. open() builds the activity and drains the main looper so loading can finish.
 * sweep() then scrolls the RecyclerView and checks each bound row against TITLES. The tests cover
 * the normal list, an unreadable file, and taps that start a new MainActivity for the chosen code
 * while only the selected region stays tinted.
 */
package app.serverlist.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.nativeads.flags.AdFlags;
import app.serverlist.adapter.ServerAdapter.RegionViewHolder;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.Activities.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    MainActivity activity;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // AdFlags holds static state shared across tests, so the click count and the selected
        // country are reset here; with an empty selection, sweep expects no row to be tinted.
        AdFlags.clickCount = 0;
        AdFlags.selectedCountry = "";
        File file = File.createTempFile("countries", ".txt");
        file.deleteOnExit();
        // Nine codes; with an ad row after the fourth and after the eighth, they make the eleven
        // adapter positions listed in TITLES.
        Files.write(file.toPath(), "US\nGB\nDE\nFR\nNL\nCA\nJP\nSG\nAU\n".getBytes());
        System.setProperty("vpn.countries", file.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("vpn.countries");
    }

    /**
     * Expected title for each adapter position; null marks an ad row, whose placeholder must hold
     * exactly one child.
     */
    static final String[] TITLES = {"United States", "United Kingdom", "Germany", "France", null,
            "Netherlands", "Canada", "Japan", "Singapore", null, "Australia"};

    void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the posted loading work before the list view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.region_recycler_view);
    }

    /** Scrolls through the whole list by dy steps, checking each bound row; returns the positions seen. */
    Set<Integer> sweep(int dy, String selected) {
        Set<Integer> seen = new HashSet<>();
        // Thirty steps of dy pixels each, for example 1200 px with dy 40; the returned set lets
        // the caller check that every position was bound along the way.
        for (int step = 0; step < 30; step++) {
            list.scrollBy(0, dy);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                RegionViewHolder row = (RegionViewHolder) list.getChildViewHolder(list.getChildAt(i));
                // The adapter position indexes TITLES directly, so it must stay within 0 to 10.
                String title = TITLES[row.getAdapterPosition()];
                seen.add(row.getAdapterPosition());
                if (title == null) {
                    assertEquals(1, row.adPlaceholder.getChildCount());
                } else {
                    assertEquals(title, row.regionTitle.getText().toString());
                    assertNotNull(title, row.countryFlag.getDrawable());
                    // The limit view must carry a colour filter exactly when its title equals the
                    // selected one.
                    assertEquals(title, title.equals(selected), row.regionLimit.getColorFilter() != null);
                }
            }
        }
        return seen;
    }

    @Test
    public void listsOneRowPerCountryWithAdRows() {
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.animation_layout).getVisibility());
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(11, sweep(40, "").size());
    }

    @Test
    public void unreadableFileEndsLoadingAndSaysSo() {
        // The path sits under a directory that doesn't exist, so reading fails; the screen must
        // still hide its loading animation, show a toast and leave the list empty.
        System.setProperty("vpn.countries", new File("no-such-dir/countries.txt").getPath());
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.animation_layout).getVisibility());
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void everyTapOpensItsRegionAndOnlyItIsTinted() {
        open();
        String[] codes = {"DE", "GB", "US"};
        for (int i = 0; i < codes.length; i++) {
            // Positions 2, 1 and 0 are Germany, United Kingdom and United States, matching codes
            // in that order; each tap must start MainActivity with the extra keyed c set to the
            // code and store it in AdFlags.selectedCountry.
            list.findViewHolderForAdapterPosition(2 - i).itemView.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(codes[i], started.getStringExtra("c"));
            assertEquals(codes[i], AdFlags.selectedCountry);
        }
        // After jumping to the bottom, the sweep goes up and then back down, so rows rebound after
        // scrolling are checked too; only United States, the last tap, may stay tinted.
        list.scrollBy(0, 2000);
        sweep(-40, "United States");
        sweep(40, "United States");
        // The back view finishes this activity instead of starting another.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
