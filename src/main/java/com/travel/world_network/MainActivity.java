/*
 * Home screen that runs an auto-cycling slider of four captioned remote images and offers click
 * handlers, each taking a View so a layout can bind it. Most handlers open MenuNavigation with a
 * string "id" extra from "1" to "10"; one shows an alert and one places a phone call. Calling
 * needs CALL_PHONE: hubungiKami dials at once if the permission is held, otherwise it only
 * requests it, and onRequestPermissionsResult dials after the grant. The slider is built in
 * onCreate, paused in onStop and resumed in onRestart, and texts and numbers come from the setting
 * constants.
 */
package com.travel.world_network;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.travel.world_network._config.setting;
import com.travel.yukjalan.R;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {

    /**
     * Request code that links the CALL_PHONE request in hubungiKami to its case in
     * onRequestPermissionsResult; results with any other code are ignored there.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    /**
     * Assigned in onCreate, and onStop and onRestart dereference it, so they rely on onCreate
     * having run first.
     */
    private SliderLayout mDemoSlider;

    /**
     * The dialog is not cancelable, so back presses and taps outside it do nothing and only the
     * single button closes it. The message joins name and message with " - ", so ("T", "A", "B")
     * shows title T and text "A - B".
     */
    private void showAlert(String title, String name, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog .setCancelable(false);
        alertDialog .setTitle(title);
        alertDialog .setMessage(name + " - " + message);
        alertDialog.setPositiveButton("Tutup", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        alertDialog .create().show();
    }

    /**
     * Without the permission this method only asks for it, and the call is placed later by
     * onRequestPermissionsResult, so the user does not tap a second time.
     */
    public void hubungiKami (View view) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + setting.NO_HP));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CALL_PHONE},MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            startActivity(callIntent);
        }

    }

    /**
     * Each id string sent to MenuNavigation equals one that WebviewFragment compares. For example,
     * "8" is paired there with setting.JUAL_PULSA.
     */
    public void isiPulsa (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "8");
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        //slider di atas
        mDemoSlider = findViewById(R.id.slider);
        // Keys are slide captions and values are image URLs, so a repeated caption would replace
        // the earlier image. HashMap iteration order is unspecified, so the slides need not appear
        // in the order they are put.
        HashMap<String,String> file_maps = new HashMap<String, String>();

        file_maps.put("Pesan Tiket Disini",
                "https://4.bp.blogspot.com/-xuPEvY8nA_0/Wh8lZLByWsI/AAAAAAAAEU8/0degHkmsKFQnQPDMSBB7QF_UIR6TNb9MQCLcBGAs/s320/travel-banner-with-airplane-design_23-2147701395.jpg");
        file_maps.put("Bayar Kebutuhan dengan Mudah",
                "https://4.bp.blogspot.com/-vmnKlkqCN1U/Wh8lWWubf-I/AAAAAAAAEUw/_QULdhGeL1khWJk0XeCI3BJgP33Sfk_iACLcBGAs/s320/pexels-photo-248797.jpeg");
        file_maps.put("Mudah dan Murah",
                "https://2.bp.blogspot.com/-S2U5taIb_Fw/Wh8lWFvt-rI/AAAAAAAAEUs/2HqPslFKMtUncRHPGlE63gIYHFGZm9bygCLcBGAs/s320/pexels-photo-417054.jpeg");
        file_maps.put("Terbukti dan Terpecaya",
                "https://4.bp.blogspot.com/-UxMOrtYCwn4/Wh8lYwFd61I/AAAAAAAAEU4/zUoz9K0lW7ciO2UrVMvD5VkYps4tldC7ACLcBGAs/s320/photo-1501785888041-af3ef285b470.jpg");
        // One TextSliderView per map entry, scaled to fit, with this activity as its click
        // listener.
        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            // set up one slide
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))

                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

        //add your extra information
        textSliderView.bundle(new Bundle());
        // bundle(...) is called first so that getBundle() has a bundle to write the caption into
        // under the key "extra".
        textSliderView.getBundle()
                .putString("extra",name);

        mDemoSlider.addSlider(textSliderView);
    }
        // The transformer, indicator position and description animation apply to all the slides
        // added above.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // 4000 ms between automatic slide changes.
        mDemoSlider.setDuration(4000);
        // The three page-change callbacks below are empty, so registering them changes no
        // behaviour.
        mDemoSlider.addOnPageChangeListener(this);
}

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        // Only the call request code is handled; other request codes fall through and do nothing.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // An empty grantResults array, as when the request is interrupted, is handled like
                // a denial and shows the toast.
                if (grantResults.length >0&& grantResults[0]==PackageManager.PERMISSION_GRANTED) {

                    // Trimming first means a number made only of spaces counts as empty and shows
                    // the toast instead of dialing.
                    String number = setting.NO_HP.trim();
                    if (TextUtils.isEmpty(number)) {
                        Toast.makeText(MainActivity.this, "Tidak ada nomor telepon tersedia", Toast.LENGTH_SHORT) .show();
                        return;
                    }
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + setting.NO_HP));
                    // If the permission is no longer granted at this point, the method returns
                    // silently without a toast.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(callIntent);

                } else {

                    Toast.makeText(MainActivity.this, "Permission Telpon tidak aktif", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    protected void onStop() {
        // Auto cycling stops while the screen is not visible; onRestart, which runs only after a
        // stop, starts it again.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mDemoSlider.startAutoCycle();
    }

    public void paketTour (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "4");
        startActivity(intent);
    }

    public void peluangUsaha (View view) {

        // USAHA equals KONTAK and so URL_ROOT, which is not empty, so with the shown setting the
        // else branch always runs. Emptying USAHA turns this menu into a toast.
        if (setting.USAHA.equals("")) {
            Toast.makeText(MainActivity.this, "Menu Tidak Tersedia", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
            intent.putExtra("id", "10");
            startActivity(intent);
        }

    }

    public void pergiUmroh (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "6");
        startActivity(intent);
    }

    public void ppob (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "7");
        startActivity(intent);
    }

    public void rentalMobil (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "5");
        startActivity(intent);
    }

    public void tentangKami (View view) {
        // Shows the app name and TENTANG_KAMI in the " - " format that showAlert builds.
        showAlert("Tentang Kami", getString(R.string.app_name), setting.TENTANG_KAMI);
    }

    public void tiketBus (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "9");
        startActivity(intent);
    }

    public void tiketKereta (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "2");
        startActivity(intent);
    }

    public void tiketPesawat (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "1");
        startActivity(intent);
    }

    public void voucherHotel (View view) {
        Intent intent = new Intent(MainActivity.this, MenuNavigation.class);
        intent.putExtra("id", "3");
        startActivity(intent);
    }
}
