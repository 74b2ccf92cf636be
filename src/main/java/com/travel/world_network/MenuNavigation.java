/*
 * Hosts the menu navigation layout and exposes the "id" string extra of the intent that started
 * it, for code inside this screen to read.
 */
package com.travel.world_network;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.travel.yukjalan.R;

public class MenuNavigation extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_navigation);
    }

    public String getMyData() {
        // Null when the starting intent carries no "id" extra.
        return getIntent().getStringExtra("id");
    }
}
