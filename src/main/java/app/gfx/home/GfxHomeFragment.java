/*
 * Lets the user pick a game region and graphics options from spinners and radio buttons, then
 * rewrites a text config file on external storage to match. Each region listener sets configPath,
 * configFileName, downloadFileName and regionIndex. ApplyClickListener then calls
 * writeConfigHeader, applyFps and replaceConfigValue, which all read and overwrite the file at
 * getConfigFile(). It then sets applyState so that the next press launches the chosen package
 * instead. Spinner positions persist through SharedPreferences in onPause and onResume, and every
 * spinner listener shares clickCount to decide when handleAdCount and the interstitial callback
 * run. All literal keys, values and paths come from the Strings table by index.
 */
package app.gfx.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.j.b.b.a.c_2;

import app.nativeads.flags.AdFlags;
import app.nativeads.prefs.CountPrefs;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * State shared by the lifecycle callbacks and the inner listeners lives in public fields. The
 * inner listener classes are non-static, so they read and write those fields directly. The static
 * applyFps and handleAdCount take the fragment as a parameter to reach the same state.
 */
public class GfxHomeFragment extends Fragment {


    /**
     * Assigned in onViewCreated. onPause and onResume dereference it, so both rely on that
     * assignment having already run for the current view.
     */
    public SharedPreferences prefs;
    /**
     * The ten option spinners. Their selected positions are the only input ApplyClickListener
     * reads. onPause stores them and onResume restores them as plain positions, so reordering a
     * spinner's entries changes what a saved value means.
     */
    public Spinner spinnerGraphics, spinnerFps, spinnerMSAA, spinnerBl, spinnerRe, spinnerShadows,
            spinnerPresets, spinnerStyles, spinnerControls, spinnerGPU;
    /**
     * Region radio buttons, kept exclusive by hand: each click listener checks its own button and
     * unchecks the other six. A new button must therefore be added to every listener.
     */
    public RadioButton google_play, china, kr, vn, lite, beta, r7;

    /**
     * Relative paths appended to the external storage root. All three start null and are filled by
     * a region listener. getConfigFile uses configPath, applyFps copies an asset to
     * configFileName, and copyAssetToStorage writes to downloadFileName.
     */
    public String configPath, configFileName, downloadFileName;

    /**
     * Which region listener ran last: 1 to 7 for google_play, china, kr, vn, lite, beta and r7 in
     * that order. ApplyClickListener and applyFps branch on it. The initial 1 equals the value
     * GooglePlayListener sets.
     */
    public int regionIndex = 1;
    /**
     * Apply button. Its text and background change once the first apply finishes.
     */
    public AppCompatButton accept;

    /**
     * Boxed flags, both set false in onViewCreated and unboxed in ApplyClickListener and applyFps.
     * acceptedFlag becomes true once any region is picked. controlsEnabled follows the controls
     * spinner at apply time, with position 1 meaning true.
     */
    public Boolean acceptedFlag, controlsEnabled;
    /**
     * applyState is 0 until the first apply finishes and 1 afterwards, which switches Apply from
     * writing the config to launching a package. clickCount is one counter shared by all spinner
     * listeners and is never stored.
     */
    public int applyState, clickCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logs a screen view under this fragment's name on every view creation, before the layout
        // is inflated.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        AdFlags.logScreen(firebaseAnalytics, "GFX Tool Home Fragment");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Views are looked up later in onViewCreated, not here.
        View root = inflater.inflate(R.layout.gfx_fragment_main, container, false);

        return root;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stores each spinner's position under its own Strings key. apply() updates the in-memory
        // preferences at once and writes to disk in the background, so a pause followed quickly by
        // a resume reads the new values.
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt(Strings.get(209), spinnerGraphics.getSelectedItemPosition());
        editor.putInt(Strings.get(210), spinnerPresets.getSelectedItemPosition());
        editor.putInt(Strings.get(211), spinnerFps.getSelectedItemPosition());
        editor.putInt(Strings.get(212), spinnerMSAA.getSelectedItemPosition());
        editor.putInt(Strings.get(213), spinnerBl.getSelectedItemPosition());
        editor.putInt(Strings.get(214), spinnerRe.getSelectedItemPosition());
        editor.putInt(Strings.get(215), spinnerStyles.getSelectedItemPosition());
        editor.putInt(Strings.get(216), spinnerShadows.getSelectedItemPosition());
        editor.putInt(Strings.get(217), spinnerControls.getSelectedItemPosition());
        editor.putInt(Strings.get(218), spinnerGPU.getSelectedItemPosition());
        editor.apply();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restoring runs only when the entry checked here exists, so a fresh install keeps the
        // layout defaults. Each getInt falls back to position 0 when its own key is missing.
        // Setting a selection here can reach the item-selected listeners registered in
        // onViewCreated, which advances clickCount.
        if (prefs.contains(Strings.get(219))) {
            spinnerGraphics.setSelection(prefs.getInt(Strings.get(220), 0));
            spinnerPresets.setSelection(prefs.getInt(Strings.get(221), 0));
            spinnerFps.setSelection(prefs.getInt(Strings.get(222), 0));
            spinnerMSAA.setSelection(prefs.getInt(Strings.get(223), 0));
            spinnerBl.setSelection(prefs.getInt(Strings.get(224), 0));
            spinnerRe.setSelection(prefs.getInt(Strings.get(225), 0));
            spinnerShadows.setSelection(prefs.getInt(Strings.get(226), 0));
            spinnerStyles.setSelection(prefs.getInt(Strings.get(227), 0));
            spinnerControls.setSelection(prefs.getInt(Strings.get(228), 0));
            spinnerGPU.setSelection(prefs.getInt(Strings.get(229), 0));
        }


    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        try {
            // One try wraps every lookup and registration. If any step throws, the rest of this
            // block is skipped and only the stack trace is printed.
            prefs = getActivity().getSharedPreferences(
                    Strings.get(15), Context.MODE_PRIVATE);

            accept = v.findViewById(R.id.accept);
            // The button is disabled first and re-enabled once its click listener is attached
            // below.
            accept.setEnabled(false);
            spinnerGraphics = v.findViewById(R.id.spinnerGraphics);
            spinnerFps = v.findViewById(R.id.spinnerFps);
            spinnerMSAA = v.findViewById(R.id.spinnerMSAA);
            spinnerBl = v.findViewById(R.id.spinnerBl);
            spinnerRe = v.findViewById(R.id.spinnerRe);
            spinnerShadows = v.findViewById(R.id.spinnerShadows);
            spinnerPresets = v.findViewById(R.id.spinnerPresets);
            spinnerStyles = v.findViewById(R.id.spinnerStyles);
            spinnerControls = v.findViewById(R.id.spinnerControls);
            spinnerGPU = v.findViewById(R.id.spinnerGPU);

            google_play = v.findViewById(R.id.google_play);
            china = v.findViewById(R.id.china);
            kr = v.findViewById(R.id.kr);
            vn = v.findViewById(R.id.vn);
            lite = v.findViewById(R.id.lite);
            beta = v.findViewById(R.id.beta);
            r7 = v.findViewById(R.id.r7);

            // Both flags start false for every new view. Apply therefore shows the pick-a-region
            // toast until a region listener sets acceptedFlag.
            acceptedFlag = false;
            controlsEnabled = false;

            accept.setEnabled(true);
            accept.setOnClickListener(new ApplyClickListener());

            // A Spinner holds a single item-selected listener, so this one is replaced further
            // down. The replacement calls a fresh PresetSelectedListener, which keeps the preset
            // rules in effect.
            spinnerPresets.setOnItemSelectedListener(new PresetSelectedListener()); // SpinnerOnItemSelected listener.

            // Each region listener fills the paths and regionIndex that getConfigFile, applyFps
            // and copyAssetToStorage read later.
            google_play.setOnClickListener(new GooglePlayListener()); // RadioButton OnClick listeners.
            china.setOnClickListener(new ChinaListener());
            kr.setOnClickListener(new KrListener());
            vn.setOnClickListener(new VnListener());
            lite.setOnClickListener(new LiteListener());
            beta.setOnClickListener(new BetaListener());
            r7.setOnClickListener(new Region7Listener());

            // Runs on every view creation, before any region click in this view, using whatever
            // value downloadFileName holds at that moment.
            copyAssetToStorage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shared counter logic: clickCount goes 0, 1, 2, 3, 4 over the first four selections on
        // any spinner. The fifth selection finds 4, may trigger the ad callback, and resets the
        // counter to 1. After the first cycle the check therefore comes on every fourth selection.
        // Graphics and presets pass 4 to handleAdCount and the others pass 3.
        spinnerGraphics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            // When handleAdCount returns true, a c_2 callback is passed to
                            // interstitialAd.a.b. Its overrides below rebuild the ad state held by
                            // App.
                            if (handleAdCount(GfxHomeFragment.this, 4)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        // Detaches the callback just attached, drops the ad and
                                        // request references held by App, then asks App for a new
                                        // interstitial, so the next cycle starts from fresh
                                        // objects.
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        // This override only requests a new interstitial. The
                                        // existing ad and request references are left in place.
                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            // Resetting to 1 rather than 0 counts this selection as the first of
                            // the next cycle, which produces the every-fourth-selection rhythm.
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // Same counting and ad callback as the graphics listener, passing 3 as the count. The
        // shadow position itself is read only when Apply runs.
        spinnerShadows.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 3)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;


                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // Final presets listener. It runs the preset rules first, so dependent spinners are locked
        // or reset before the counter check, then passes 4 as the count like the graphics
        // listener.
        spinnerPresets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // A new PresetSelectedListener per event is enough because it keeps no
                        // state. It reads spinnerPresets directly instead of using the position
                        // passed in.
                        new PresetSelectedListener().onItemSelected(parent, view, position, id);

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 4)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // Styles listener: counter and ad callback only. The styles position matters only when
        // ApplyClickListener maps it to a config value.
        spinnerStyles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 3)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // MSAA listener with the same counter handling. PresetSelectedListener may disable this
        // spinner, but that does not stop this listener from counting selections made in code.
        spinnerMSAA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 3)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // Bl listener with the same counter handling. PresetSelectedListener sets this spinner's
        // position for every preset, and those changes can also advance the counter.
        spinnerBl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 3)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // Re listener with the same counter handling. Like Bl, its position is set in code by
        // every preset.
        spinnerRe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 3)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // GPU listener with the same counter handling. No code shown here reads the GPU position
        // except the save and restore in onPause and onResume.
        spinnerGPU.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 3)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // Controls listener with the same counter handling. controlsEnabled is derived from this
        // spinner only when Apply runs, not on selection.
        spinnerControls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 3)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

        // FPS listener with the same counter handling. The FPS choice takes effect only through
        // applyFps during Apply.
        spinnerFps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (clickCount == 4) {
                            if (handleAdCount(GfxHomeFragment.this, 3)) {
                                App.getInstance().interstitialAd.a.b(new c_2() {
                                    @Override
                                    public void A() {
                                    }

                                    @Override
                                    public void q() {
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd = null; // Set the Interstitial Ad as null.
                                        App.getInstance().adRequest = null;
                                        App.getInstance().initInterstitialAd();
                                    }

                                    @Override
                                    public void s(int i) {

                                        App.getInstance().initInterstitialAd();
                                    }

                                });
                            }
                            clickCount = 1;
                        }
                        else
                            clickCount += 1;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );

    }

    /**
     * Every result is ignored. This class only calls startActivity, never a for-result variant.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Absolute path of the config file being edited: the external storage root plus configPath. It
     * is recomputed on each call, so picking another region redirects all later reads and writes.
     */
    public final String getConfigFile() {
        return Environment.getExternalStorageDirectory().getPath() + configPath;
    }

    /**
     * Rewrites the config head in two passes, each reading the whole file and overwriting it. The
     * second pass reads the output of the first, so their order matters. cpy is written at the
     * front in each pass that succeeds.
     */
    public void writeConfigHeader(String cpy) {

        try {

            // available() is taken as the file size and one read fills the buffer. The bytes are
            // decoded with the platform default charset.
            FileInputStream fileInputStream = new FileInputStream(getConfigFile());
            int size = fileInputStream.available();
            byte[] buffer = new byte[size];
            fileInputStream.read(buffer);
            fileInputStream.close();
            String fileStr = new String(buffer);

            // Pass one keeps only the text from the first marker at index 200 up to the first
            // marker at index 201, trims it, and writes cpy, the separator at index 202, and that
            // span. Everything outside the span is dropped. If a marker is missing, substring
            // throws before the output stream opens, and the file stays unchanged.
            if (fileStr.contains(Strings.get(199))) {
                String search = fileStr.substring(fileStr.indexOf(Strings.get(200)), fileStr.indexOf(Strings.get(201)));
                search = search.trim();
                FileOutputStream fileOutputStream = new FileOutputStream(getConfigFile());
                fileOutputStream.write((cpy + Strings.get(202) + search).getBytes());
                fileOutputStream.close();

            } else {
                // File does not contain the item
                fileStr = fileStr.trim();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            // Pass two re-reads the file, so it sees pass one's result. It keeps everything from
            // the first marker at index 204 to the end and writes cpy, the separator at index 205,
            // and that tail. A missing marker makes substring(-1) throw, which leaves pass one's
            // output in place.
            FileInputStream fileInputStream = new FileInputStream(getConfigFile());
            int size = fileInputStream.available();
            byte[] buffer = new byte[size];
            fileInputStream.read(buffer);
            fileInputStream.close();
            String fileStr = new String(buffer);

            if (fileStr.contains(Strings.get(203))) {
                String search = fileStr.substring(fileStr.indexOf(Strings.get(204)));
                search = search.trim();
                FileOutputStream fileOutputStream = new FileOutputStream(getConfigFile());
                fileOutputStream.write((cpy + Strings.get(205) + search).getBytes());
                fileOutputStream.close();

            } else {
                // File does not contain the item
                fileStr = fileStr.trim();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Streams the asset named at index 198 to the external root plus downloadFileName in 1 KB
     * chunks, replacing any existing file. Failures are printed and swallowed, so callers cannot
     * tell whether the copy happened.
     */
    public void copyAssetToStorage() {

        try {
            InputStream in = getActivity().getAssets().open(Strings.get(198));
            FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + downloadFileName);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream. Writing only the bytes read keeps a short final
            // chunk from carrying stale buffer contents.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Couples the other spinners to the chosen preset by enabling or locking shadows, MSAA and
     * styles and forcing Re and Bl positions. Locking a spinner leaves its position readable, so
     * ApplyClickListener still uses whatever it holds.
     */
    public class PresetSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Switches on spinnerPresets' own position rather than the position argument. The two
            // agree when the event comes from spinnerPresets.
            switch (spinnerPresets.getSelectedItemPosition()) {
                // Preset 0 locks shadows and MSAA, resets both to position 0, and puts Re and Bl
                // at 0. Styles stays usable.
                case 0:

                    spinnerShadows.setEnabled(false);
                    spinnerShadows.setClickable(false);
                    spinnerMSAA.setEnabled(false);
                    spinnerMSAA.setClickable(false);
                    spinnerStyles.setEnabled(true);
                    spinnerStyles.setClickable(true);
                    spinnerShadows.setSelection(0);
                    spinnerMSAA.setSelection(0);
                    spinnerRe.setSelection(0);
                    spinnerBl.setSelection(0);
                    break;
                // Preset 1 locks only shadows and puts Re at 1 and Bl at 0. Shadows and MSAA keep
                // their current positions.
                case 1:

                    spinnerShadows.setEnabled(false);
                    spinnerShadows.setClickable(false);
                    spinnerMSAA.setEnabled(true);
                    spinnerMSAA.setClickable(true);
                    spinnerStyles.setEnabled(true);
                    spinnerStyles.setClickable(true);
                    spinnerRe.setSelection(1);
                    spinnerBl.setSelection(0);
                    break;
                // Preset 2 unlocks shadows and MSAA, with Re and Bl both at 0.
                case 2:

                    spinnerShadows.setEnabled(true);
                    spinnerShadows.setClickable(true);
                    spinnerMSAA.setEnabled(true);
                    spinnerStyles.setClickable(true);
                    spinnerStyles.setEnabled(true);
                    spinnerStyles.setClickable(true);
                    spinnerRe.setSelection(0);
                    spinnerBl.setSelection(0);
                    break;
                // Preset 3 unlocks shadows, MSAA and styles like preset 2 but puts Re at 1.
                case 3:

                    spinnerShadows.setEnabled(true);
                    spinnerShadows.setClickable(true);
                    spinnerMSAA.setEnabled(true);
                    spinnerMSAA.setClickable(true);
                    spinnerStyles.setEnabled(true);
                    spinnerStyles.setClickable(true);
                    spinnerRe.setSelection(1);
                    spinnerBl.setSelection(0);
                    break;
                // Presets 4, 5 and 6 fall through to one block that unlocks everything and puts Re
                // at 2 and Bl at 1. Positions above 6 match no case and change nothing.
                case 4:

                case 5:

                case 6:

                    spinnerShadows.setEnabled(true);
                    spinnerShadows.setClickable(true);
                    spinnerMSAA.setEnabled(true);
                    spinnerMSAA.setClickable(true);
                    spinnerStyles.setEnabled(true);
                    spinnerStyles.setClickable(true);
                    spinnerRe.setSelection(2);
                    spinnerBl.setSelection(1);
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    /**
     * Replaces the value after the first occurrence of a prefixed key in the config file, then
     * rewrites the whole file. An absent key and any exception both leave the file untouched.
     */
    public void replaceConfigValue(String findKey, String newValue) {

        try {
            FileInputStream fileInputStream = new FileInputStream(getConfigFile());
            int size = fileInputStream.available();
            byte[] buffer = new byte[size];
            fileInputStream.read(buffer);
            fileInputStream.close();
            String fileStr = new String(buffer);
            // Callers pass the bare key. The prefix at index 206 is added here before searching.
            findKey = Strings.get(206) + findKey;

            if (fileStr.contains(findKey)) {
                // A window of at most 80 characters starting at the first occurrence of the key.
                // Math.min clamps it so that a key near the end of the file does not overrun.
                String search_key = fileStr.substring(fileStr.indexOf(findKey), Math.min(fileStr.indexOf(findKey) + 80, fileStr.length()));

                int search_idx = fileStr.indexOf(findKey);
                // The value ends at the last terminator inside the window, not the first. With no
                // terminator, lastIndexOf gives -1, search_last becomes search_idx - 1, the
                // substring below throws, and the file is not rewritten.
                int search_sub = search_key.lastIndexOf(Strings.get(207));
                // Example: key at index 100 and last terminator at offset 30 in the window gives
                // search_last 130. replaceWith is then characters 100 to 129, newStr_1 is 0 to
                // 129, and newStr_2 starts at the terminator.
                int search_last = search_idx + search_sub;
                String replaceWith = fileStr.substring(search_idx, search_last);
                String newStr_1 = fileStr.substring(0, search_last);
                String newStr_2 = fileStr.substring(search_last);
                // Exactly one span is replaced. indexOf found the earliest key, so replaceWith
                // cannot start before search_idx or fit elsewhere before search_last. The
                // terminator stays at the head of newStr_2, so the result reads key, newValue, the
                // entry at index 208, the old terminator, then the rest.
                newStr_1 = newStr_1.replace(replaceWith, findKey + newValue + Strings.get(208));
                fileStr = newStr_1 + newStr_2;

                // Each call does a full read and a full write. ApplyClickListener makes many calls
                // in sequence, each working on the previous call's output.
                FileOutputStream fileOutputStream = new FileOutputStream(getConfigFile());
                fileOutputStream.write(fileStr.getBytes());
                fileOutputStream.close();
            } else {
                // File does not contain the item
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Region 1. Fills the three paths from its Strings entries and re-enables every spinner,
     * including undoing LiteListener's dimmed shadows. acceptedFlag becomes true so that Apply can
     * proceed.
     */
    public class GooglePlayListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            google_play.setChecked(true);
            china.setChecked(false);
            kr.setChecked(false);
            vn.setChecked(false);
            lite.setChecked(false);
            beta.setChecked(false);
            r7.setChecked(false);
            configPath = Strings.get(270);
            configFileName = Strings.get(271);
            downloadFileName = Strings.get(272);
            regionIndex = 1;
            spinnerPresets.setEnabled(true);
            spinnerPresets.setClickable(true);
            spinnerGraphics.setEnabled(true);
            spinnerGraphics.setClickable(true);
            spinnerStyles.setEnabled(true);
            spinnerStyles.setClickable(true);
            spinnerMSAA.setEnabled(true);
            spinnerMSAA.setClickable(true);
            spinnerShadows.setEnabled(true);
            spinnerShadows.setVisibility(View.VISIBLE);
            spinnerShadows.setAlpha(1f);
            spinnerShadows.setClickable(true);
            spinnerControls.setEnabled(true);
            spinnerControls.setClickable(true);
            spinnerGPU.setEnabled(true);
            spinnerGPU.setClickable(true);
            acceptedFlag = true;

        }
    }

    /**
     * Region 2, same pattern with its own paths. ApplyClickListener gives this region two extra
     * shadow keys, resource-based headers and the fallback header for presets 5 and 6.
     */
    public class ChinaListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            google_play.setChecked(false);
            china.setChecked(true);
            kr.setChecked(false);
            vn.setChecked(false);
            lite.setChecked(false);
            beta.setChecked(false);
            r7.setChecked(false);
            configPath = Strings.get(261);
            configFileName = Strings.get(262);
            downloadFileName = Strings.get(263);
            regionIndex = 2;
            spinnerPresets.setEnabled(true);
            spinnerPresets.setClickable(true);
            spinnerGraphics.setEnabled(true);
            spinnerGraphics.setClickable(true);
            spinnerStyles.setEnabled(true);
            spinnerStyles.setClickable(true);
            spinnerMSAA.setEnabled(true);
            spinnerMSAA.setClickable(true);
            spinnerShadows.setEnabled(true);
            spinnerShadows.setVisibility(View.VISIBLE);
            spinnerShadows.setAlpha(1f);
            spinnerShadows.setClickable(true);
            spinnerControls.setEnabled(true);
            spinnerControls.setClickable(true);
            spinnerGPU.setEnabled(true);
            spinnerGPU.setClickable(true);
            acceptedFlag = true;

        }
    }

    /**
     * Region 3. It shares header and FPS values with regions 1 and 4 and differs only in its paths
     * and launch package.
     */
    public class KrListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            google_play.setChecked(false);
            china.setChecked(false);
            kr.setChecked(true);
            vn.setChecked(false);
            lite.setChecked(false);
            beta.setChecked(false);
            r7.setChecked(false);
            configPath = Strings.get(264);
            configFileName = Strings.get(265);
            downloadFileName = Strings.get(266);
            regionIndex = 3;
            spinnerPresets.setEnabled(true);
            spinnerPresets.setClickable(true);
            spinnerGraphics.setEnabled(true);
            spinnerGraphics.setClickable(true);
            spinnerStyles.setEnabled(true);
            spinnerStyles.setClickable(true);
            spinnerMSAA.setEnabled(true);
            spinnerMSAA.setClickable(true);
            spinnerShadows.setEnabled(true);
            spinnerShadows.setVisibility(View.VISIBLE);
            spinnerShadows.setAlpha(1f);
            spinnerShadows.setClickable(true);
            spinnerControls.setEnabled(true);
            spinnerControls.setClickable(true);
            spinnerGPU.setEnabled(true);
            spinnerGPU.setClickable(true);
            acceptedFlag = true;

        }
    }

    /**
     * Region 4. Same as KrListener apart from its paths and launch package; this listener sets
     * alpha before visibility, with the same result.
     */
    public class VnListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            google_play.setChecked(false);
            china.setChecked(false);
            kr.setChecked(false);
            vn.setChecked(true);
            lite.setChecked(false);
            beta.setChecked(false);
            r7.setChecked(false);
            configPath = Strings.get(258);
            configFileName = Strings.get(259);
            downloadFileName = Strings.get(260);
            regionIndex = 4;
            spinnerPresets.setEnabled(true);
            spinnerPresets.setClickable(true);
            spinnerGraphics.setEnabled(true);
            spinnerGraphics.setClickable(true);
            spinnerStyles.setEnabled(true);
            spinnerStyles.setClickable(true);
            spinnerMSAA.setEnabled(true);
            spinnerMSAA.setClickable(true);
            spinnerShadows.setEnabled(true);
            spinnerShadows.setAlpha(1f);
            spinnerShadows.setVisibility(View.VISIBLE);
            spinnerShadows.setClickable(true);
            spinnerControls.setEnabled(true);
            spinnerControls.setClickable(true);
            spinnerGPU.setEnabled(true);
            spinnerGPU.setClickable(true);
            acceptedFlag = true;

        }
    }

    /**
     * Region 5. Shadows is disabled and dimmed to half alpha but stays visible. On Apply this
     * region gets only the FPS keys, and applyFps never copies an asset for it.
     */
    public class LiteListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            google_play.setChecked(false);
            china.setChecked(false);
            kr.setChecked(false);
            vn.setChecked(false);
            lite.setChecked(true);
            r7.setChecked(false);
            beta.setChecked(false);
            configPath = Strings.get(267);
            configFileName = Strings.get(268);
            downloadFileName = Strings.get(269);
            regionIndex = 5;
            spinnerPresets.setEnabled(true);
            spinnerPresets.setClickable(true);
            spinnerGraphics.setEnabled(true);
            spinnerGraphics.setClickable(true);
            spinnerStyles.setEnabled(true);
            spinnerStyles.setClickable(true);
            spinnerMSAA.setEnabled(true);
            spinnerMSAA.setClickable(true);
            spinnerShadows.setEnabled(false);
            spinnerShadows.setAlpha(0.5f);
            spinnerShadows.setVisibility(View.VISIBLE);
            spinnerShadows.setClickable(false);
            spinnerControls.setEnabled(true);
            spinnerControls.setClickable(true);
            spinnerGPU.setEnabled(true);
            spinnerGPU.setClickable(true);
            acceptedFlag = true;

        }
    }

    /**
     * Region 6. ApplyClickListener takes its headers from resource strings, and applyFps has a
     * dedicated value set and asset for it.
     */
    public class BetaListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            google_play.setChecked(false);
            china.setChecked(false);
            kr.setChecked(false);
            vn.setChecked(false);
            lite.setChecked(false);
            beta.setChecked(true);
            r7.setChecked(false);
            configPath = Strings.get(255);
            configFileName = Strings.get(256);
            downloadFileName = Strings.get(257);
            regionIndex = 6;
            spinnerPresets.setEnabled(true);
            spinnerPresets.setClickable(true);
            spinnerGraphics.setEnabled(true);
            spinnerGraphics.setClickable(true);
            spinnerStyles.setEnabled(true);
            spinnerStyles.setClickable(true);
            spinnerMSAA.setEnabled(true);
            spinnerMSAA.setClickable(true);
            spinnerShadows.setEnabled(true);
            spinnerShadows.setVisibility(View.VISIBLE);
            spinnerShadows.setAlpha(1f);
            spinnerShadows.setClickable(true);
            spinnerControls.setEnabled(true);
            spinnerControls.setClickable(true);
            spinnerGPU.setEnabled(true);
            spinnerGPU.setClickable(true);
            acceptedFlag = true;

        }
    }

    /**
     * Region 7 keeps shadows enabled but dimmed to half alpha. On Apply it skips header and key
     * edits like region 5, applyFps writes nothing for it, and its launch uses the default package
     * name.
     */
    public class Region7Listener implements View.OnClickListener {

        @Override
        @SuppressLint("Range")
        public void onClick(View v) {
            google_play.setChecked(false);
            china.setChecked(false);
            kr.setChecked(false);
            vn.setChecked(false);
            lite.setChecked(false);
            beta.setChecked(false);
            r7.setChecked(true);
            configPath = Strings.get(250);
            configFileName = Strings.get(251);
            downloadFileName = Strings.get(252);
            regionIndex = 7;
            spinnerPresets.setEnabled(true);
            spinnerPresets.setClickable(true);
            spinnerGraphics.setEnabled(true);
            spinnerGraphics.setClickable(true);
            spinnerStyles.setEnabled(true);
            spinnerStyles.setClickable(true);
            spinnerMSAA.setEnabled(true);
            spinnerMSAA.setClickable(true);
            spinnerShadows.setEnabled(true);
            spinnerShadows.setVisibility(View.VISIBLE);
            spinnerShadows.setAlpha(0.5f);
            spinnerShadows.setClickable(true);
            spinnerControls.setEnabled(true);
            spinnerControls.setClickable(true);
            spinnerGPU.setEnabled(true);
            spinnerGPU.setClickable(true);
            acceptedFlag = true;
        }
    }

    /**
     * Two-stage Apply: the first accepted press edits the config and copies assets, and every
     * later press launches the package for the current region. Without a region it only shows a
     * toast.
     */
    public class ApplyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // Runs on every press, before any of the checks below, including when no region has
            // been chosen.
            App.getInstance().interstitialAd.a();

            // Default package name. Regions 1 and 7 have no override below, so they use this one.
            String appName = Strings.get(2);


            // acceptedFlag is a Boolean unboxed here. It stays false until a region listener runs
            // for this view.
            if (!acceptedFlag) {

                Toast.makeText(getActivity(), Strings.get(10), Toast.LENGTH_SHORT).show();
            } else if (applyState == 1) {

                // Picks the package for the current region. applyState is never reset, so
                // switching region after an apply makes the next press launch that region's
                // package without rewriting its config.
                if (regionIndex == 2) {
                    appName = Strings.get(3);
                }
                if (regionIndex == 3) {
                    appName = Strings.get(4);
                }
                if (regionIndex == 4) {
                    appName = Strings.get(5);
                }
                if (regionIndex == 5) {
                    appName = Strings.get(6);
                }
                if (regionIndex == 6) {
                    appName = Strings.get(7);
                }

                PackageManager packageManager = getActivity().getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, which leads to the centered toast.
                Intent intent = packageManager.getLaunchIntentForPackage(appName);

                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(getActivity(), "Please Download the latest version", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else {

                // First press: regions 1, 2, 3, 4 and 6 get the full rewrite, while regions 5 and
                // 7 only go through applyFps.
                if (regionIndex == 1 || regionIndex == 2 || regionIndex == 3 || regionIndex == 4
                        || regionIndex == 6) {

                    // Positions other than 0 and 1 leave controlsEnabled as it was. applyFps reads
                    // it to decide whether to copy an asset.
                    if (spinnerControls.getSelectedItemPosition() == 0) {
                        controlsEnabled = false;
                    } else if (spinnerControls.getSelectedItemPosition() == 1) {
                        controlsEnabled = true;
                    }

                    // Header for the chosen preset; unknown combinations and errors use the generic header.
                    try {
                        // skipHeader covers presets above 6, where no header is written.
                        // useFallbackHeader covers region 2 with presets 5 and 6, and any
                        // exception while choosing.
                        String headerSet = null;
                        boolean useFallbackHeader = false;
                        boolean skipHeader = false;
                        try {
                            switch (spinnerPresets.getSelectedItemPosition()) {
                                case 0:
                                    // Presets 0 and 1 also put the shadows spinner back to
                                    // position 0.
                                    spinnerShadows.setSelection(0);
                                    // Regions 1, 3 and 4 share Strings entries and region 6 has
                                    // its own resource strings. The else branch can only be region
                                    // 2, given the enclosing check.
                                    if (regionIndex == 1 || regionIndex == 3 || regionIndex == 4) {
                                        headerSet = Strings.get(20);
                                    } else if (regionIndex == 6) {
                                        headerSet = getResources().getString(2131623989);
                                    } else {
                                        headerSet = getResources().getString(2131624051);
                                    }
                                    break;
                                case 1:
                                    spinnerShadows.setSelection(0);
                                    if (regionIndex == 1 || regionIndex == 3 || regionIndex == 4) {
                                        headerSet = Strings.get(21);
                                    } else if (regionIndex == 6) {
                                        headerSet = getResources().getString(2131623987);
                                    } else {
                                        headerSet = getResources().getString(2131624048);
                                    }
                                    break;
                                case 2:
                                    if (regionIndex == 1 || regionIndex == 3 || regionIndex == 4) {
                                        headerSet = Strings.get(22);
                                    } else if (regionIndex == 6) {
                                        headerSet = getResources().getString(2131623985);
                                    } else {
                                        headerSet = getResources().getString(2131624047);
                                    }
                                    break;
                                case 3:
                                    if (regionIndex == 1 || regionIndex == 3 || regionIndex == 4) {
                                        headerSet = Strings.get(23);
                                    } else if (regionIndex == 6) {
                                        headerSet = getResources().getString(2131623980);
                                    } else {
                                        headerSet = getResources().getString(2131624040);
                                    }
                                    break;
                                case 4:
                                    if (regionIndex == 1 || regionIndex == 3 || regionIndex == 4) {
                                        headerSet = Strings.get(24);
                                    } else if (regionIndex == 6) {
                                        headerSet = getResources().getString(2131623981);
                                    } else {
                                        headerSet = getResources().getString(2131624043);
                                    }
                                    break;
                                case 5:
                                    if (regionIndex == 1 || regionIndex == 3 || regionIndex == 4) {
                                        headerSet = Strings.get(25);
                                    } else if (regionIndex == 6) {
                                        headerSet = getResources().getString(2131623982);
                                    } else {
                                        // Region 2 has no dedicated header for preset 5, so the
                                        // fallback resource below is used.
                                        useFallbackHeader = true;
                                    }
                                    break;
                                case 6:
                                    if (regionIndex == 1 || regionIndex == 3 || regionIndex == 4) {
                                        headerSet = Strings.get(26);
                                    } else if (regionIndex == 6) {
                                        // Region 6 uses the same resource string for presets 5 and
                                        // 6.
                                        headerSet = getResources().getString(2131623982);
                                    } else {
                                        useFallbackHeader = true;
                                    }
                                    break;
                                default:
                                    skipHeader = true;
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            useFallbackHeader = true;
                        }
                        if (!skipHeader) {
                            if (useFallbackHeader) {
                                headerSet = getResources().getString(2131624044);
                            }
                            // The header is written before any replaceConfigValue call because
                            // writeConfigHeader rewrites the whole file. The key edits that follow
                            // then apply to the new text.
                            writeConfigHeader(headerSet);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // applyFps writes the FPS keys and may copy an asset over configFileName,
                    // depending on FPS position, region and controlsEnabled.
                    applyFps(GfxHomeFragment.this);

                    String graphicsKey = Strings.get(54);
                    // Graphics positions 0 to 5 each write one value under the same key. Any other
                    // position leaves the key as it is.
                    switch (spinnerGraphics.getSelectedItemPosition()) {

                        case 0:
                            replaceConfigValue(graphicsKey, Strings.get(55));
                            break;

                        case 1:
                            replaceConfigValue(graphicsKey, Strings.get(56));
                            break;

                        case 2:
                            replaceConfigValue(graphicsKey, Strings.get(57));
                            break;

                        case 3:
                            replaceConfigValue(graphicsKey, Strings.get(58));
                            break;

                        case 4:
                            replaceConfigValue(graphicsKey, Strings.get(59));
                            break;

                        case 5:
                            replaceConfigValue(graphicsKey, Strings.get(60));
                            break;
                    }

                    String shadowKey1 = Strings.get(27);
                    String shadowKey2 = Strings.get(28);
                    String shadowKey3 = Strings.get(29);
                    String shadowKey4 = Strings.get(30);
                    String shadowKey5 = Strings.get(31);
                    String shadowKey6 = Strings.get(32);
                    String shadowKey7 = Strings.get(33);
                    //Set Shadows.
                    if (spinnerShadows.getSelectedItemPosition() == 1) {

                        replaceConfigValue(shadowKey1, Strings.get(34));
                        replaceConfigValue(shadowKey2, Strings.get(35));
                        replaceConfigValue(shadowKey3, Strings.get(36));
                        replaceConfigValue(shadowKey4, Strings.get(37));
                        replaceConfigValue(shadowKey5, Strings.get(38));
                        if (regionIndex == 2) {

                            replaceConfigValue(shadowKey6, Strings.get(39));
                            replaceConfigValue(shadowKey7, Strings.get(40));
                        }
                    }

                    final String MSAAKey1 = Strings.get(92);
                    final String MSAAKey2 = Strings.get(93);
                    final String MSAAKey3 = Strings.get(94);
                    final String MSAAKey4 = Strings.get(95);

                    //Set MSAA.
                    switch (spinnerMSAA.getSelectedItemPosition()) {
                        // Each MSAA position writes all four keys together, so the file never
                        // mixes values from two positions.
                        case 0:
                            replaceConfigValue(MSAAKey1, Strings.get(96));
                            replaceConfigValue(MSAAKey2, Strings.get(97));
                            replaceConfigValue(MSAAKey3, Strings.get(98));
                            replaceConfigValue(MSAAKey4, Strings.get(99));
                            break;
                        case 1:
                            replaceConfigValue(MSAAKey1, Strings.get(100));
                            replaceConfigValue(MSAAKey2, Strings.get(101));
                            replaceConfigValue(MSAAKey3, Strings.get(102));
                            replaceConfigValue(MSAAKey4, Strings.get(103));
                            break;
                        case 2:
                            replaceConfigValue(MSAAKey1, Strings.get(104));
                            replaceConfigValue(MSAAKey2, Strings.get(105));
                            replaceConfigValue(MSAAKey3, Strings.get(106));
                            replaceConfigValue(MSAAKey4, Strings.get(107));
                            break;
                    }

                    //Set Styles.
                    final String SCKey = Strings.get(61);
                    // Styles positions 0 to 4 map to one value each. Bl (0 to 3) and Re (0 to 2)
                    // follow the same one-key pattern below.
                    switch (spinnerStyles.getSelectedItemPosition()) {
                        case 0:
                            replaceConfigValue(SCKey, Strings.get(62));
                            break;
                        case 1:
                            replaceConfigValue(SCKey, Strings.get(63));
                            break;
                        case 2:
                            replaceConfigValue(SCKey, Strings.get(64));
                            break;
                        case 3:
                            replaceConfigValue(SCKey, Strings.get(65));
                            break;
                        case 4:
                            replaceConfigValue(SCKey, Strings.get(66));
                            break;
                    }

                    final String BlKey = Strings.get(67);
                    switch (spinnerBl.getSelectedItemPosition()) {
                        case 0:
                            replaceConfigValue(BlKey, Strings.get(68));
                            break;
                        case 1:
                            replaceConfigValue(BlKey, Strings.get(69));
                            break;
                        case 2:
                            replaceConfigValue(BlKey, Strings.get(70));
                            break;
                        case 3:
                            replaceConfigValue(BlKey, Strings.get(71));
                            break;
                    }

                    final String ReKey = Strings.get(88);
                    switch (spinnerRe.getSelectedItemPosition()) {
                        case 0:
                            replaceConfigValue(ReKey, Strings.get(89));
                            break;
                        case 1:
                            replaceConfigValue(ReKey, Strings.get(90));
                            break;
                        case 2:
                            replaceConfigValue(ReKey, Strings.get(91));
                            break;

                    }
                } else {
                    // Regions 5 and 7 skip the header and every key except the ones applyFps
                    // handles.
                    applyFps(GfxHomeFragment.this);
                }

                // Runs for every region after all edits and overwrites the file at
                // downloadFileName with the bundled asset.
                copyAssetToStorage();

                // Marks the apply as done, so the next press takes the launch branch. The button's
                // text and background change to match.
                applyState = 1;
                accept.setText(Strings.get(9));
                accept.setBackgroundDrawable(getResources().getDrawable(R.drawable.button));


            }

        }



    }

    /*
     * Writes the FPS values for the selected FPS option and region, then copies the
     * matching asset over configFileName unless controls are enabled.
     */
    public static void applyFps(GfxHomeFragment fragment) {
        // All three cases write fpsKey5 first, then keys 1 to 4, each through a separate
        // replaceConfigValue read and write.
        String fpsKey1 = Strings.get(124);
        String fpsKey2 = Strings.get(125);
        String fpsKey3 = Strings.get(126);
        String fpsKey4 = Strings.get(127);
        String fpsKey5 = Strings.get(128);
        int region = fragment.regionIndex;
        int assetIndex;
        // FPS position 0, and anything above 3, returns at once without touching the file.
        switch (fragment.spinnerFps.getSelectedItemPosition()) {
            case 1:
                // Regions 1, 3 and 4 share one value set, and regions 6 and 2 each have their own.
                // When controlsEnabled is true, the method returns after the writes and copies no
                // asset.
                if (region == 1 || region == 3 || region == 4) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(129));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(130));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(131));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(132));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(133));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 134;
                } else if (region == 6) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(135));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(136));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(137));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(138));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(139));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 140;
                } else if (region == 2) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(141));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(142));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(143));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(144));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(145));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 146;
                } else if (region == 5) {
                    // Region 5 writes its values but never copies an asset. It returns before
                    // reading controlsEnabled, which ApplyClickListener leaves unset for this
                    // region.
                    fragment.replaceConfigValue(fpsKey5, Strings.get(147));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(148));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(149));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(150));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(151));
                    return;
                } else {
                    // Region 7, or any other value, writes nothing.
                    return;
                }
                break;
            case 2:
                if (region == 1 || region == 3 || region == 4) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(152));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(153));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(154));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(155));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(156));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 157;
                } else if (region == 6) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(158));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(159));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(160));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(161));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(162));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 163;
                } else if (region == 2) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(164));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(165));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(166));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(167));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(168));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 169;
                } else if (region == 5) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(170));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(171));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(172));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(173));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(174));
                    return;
                } else {
                    return;
                }
                break;
            case 3:
                if (region == 1 || region == 3 || region == 4) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(175));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(176));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(177));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(178));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(179));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 180;
                } else if (region == 6) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(181));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(182));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(183));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(184));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(185));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 186;
                } else if (region == 2) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(187));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(188));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(189));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(190));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(191));
                    if (fragment.controlsEnabled) {
                        return;
                    }
                    assetIndex = 192;
                } else if (region == 5) {
                    fragment.replaceConfigValue(fpsKey5, Strings.get(193));
                    fragment.replaceConfigValue(fpsKey1, Strings.get(194));
                    fragment.replaceConfigValue(fpsKey2, Strings.get(195));
                    fragment.replaceConfigValue(fpsKey3, Strings.get(196));
                    fragment.replaceConfigValue(fpsKey4, Strings.get(197));
                    return;
                } else {
                    return;
                }
                break;
            default:
                return;
        }

        // Every path that reaches here has set assetIndex. Example: FPS position 2, region 6 and
        // controlsEnabled false write entries 158 to 162, then copy the asset named by entry 163.
        String assetName = Strings.get(assetIndex);
        try {
            InputStream in = fragment.getActivity().getAssets().open(assetName);
            // The target comes from configFileName, while the key edits above go to the path built
            // from configPath. Any existing file at the target is replaced.
            FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + fragment.configFileName);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Counts ad-eligible selections; returns true when the stored count was reset.
     */
    public static boolean handleAdCount(GfxHomeFragment fragment, int count) {
        // Logs the count passed in at error level under the AdCount tag on every call.
        Log.e("AdCount", "" + count);
        // Callers in this class pass only 3 or 4, so count >= 3 holds for them and the outcome
        // depends on interstitialAd.a.a() alone.
        if (count >= 3 && App.getInstance().interstitialAd.a.a()) {
            if (App.getInstance().interstitialAd != null) {
                App.getInstance().interstitialAd.a();
            } else {
                App.getInstance().initInterstitialAd();
            }
            // On the true path the stored count goes back to 0. commit writes synchronously,
            // unlike the apply used in onPause.
            CountPrefs countPrefs = CountPrefs.getInstance(fragment.getContext());
            countPrefs.editor.putInt("count", 0);
            countPrefs.editor.commit();
            return true;
        } else {
            CountPrefs countPrefs = CountPrefs.getInstance(fragment.getContext());
            // Otherwise the stored count becomes count + 1; for example, a caller passing 4 stores
            // 5. The method returns false, so the caller attaches no callback.
            countPrefs.editor.putInt("count", count + 1);
            countPrefs.editor.commit();
            return false;
        }
    }

}
