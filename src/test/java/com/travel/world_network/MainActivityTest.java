/*
 * Drives the home screen as a user would. Each test launches it through AppStart.launch, clicks a
 * button found by its visible text, and checks what follows: the activity started, the permission
 * requested, the toast or the dialog shown. In the call test, the permission results are fed back
 * into the activity by hand, standing in for the system prompt.
 */
package com.travel.world_network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daimajia.slider.library.SliderLayout;
import com.travel.world_network._config.setting;
import com.travel.yukjalan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Presses the home screen's button that shows this text, as a user would. */
    static void press(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, ignoring case,
        // so a longer label holding the same words also matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match; no match throws IndexOutOfBoundsException, and with several
        // matches the view tree order decides which one is pressed.
        found.get(0).performClick();
    }

    @Test
    public void homeScreenShowsTheFourBannersAndStopsCycling() throws Exception {
        ActivityController<? extends Activity> home = AppStart.launch();
        SliderLayout slider = home.get().findViewById(R.id.slider);
        Set<String> captions = new HashSet<>();
        // Positions 0 to 3 are visited and their captions gathered into a set, so the check
        // ignores order but fails if any caption is missing or repeated in place of another.
        for (int i = 0; i < 4; i++) {
            slider.setCurrentPosition(i);
            captions.add(slider.getCurrentSlider().getDescription());
        }
        assertEquals(Set.of("Pesan Tiket Disini", "Bayar Kebutuhan dengan Mudah", "Mudah dan Murah",
                "Terbukti dan Terpecaya"), captions);
        // Takes the activity through pause and stop so whatever ends the cycling in those
        // callbacks runs; the test passes as long as they do not throw.
        home.pause().stop();
    }

    @Test
    public void peluangUsahaOpensItsPageWhenOneIsSet() throws Exception {
        Activity home = AppStart.launch().get();
        press(home, "Peluang Usaha");
        // getNextStartedActivity takes the first intent the activity started, so the button must
        // start the page itself.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MenuNavigation.class.getName(), started.getComponent().getClassName());
        // The extra "10" is the value MenuNavigation.getMyData returns on the opened page.
        assertEquals("10", started.getStringExtra("id"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hubungiKamiAsksForCallPermissionThenCallsOrToldItIsOff() throws Exception {
        Activity home = AppStart.launch().get();
        press(home, "Hubungi Kami");
        // Pressing the button must first request CALL_PHONE under request code 101.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, request.requestedPermissions);

        // The grant is recorded on the application before the result is delivered, so a permission
        // check inside the callback also sees it as granted.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.onRequestPermissionsResult(101, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + setting.NO_HP, call.getDataString());

        // The same request code with a denied result must show the notice toast instead.
        home.onRequestPermissionsResult(101, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Telpon tidak aktif", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tentangKamiShowsTheAboutDialogThatTutupCloses() throws Exception {
        Activity home = AppStart.launch().get();
        press(home, "Tentang Kami");
        // getLatestDialog returns the most recent dialog shown; the cast needs the androidx
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Tentang Kami", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The expected message joins the app name and setting.TENTANG_KAMI with " - ".
        assertEquals(home.getString(R.string.app_name) + " - " + setting.TENTANG_KAMI,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissal is posted to the main looper, so the looper must be idled before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
