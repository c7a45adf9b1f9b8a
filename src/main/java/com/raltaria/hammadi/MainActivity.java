/*
 * Home screen listing thirteen codices, each row pairing a title with a description string from
 * resources. Tapping a row passes its 0-based position as a string to CodexActivity, which
 * converts it back to a codex number. The back button needs two presses within two seconds to
 * close the app. The first press shows a toast, sets the isPressed flag, and starts a background
 * thread that clears the flag once the delay ends.
 */
package com.raltaria.hammadi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    /**
     * Must equal CodexActivity.EXTRA_MESSAGE, since that activity reads the codex index under this
     * key.
     */
    public static final String EXTRA_MESSAGE = "com.raltaria.hammadi.MESSAGE";

    ListView listView;
    SimpleAdapter simpleAdapter;
    Toolbar toolBar;
    /**
     * Written on the UI thread by onBackPressed and reset from the timer thread started in
     * setTimeoutToClose.
     */
    Boolean isPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setTitle(R.string.app_title);

        // inicializa recursos do layout
        toolBar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolBar);
        listView = findViewById(R.id.listView);

        // String contendo os nomes dos CODEX
        String[] codex_title = {getString(R.string.codex1),
                getString(R.string.codex2),
                getString(R.string.codex3),
                getString(R.string.codex4),
                getString(R.string.codex5),
                getString(R.string.codex6),
                getString(R.string.codex7),
                getString(R.string.codex8),
                getString(R.string.codex9),
                getString(R.string.codex10),
                getString(R.string.codex11),
                getString(R.string.codex12),
                getString(R.string.codex13)
        };

        // String contendo os valores para as ListView
        String[] codex_view = {getString(R.string.codex1_list),
                getString(R.string.codex2_list),
                getString(R.string.codex3_list),
                getString(R.string.codex4_list),
                getString(R.string.codex5_list),
                getString(R.string.codex6_list),
                getString(R.string.codex7_list),
                getString(R.string.codex8_list),
                getString(R.string.codex9_list),
                getString(R.string.codex10_list),
                getString(R.string.codex11_list),
                getString(R.string.codex12_list),
                getString(R.string.codex13_list)
        };

        List<Map<String, String>> logList = new ArrayList<Map<String, String>>();

        // codex_title and codex_view must have the same length and order. The loop follows
        // codex_title's length and indexes codex_view with the same i.
        for(int i = 0; i < codex_title.length; i++){
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("codexKey", codex_title[i]);
            listItem.put("listKey", codex_view[i]);

            logList.add(listItem);
        }

        // Titles go to android.R.id.text1 and descriptions to text2 of each lista_codex row.
        simpleAdapter = new SimpleAdapter(this, logList, R.layout.lista_codex,
                new String[] {"codexKey", "listKey"},
                new int[] {android.R.id.text1,
                        android.R.id.text2});

        // bind data to listview
        listView.setAdapter(simpleAdapter);

        // Here i runs from 0 to 12, in the same order as codex_title.
        listView.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l ) -> {
            abrirCodex(i);
        });
    }

    //===============================================
    // Visualiza CODEX
    //===============================================

    public void abrirCodex(int codex) {
        Intent intent = new Intent(this, CodexActivity.class);
        // Sent as a string, not an int. CodexActivity parses it and adds one, so row 0 opens codex
        // 1.
        String message = String.valueOf(codex);
        intent.putExtra(EXTRA_MESSAGE, message);
        startActivity(intent);
    }

    //++++++++++++++++++++
    // CONTROLE BACKPRESS
    //====================

    public void setTimeoutToClose(int milliseconds) {
        // Sleeps off the delay, then clears isPressed. If the sleep is interrupted, the stack
        // trace is printed and the flag is still cleared at once.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(milliseconds);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                isPressed = false;
            }
        };
        thread.start();
    }

    @Override
    public void onBackPressed() {
        // True only when a previous press happened less than the timeout ago and the timer thread
        // has not yet reset the flag.
        if (isPressed) {
            finish();
            System.exit(0);
            super.onBackPressed();
        } else {
            // The first press arms the flag, warns the user, and schedules the reset. Without
            // setTimeoutToClose, any later press, however late, would close the app.
            isPressed = true;
            Toast.makeText(this, "Back again to close",
                    Toast.LENGTH_SHORT).show();
            setTimeoutToClose(2000);
        }
    }
}
