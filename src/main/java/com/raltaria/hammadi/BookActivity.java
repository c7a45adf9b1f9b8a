/*
 * Shows one numbered book, read from the app's HTML assets, in a scrollable text view whose text
 * can be selected. It also offers in-text search and a light/dark colour toggle that is saved
 * between visits. onCreate reads the book number from the launching intent, loads the text and
 * title through setBookText and getBookHtml, then applies the saved colour mode with lerModo.
 * Search state is shared through searchIDS and backupId. Submitting a query either starts a new
 * highlight pass (searchFinal) or steps to the next match (nextResult), and any edit to the query
 * reloads the plain book through clearSearch.
 */
package com.raltaria.hammadi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class BookActivity extends AppCompatActivity {

    /**
     * Book number as a decimal string taken from the intent extra; both setBookText and
     * getBookHtml parse it with Integer.parseInt, so a null or non-numeric value throws
     * NumberFormatException.
     */
    String message;
    TextView livroView;
    ScrollView scrollView;
    ProgressBar progressBar;
    Toolbar toolBar;
    /**
     * Filled by searchFinal: entry i holds the offset of match i+1, and the last entry is always
     * -1, so its size equals the match count.
     */
    ArrayList<Integer> searchIDS;
    /**
     * Search cursor into searchIDS; the value 999999919 marks that no search is active, so the
     * next submit starts a new pass instead of stepping.
     */
    int backupId = 999999919;
    SearchView searchView;
    /**
     * Current colour mode, 0 for light colours and 1 for dark; read by the toggle listener to
     * decide which way to switch.
     */
    int ModoDiaNoite = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);

        toolBar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        progressBar = findViewById(R.id.progressBar);
        scrollView = findViewById(R.id.scrollView);
        // Kept hidden, with the progress bar showing, until setBookText has loaded the text and
        // reveals the view.
        scrollView.setVisibility(View.INVISIBLE);
        // The toolbar's up arrow behaves like the system back button.
        toolBar.setNavigationOnClickListener(view -> BookActivity.super.onBackPressed());

        Intent intent = getIntent();
        message = intent.getStringExtra(CodexActivity.EXTRA_MESSAGE);

        livroView = findViewById(R.id.livroView);
        livroView.setTextIsSelectable(true);

        // Order matters here: livroView and scrollView must already be found, because setBookText
        // fills the text and lerModo recolours both views.
        setBookText();
        lerModo();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);

        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);

        MenuItem modoSwitch = menu.findItem(R.id.daynight_switch);

        // Assumes the action_search menu item's action view is a SearchView; a different view type
        // would throw ClassCastException here.
        searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The sentinel means no pass has run for this query yet, so the first submit
                // highlights everything and later submits step through the matches.
                if (backupId == 999999919){
                    searchFinal(query);
                }else{
                    nextResult(query);
                }
                // Returning false lets the SearchView carry out its default submit handling as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any edit to the query reloads the unhighlighted book and resets the cursor, so
                // the next submit starts a new search.
                clearSearch();
                return false;
            }
        });

        // Each tap flips between the two colour sets and saves the new mode through setModo, so
        // the choice survives relaunch via lerModo.
        modoSwitch.setOnMenuItemClickListener(item -> {
            switch (ModoDiaNoite){
                case 0: //Modo Dia
                    livroView.setTextColor(getResources().getColor(R.color.colorFonteDark));
                    scrollView.setBackgroundColor(getResources().getColor(R.color.colorFundoDark));
                    setModo(1);
                    break;
                case 1: //Modo Noite
                    livroView.setTextColor(getResources().getColor(R.color.colorFonteLight));
                    scrollView.setBackgroundColor(getResources().getColor(R.color.colorFundoLight));
                    setModo(0);
                    break;
            }
            // Returning false leaves the click free for normal menu handling.
            return false;
        });

        return true;
    }

    private void setBookText() {

        int bookNumber = Integer.parseInt(message);

        // Every listed case loads the text the same way and differs only in its title resource;
        // numbers with no case (for example 18 to 20 or 49) fall to default, leaving the text
        // empty and the title unchanged.
        switch (bookNumber) {
            case 1:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_01_titulo);
                break;
            case 2:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_02_titulo);
                break;
            case 3:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_03_titulo);
                break;
            case 4:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_04_titulo);
                break;
            case 5:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_05_titulo);
                break;
            case 6:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_06_titulo);
                break;
            case 7:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_07_titulo);
                break;
            case 8:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_08_titulo);
                break;
            case 9:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_09_titulo);
                break;
            case 10:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_10_titulo);
                break;
            case 11:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_11_titulo);
                break;
            case 12:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_12_titulo);
                break;
            case 13:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_13_titulo);
                break;
            case 14:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_14_titulo);
                break;
            case 15:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_15_titulo);
                break;
            case 16:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_16_titulo);
                break;
            case 17:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_17_titulo);
                break;

            case 21:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_21_titulo);
                break;
            case 22:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_22_titulo);
                break;
            case 23:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_23_titulo);
                break;
            case 24:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_24_titulo);
                break;
            case 25:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_25_titulo);
                break;
            case 26:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_26_titulo);
                break;
            case 27:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_27_titulo);
                break;
            case 28:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_28_titulo);
                break;
            case 29:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_29_titulo);
                break;

            case 30:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_30_titulo);
                break;
            case 31:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_31_titulo);
                break;
            case 32:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_32_titulo);
                break;
            case 33:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_33_titulo);
                break;
            case 34:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_34_titulo);
                break;
            case 35:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_35_titulo);
                break;
            case 36:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_36_titulo);
                break;
            case 37:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_37_titulo);
                break;
            case 38:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_38_titulo);
                break;
            case 39:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_39_titulo);
                break;
            case 40:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_40_titulo);
                break;

            case 41:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_41_titulo);
                break;
            case 42:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_42_titulo);
                break;
            case 43:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_43_titulo);
                break;
            case 44:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_44_titulo);
                break;
            case 45:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_45_titulo);
                break;
            case 46:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_46_titulo);
                break;
            case 47:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_47_titulo);
                break;
            case 48:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_48_titulo);
                break;
            case 50:
                livroView.setText(Html.fromHtml(getBookHtml(message)));
                setTitle(R.string.livro_50_titulo);
                break;
            default:
                break;
        }
        // Runs for every number, including those with no case, so the progress bar is always
        // replaced by the scroll view.
        scrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void searchFinal(String query) {
        int searchID = 0;
        int count = 0;
        searchIDS = new ArrayList<>();

        // Works on a spannable copy of the current text; any BackgroundColorSpan already on it is
        // removed first, so rerunning the search (as nextResult does on wrap-around) does not
        // stack highlights.
        Spannable wordToSpan = new SpannableString(livroView.getText());
        BackgroundColorSpan[] spans = wordToSpan.getSpans(0, wordToSpan.length(), BackgroundColorSpan.class);

        for (BackgroundColorSpan span : spans) {
            wordToSpan.removeSpan(span);
        }

        // Matching ignores case because both the text and the query are upper-cased; a result of
        // -1 means no match.
        searchID = TextUtils.indexOf(wordToSpan.toString().toUpperCase(), query.toUpperCase());
        int firstSearchID = searchID;

        //Loop para fazer o highlight de todas ocorrências da string de entrada
        while (searchID >= 0) {
            // Each highlight spans exactly query.length() characters from the match offset.
            wordToSpan.setSpan(new BackgroundColorSpan(0xffE78888), searchID, query.length() + searchID, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes after the end of the current match, so overlapping matches are
            // skipped. For matches at 10, 50 and 90, searchIDS ends as [50, 90, -1], because the
            // -1 that stops the loop is stored too.
            searchID = TextUtils.indexOf(wordToSpan.toString().toUpperCase(), query.toUpperCase(), searchID + query.length());
            searchIDS.add(count, searchID);
            count++;
        }
        // The count toast appears only for a new search; when nextResult wraps around, backupId is
        // no longer the sentinel and the toast is skipped.
        if (backupId == 999999919) {
            Toast.makeText(getApplicationContext(), searchIDS.size() + " results found.", Toast.LENGTH_SHORT).show();
        }
        livroView.setText(wordToSpan);

        //rola até a linha da primeira ocorrência
        int lineForOffset = livroView.getLayout().getLineForOffset(firstSearchID);
        // Scrolls so that the line holding the first match sits at the top of the view; offsets
        // after it are reached later through nextResult.
        scrollView.scrollTo(0, livroView.getLayout().getLineTop(lineForOffset));
        // Switches from new-search mode to stepping mode, with the cursor on the second match's
        // offset.
        backupId = 0;

        // With no matches, the plain text is restored and the sentinel comes back, so the next
        // submit searches again.
        if (searchIDS.size() == 0) {
            clearSearch();
        }

    }

    /**
     * Steps one match forward for each submit. With searchIDS [50, 90, -1], submits scroll to 50
     * ("2 of 3") and then 90 ("3 of 3"). On the next submit the cursor reaches the last index, so
     * searchFinal reruns, resets the cursor to 0 and scrolls back to offset 10 ("1 of 3").
     */
    private void nextResult(String str) {

        if (backupId < searchIDS.size()) {
            int lineForOffset = livroView.getLayout().getLineForOffset(searchIDS.get(backupId));
            scrollView.scrollTo(0, livroView.getLayout().getLineTop(lineForOffset));

            // The last entry is the -1 end marker, so reaching it wraps around to the start
            // instead of advancing.
            if (backupId + 1 >= searchIDS.size()) {
                searchFinal(str);
            } else {
                backupId++;
            }
        }
        // Shown on every step; backupId + 1 gives the position of the match just scrolled to,
        // counting the first match shown by searchFinal as 1.
        Toast.makeText(getApplicationContext(), (backupId + 1) + " of " + searchIDS.size(), Toast.LENGTH_SHORT).show();
    }

    private void clearSearch() {
        // Rereads the asset rather than stripping spans, so the text loses every highlight.
        String bookHtml = getBookHtml(message);
        livroView.setText(Html.fromHtml(bookHtml));
        // Puts back the no-search-active sentinel that onQueryTextSubmit checks.
        backupId = 999999919;
    }

    //método que lê dos assets o HTML do livro escolhido
    private String getBookHtml(String livroMsg) {
        StringBuilder buf = new StringBuilder();
        InputStream html;
        BufferedReader in;
        String str;
        int bookNumber = Integer.parseInt(livroMsg);
        // Pads one-digit numbers to two digits, so "7" opens livro07.html and "21" opens
        // livro21.html.
        if (bookNumber < 10)
            livroMsg = "0" + livroMsg;

        try {
            html = getAssets().open("livro" + livroMsg + ".html");
            in = new BufferedReader(new InputStreamReader(html));
            // Lines are appended without their line terminators, so the returned string has no
            // newline characters from the file.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
            return buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening or reading the asset fails with an IOException; callers then
        // get null instead of text.
        return null;
    }

    //método para mudar o modo de exibição e salvar em SharedPreferences
    private void setModo(int modo) {
        // getPreferences gives this activity its own private preferences file, shared by setModo
        // and lerModo under the key "modo".
        SharedPreferences sharedPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt("modo", modo);
        // apply() saves in the background without blocking the UI, while the in-memory mode below
        // takes effect at once.
        editor.apply();

        ModoDiaNoite = modo;
    }

    //método para obter o modo de exibição utilizado em SharedPreferences
    private void  lerModo(){
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // When nothing has been saved, the mode comes from the saved_default_key integer resource.
        int defaultValue = getResources().getInteger(R.integer.saved_default_key);
        int modo = prefs.getInt("modo", defaultValue);

        // A saved value other than 0 or 1 matches neither case, leaving the layout's colours in
        // place and ModoDiaNoite at its initial 0.
        switch (modo){
            case 0: //Modo Dia
                livroView.setTextColor(getResources().getColor(R.color.colorFonteLight));
                scrollView.setBackgroundColor(getResources().getColor(R.color.colorFundoLight));
                ModoDiaNoite = 0;
                break;
            case 1: //Modo Noite
                livroView.setTextColor(getResources().getColor(R.color.colorFonteDark));
                scrollView.setBackgroundColor(getResources().getColor(R.color.colorFundoDark));
                ModoDiaNoite = 1;
                break;
        }
    }
}
