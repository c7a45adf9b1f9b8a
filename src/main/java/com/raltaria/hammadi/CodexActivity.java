/*
 * Shows the books of one codex picked on the previous screen and opens the tapped book. The codex
 * index arrives as a string extra, is shifted by one and chosen by a switch. Each case sets the
 * screen title and fills two parallel arrays: numbered display labels and book codes, both read
 * from string resources. The arrays feed a SimpleAdapter, and a row tap sends that row's code to
 * BookActivity. A counter kept in SharedPreferences decides whether a tap starts the book directly
 * or goes through adLoad.
 */
package com.raltaria.hammadi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodexActivity extends AppCompatActivity {

    /**
     * The key string matches MainActivity.EXTRA_MESSAGE. It is read here for the incoming codex
     * index and reused for the outgoing book code, so BookActivity must read the same key.
     */
    public static final String EXTRA_MESSAGE = "com.raltaria.hammadi.MESSAGE";

    /**
     * Labels shown in the list, each prefixed with its 1-based position inside the current codex.
     * It must stay the same length and order as idBook, because one row position indexes both
     * arrays.
     */
    String[] titleBook;
    /**
     * Book codes sent to BookActivity. Element i belongs to the row showing titleBook[i].
     */
    String[] idBook;
    ListView listView;
    SimpleAdapter simpleAdapter;
    Toolbar toolBar;
    /**
     * Kept as a field so adLoad can start it without an argument. abrirLivro assigns it before
     * either branch starts it.
     */
    Intent abreLivro;
    /**
     * In-memory copy of the persisted open counter. It is overwritten from SharedPreferences at
     * the end of onCreate, so the 0 here only holds until then.
     */
    int contadorListaInt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codex);
        toolBar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolBar);

        // The Up arrow can be enabled only after setSupportActionBar has installed the toolbar on
        // the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = findViewById(R.id.listView);

        Intent intent = getIntent();
        // The extra must be a decimal integer string, otherwise Integer.parseInt throws before any
        // list is built.
        String codex = intent.getStringExtra(EXTRA_MESSAGE);
        int codex_num = Integer.parseInt(codex);
        // MainActivity sends a 0-based row position, and the cases are 1-based. For example,
        // tapping the third codex sends "2", which becomes 3 here and selects case 3 with books 13
        // to 17.
        codex_num++;

        // Book resource numbers run on across cases, 01 through 51. Each case takes the next
        // consecutive block, so adding a book to one codex shifts nothing else, but the label and
        // code arrays in that case must both grow.
        switch(codex_num){
            case 1:
                setTitle(R.string.codex1);

                // The "1 - " prefixes restart in every case, so they show the position within the
                // codex, not the global book number.
                titleBook = new String[]{"1 - "+getString(R.string.livro_01_titulo),
                        "2 - "+getString(R.string.livro_02_titulo),
                        "3 - "+getString(R.string.livro_03_titulo),
                        "4 - "+getString(R.string.livro_04_titulo),
                        "5 - "+getString(R.string.livro_05_titulo)
                };
                idBook = new String[]{getString(R.string.livro_01_codigo),
                        getString(R.string.livro_02_codigo),
                        getString(R.string.livro_03_codigo),
                        getString(R.string.livro_04_codigo),
                        getString(R.string.livro_05_codigo)
                };

                break;

            case 2:
                setTitle(R.string.codex2);

                titleBook = new String[]{"1 - "+getString(R.string.livro_06_titulo),
                        "2 - "+getString(R.string.livro_07_titulo),
                        "3 - "+getString(R.string.livro_08_titulo),
                        "4 - "+getString(R.string.livro_09_titulo),
                        "5 - "+getString(R.string.livro_10_titulo),
                        "6 - "+getString(R.string.livro_11_titulo),
                        "7 - "+getString(R.string.livro_12_titulo)
                };
                // The trailing comma after the last element is legal in a Java array initializer
                // and adds no element, so this array still has seven entries, matching titleBook.
                idBook = new String[]{getString(R.string.livro_06_codigo),
                        getString(R.string.livro_07_codigo),
                        getString(R.string.livro_08_codigo),
                        getString(R.string.livro_09_codigo),
                        getString(R.string.livro_10_codigo),
                        getString(R.string.livro_11_codigo),
                        getString(R.string.livro_12_codigo),
                };
                break;

            case 3:
                setTitle(R.string.codex3);

                titleBook = new String[]{"1 - "+getString(R.string.livro_13_titulo),
                        "2 - "+getString(R.string.livro_14_titulo),
                        "3 - "+getString(R.string.livro_15_titulo),
                        "4 - "+getString(R.string.livro_16_titulo),
                        "5 - "+getString(R.string.livro_17_titulo)
                };
                idBook = new String[]{getString(R.string.livro_13_codigo),
                        getString(R.string.livro_14_codigo),
                        getString(R.string.livro_15_codigo),
                        getString(R.string.livro_16_codigo),
                        getString(R.string.livro_17_codigo)
                };
                break;

            case 4:
                setTitle(R.string.codex4);

                titleBook = new String[]{"1 - "+getString(R.string.livro_18_titulo),
                        "2 - "+getString(R.string.livro_19_titulo)
                };
                idBook = new String[]{getString(R.string.livro_18_codigo),
                        getString(R.string.livro_19_codigo)
                };
                break;

            case 5:
                setTitle(R.string.codex5);

                titleBook = new String[]{"1 - "+getString(R.string.livro_20_titulo),
                        "2 - "+getString(R.string.livro_21_titulo),
                        "3 - "+getString(R.string.livro_22_titulo),
                        "4 - "+getString(R.string.livro_23_titulo),
                        "5 - "+getString(R.string.livro_24_titulo)
                };
                idBook = new String[]{getString(R.string.livro_20_codigo),
                        getString(R.string.livro_21_codigo),
                        getString(R.string.livro_22_codigo),
                        getString(R.string.livro_23_codigo),
                        getString(R.string.livro_24_codigo)
                };
                break;

            case 6:
                setTitle(R.string.codex6);

                titleBook = new String[]{"1 - "+getString(R.string.livro_25_titulo),
                        "2 - "+getString(R.string.livro_26_titulo),
                        "3 - "+getString(R.string.livro_27_titulo),
                        "4 - "+getString(R.string.livro_28_titulo),
                        "5 - "+getString(R.string.livro_29_titulo),
                        "6 - "+getString(R.string.livro_30_titulo),
                        "7 - "+getString(R.string.livro_31_titulo),
                        "8 - "+getString(R.string.livro_32_titulo)
                };
                idBook = new String[]{getString(R.string.livro_25_codigo),
                        getString(R.string.livro_26_codigo),
                        getString(R.string.livro_27_codigo),
                        getString(R.string.livro_28_codigo),
                        getString(R.string.livro_29_codigo),
                        getString(R.string.livro_30_codigo),
                        getString(R.string.livro_31_codigo),
                        getString(R.string.livro_32_codigo)
                };
                break;

            case 7:
                setTitle(R.string.codex7);

                titleBook = new String[]{"1 - "+getString(R.string.livro_33_titulo),
                        "2 - "+getString(R.string.livro_34_titulo),
                        "3 - "+getString(R.string.livro_35_titulo),
                        "4 - "+getString(R.string.livro_36_titulo),
                        "5 - "+getString(R.string.livro_37_titulo)
                };
                idBook = new String[]{getString(R.string.livro_33_codigo),
                        getString(R.string.livro_34_codigo),
                        getString(R.string.livro_35_codigo),
                        getString(R.string.livro_36_codigo),
                        getString(R.string.livro_37_codigo)
                };
                break;

            case 8:
                setTitle(R.string.codex8);

                titleBook = new String[]{"1 - "+getString(R.string.livro_38_titulo),
                        "2 - "+getString(R.string.livro_39_titulo)
                };
                idBook = new String[]{getString(R.string.livro_38_codigo),
                        getString(R.string.livro_39_codigo)
                };
                break;

            case 9:
                setTitle(R.string.codex9);

                titleBook = new String[]{"1 - "+getString(R.string.livro_40_titulo),
                        "2 - "+getString(R.string.livro_41_titulo),
                        "3 - "+getString(R.string.livro_42_titulo)
                };
                idBook = new String[]{getString(R.string.livro_40_codigo),
                        getString(R.string.livro_41_codigo),
                        getString(R.string.livro_42_codigo)
                };
                break;

            case 10:
                setTitle(R.string.codex10);
                // This codex holds a single book, so the list has one row.
                titleBook = new String[]{"1 - "+getString(R.string.livro_43_titulo)};
                idBook = new String[]{getString(R.string.livro_43_codigo)};
                break;

            case 11:
                setTitle(R.string.codex11);

                titleBook = new String[]{"1 - "+getString(R.string.livro_44_titulo),
                        "2 - "+getString(R.string.livro_45_titulo),
                        "3 - "+getString(R.string.livro_46_titulo),
                        "4 - "+getString(R.string.livro_47_titulo)
                };
                idBook = new String[]{getString(R.string.livro_44_codigo),
                        getString(R.string.livro_45_codigo),
                        getString(R.string.livro_46_codigo),
                        getString(R.string.livro_47_codigo)
                };
                break;

            case 12:
                setTitle(R.string.codex12);

                titleBook = new String[]{"1 - "+getString(R.string.livro_48_titulo),
                        "2 - "+getString(R.string.livro_49_titulo)
                };
                idBook = new String[]{getString(R.string.livro_48_codigo),
                        getString(R.string.livro_49_codigo)
                };

                break;

            case 13:
                setTitle(R.string.codex13);

                titleBook = new String[]{"1 - "+getString(R.string.livro_50_titulo),
                        "2 - "+getString(R.string.livro_51_titulo)
                };
                idBook = new String[]{getString(R.string.livro_50_codigo),
                        getString(R.string.livro_51_codigo)
                };
                break;
        }

        // Each map is one row. The adapter reads the two keys below from it.
        List<Map<String, String>> logList = new ArrayList<Map<String, String>>();

        // The loop is bounded by titleBook.length alone, so idBook must be at least as long for
        // idBook[i] not to overflow.
        for(int i = 0; i < titleBook.length; i++){
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("codexKey", titleBook[i]);
            listItem.put("listKey", idBook[i]);

            logList.add(listItem);
        }

        // "codexKey" (the label) is bound to android.R.id.text1 and "listKey" (the code) to text2.
        // The lista_livros layout must therefore contain views with those two ids.
        simpleAdapter = new SimpleAdapter(this, logList, R.layout.lista_livros,
                new String[] {"codexKey", "listKey"},
                new int[] {android.R.id.text1,
                        android.R.id.text2
                });

        // bind data to listview
        listView.setAdapter(simpleAdapter);

        // The position i equals the array index, because logList was filled in array order.
        listView.setOnItemClickListener((AdapterView<?> av, View v, int i, long l) -> {
            abrirLivro(i);
        });

        // Shared inicializa contador
        SharedPreferences prefs = getSharedPreferences("contadorLista", MODE_PRIVATE);
        // When no value is stored under "id", the integer resource saved_default_key is used
        // instead. The same file and key are written in abrirLivro.
        contadorListaInt = prefs.getInt("id", getResources().getInteger(R.integer.saved_default_key));
    }

    /**
     * Builds the BookActivity intent for row i, then branches on the counter. A counter above zero
     * routes through adLoad. Otherwise the counter is incremented, saved, and the intent is
     * started directly.
     */
    public void abrirLivro(int i){
        String bookId = idBook[i];
        abreLivro = new Intent(CodexActivity.this, BookActivity.class);
        abreLivro.putExtra(EXTRA_MESSAGE, bookId);

        // a partir da segunda abertura o livro passa por adLoad
        if(contadorListaInt > 0) {
            // In the shown code adLoad only starts abreLivro, so both branches end on the same
            // BookActivity launch.
            adLoad();
        } else {
            // The in-memory field is raised as well, so the next tap in this same activity
            // instance already takes the adLoad branch. For example, a counter of 0 becomes 1 and
            // is stored, and every later onCreate reads 1 back.
            contadorListaInt++;
            SharedPreferences.Editor editor = getSharedPreferences("contadorLista", MODE_PRIVATE).edit();
            editor.putInt("id", contadorListaInt);
            // apply() writes asynchronously and returns at once. The in-memory field above already
            // carries the new value for this instance.
            editor.apply();

            startActivity(abreLivro);
        }
    }

    /**
     * Depends on abrirLivro having set abreLivro first. Calling it before any row tap would pass a
     * null intent to startActivity.
     */
    public void adLoad() {
        startActivity(abreLivro);
    }
}
