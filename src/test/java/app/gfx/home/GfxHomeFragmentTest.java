/*
 * Drives the graphics tool's home fragment inside its real host activity under Robolectric,
 * clicking and selecting as a user would. It then checks the UI state, toasts, saved preferences,
 * the rewritten settings file and the launched game. Each test starts from a newly built activity.
 * config() names the settings file of the version currently selected, so a test must pick a
 * version before it reads or writes that file.
 */
package app.gfx.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.App;
import com.landelix.gameoptimizer.fastgamingvpn.gfxtool.gfxtoolMainActivity;

import d.j.b.b.a.w.e_2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GfxHomeFragmentTest {
    // replaceConfigValue reads 80 characters from a key
    private static final String PAD = new String(new char[80]).replace('\0', '.');
    private ActivityController<gfxtoolMainActivity> controller;
    private GfxHomeFragment f;

    @Before
    public void start() {
        // setup runs create, start and resume. The fragment transaction is committed
        // asynchronously, so the looper is idled before the fragment is looked up.
        controller = Robolectric.buildActivity(gfxtoolMainActivity.class).setup();
        idle();
        f = (GfxHomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted callbacks such as spinner listeners
        // fire before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // as the dropdown does; Robolectric's one-argument setSelection also calls the listener itself
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position, false);
        idle();
    }

    // the settings file of the chosen version (configPath = Strings.get(n), a placeholder here)
    private File config() {
        // The paths are joined by plain concatenation, so configPath must begin with a separator
        // for the file to land inside external storage.
        return new File(Environment.getExternalStorageDirectory().getPath() + f.configPath);
    }

    @Test
    public void applyWithoutVersionToastsAndEachVersionChecksAlone() {
        // This is the process-wide interstitial, so each click that shows it raises the shown
        // counter checked below.
        e_2 ad = App.getInstance().interstitialAd;
        // With no version chosen, accept shows the interstitial once and toasts Strings.get(10)
        // instead of applying anything.
        f.accept.performClick();
        assertEquals(1, ad.a.shown);
        assertEquals(Strings.get(10), ShadowToast.getTextOfLatestToast());
        RadioButton[] radios = {f.google_play, f.china, f.kr, f.vn, f.lite, f.beta, f.r7};
        for (RadioButton radio : radios) {
            radio.performClick();
            for (RadioButton other : radios) {
                // Exactly one radio is checked after each click, so choosing a version clears any
                // earlier choice.
                assertEquals(other == radio, other.isChecked());
            }
            for (Spinner s : new Spinner[]{f.spinnerPresets, f.spinnerGraphics, f.spinnerStyles, f.spinnerMSAA,
                    f.spinnerControls, f.spinnerGPU}) {
                assertTrue(s.isEnabled());
            }
            // The shadows spinner is disabled only for lite; every other version enables it.
            assertEquals(radio != f.lite, f.spinnerShadows.isEnabled());
        }
    }

    @Test
    public void presetSetsTheOtherSpinners() {
        // Before any preset is chosen, shadows and MSAA both start disabled.
        assertFalse(f.spinnerShadows.isEnabled());
        assertFalse(f.spinnerMSAA.isEnabled());
        // Preset 1 enables MSAA but not shadows and moves spinnerRe to 1. Preset 5 then enables
        // shadows as well, with spinnerRe at 2 and spinnerBl at 1.
        select(f.spinnerPresets, 1);
        assertFalse(f.spinnerShadows.isEnabled());
        assertTrue(f.spinnerMSAA.isEnabled());
        assertEquals(1, f.spinnerRe.getSelectedItemPosition());
        select(f.spinnerPresets, 5);
        assertTrue(f.spinnerShadows.isEnabled());
        assertEquals(2, f.spinnerRe.getSelectedItemPosition());
        assertEquals(1, f.spinnerBl.getSelectedItemPosition());
        select(f.spinnerShadows, 1);
        select(f.spinnerMSAA, 2);
        // Preset 0 undoes everything, including the choices just made by hand: shadows and MSAA
        // are disabled again, and all four spinners go back to position 0.
        select(f.spinnerPresets, 0);
        assertFalse(f.spinnerShadows.isEnabled());
        assertFalse(f.spinnerMSAA.isEnabled());
        for (Spinner s : new Spinner[]{f.spinnerShadows, f.spinnerMSAA, f.spinnerRe, f.spinnerBl}) {
            assertEquals(0, s.getSelectedItemPosition());
        }
    }

    @Test
    public void applyWritesTheSettingsFileThenRunsTheGame() throws Exception {
        // Choosing a version sets configPath, so config() names that version's file.
        f.google_play.performClick();
        // key -> value written for Global, preset High, fps 1, graphics 2, shadows on, MSAA 2, style 1
        int[][] writes = {{54, 57}, {128, 129}, {124, 130}, {27, 34}, {31, 38}, {92, 104}, {95, 107},
                {61, 63}, {67, 68}, {88, 90}};
        // The file is a header, then one entry per key made of a prefix, the key, the value "old",
        // a terminator and the 80-character pad, then a trailer. Every key that apply looks for is
        // therefore present, with room after it.
        StringBuilder text = new StringBuilder(Strings.get(199) + Strings.get(200));
        for (int[] w : writes) {
            text.append(Strings.get(206)).append(Strings.get(w[0])).append("old").append(Strings.get(207)).append(PAD);
        }
        File file = config();
        Files.write(file.toPath(), text.append(Strings.get(201)).toString().getBytes());
        // The preset is chosen first because choosing a preset sets the other spinners, as
        // presetSetsTheOtherSpinners shows, and would overwrite the picks that follow.
        select(f.spinnerPresets, 3);
        select(f.spinnerFps, 1);
        select(f.spinnerGraphics, 2);
        select(f.spinnerShadows, 1);
        select(f.spinnerMSAA, 2);
        select(f.spinnerStyles, 1);
        // The first accept after choosing settings rewrites the file and changes the button's
        // label to Strings.get(9).
        f.accept.performClick();
        String out = new String(Files.readAllBytes(file.toPath()));
        // The header has been replaced: the file now starts with Strings.get(23) and
        // Strings.get(202), followed by the unchanged Strings.get(200).
        assertTrue(out.startsWith(Strings.get(23) + Strings.get(202) + Strings.get(200)));
        for (int[] w : writes) {
            // Each key now holds its new value followed by Strings.get(208); for example, key 54
            // gets value 57.
            assertTrue(out.contains(Strings.get(206) + Strings.get(w[0]) + Strings.get(w[1]) + Strings.get(208)));
        }
        assertEquals(Strings.get(9), f.accept.getText().toString());

        // With the game not installed, the second accept only shows the download toast.
        f.accept.performClick();
        assertEquals("Please Download the latest version", ShadowToast.getTextOfLatestToast());
        ComponentName game = new ComponentName(Strings.get(2), Strings.get(2) + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a launcher activity in package Strings.get(2) so the package manager can
        // resolve a launch intent for the game.
        shadowOf(f.getActivity().getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(f.getActivity().getPackageManager()).addIntentFilterForActivity(game, launcher);
        f.accept.performClick();
        // With the game installed, the third accept starts it.
        assertEquals(game, shadowOf(controller.get()).getNextStartedActivity().getComponent());
    }

    @Test
    public void everyFourthChangeCountsAnAdAndChoicesAreSavedOnPause() {
        // Mode 0 is MODE_PRIVATE. The counter is cleared first so an earlier count cannot shift
        // which change gets counted.
        SharedPreferences counts = f.getActivity().getSharedPreferences("CountPrefs", 0);
        counts.edit().clear().commit();
        List<Integer> counted = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            // i % 2 + 1 gives 2, 1, 2, 1 and so on, so every pass really changes the selection;
            // choosing the same position again would fire no listener.
            select(f.spinnerFps, i % 2 + 1);
            // The key appears only when a change reaches the threshold, and its stored 0 shows the
            // ad was taken as shown. Clearing it starts the count again.
            if (counts.contains("count")) {
                counted.add(i);
                assertEquals(0, counts.getInt("count", -1)); // the interstitial was shown
                counts.edit().clear().commit();
            }
        }
        assertEquals(2, counted.size());
        // Eight changes give exactly two hits, and the hits are four changes apart.
        assertEquals(4, counted.get(1) - counted.get(0));

        select(f.spinnerGraphics, 3);
        select(f.spinnerGPU, 2);
        // Choices are saved only on pause, so they are read after controller.pause().
        controller.pause();
        SharedPreferences saved = f.prefs;
        // Keys Strings.get(209), 211 and 218 hold graphics 3, fps 1 and GPU 2. fps ends at 1
        // because the last pass, i = 8, selects 8 % 2 + 1 = 1.
        assertEquals(3, saved.getInt(Strings.get(209), -1));
        assertEquals(1, saved.getInt(Strings.get(211), -1));
        assertEquals(2, saved.getInt(Strings.get(218), -1));
    }

    @Test
    public void replaceConfigValueRewritesAFoundKeyOnly() throws Exception {
        f.google_play.performClick();
        File file = config();
        String key = Strings.get(206) + "k";
        // The value sits right after the key and is followed by Strings.get(207) and the
        // 80-character pad.
        Files.write(file.toPath(), ("head;" + key + "old" + Strings.get(207) + PAD + "end").getBytes());
        f.replaceConfigValue("k", "new");
        // The old value is replaced by the new value plus Strings.get(208). The terminator, the
        // pad and the text around them stay as they were.
        String expected = "head;" + key + "new" + Strings.get(208) + Strings.get(207) + PAD + "end";
        assertEquals(expected, new String(Files.readAllBytes(file.toPath())));
        // A key that is not in the file leaves the file unchanged, byte for byte.
        f.replaceConfigValue("absent", "x");
        assertEquals(expected, new String(Files.readAllBytes(file.toPath())));
    }
}
