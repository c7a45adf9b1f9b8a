/*
 * Shows a splash screen, asks Google's User Messaging Platform for the user's ad consent status
 * and shows the consent form when one is required, then opens MainActivity after a two-second
 * delay. onCreate starts the consent request, and its callbacks choose between loadForm and
 * adLoad. Every route ends in timerSplash and then mostrarMainActivity, including a failed consent
 * request. The launch counter aberturas is read from preferences in onCreate and written back just
 * before MainActivity starts.
 */
package com.raltaria.hammadi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class SplashActivity extends AppCompatActivity {

    private ConsentForm consentForm;
    /**
     * Assigned in onCreate before the consent request starts, because every consent callback reads
     * its status.
     */
    private ConsentInformation consentInformation;
    /**
     * Launch count, kept between 0 and 1000 by mostrarMainActivity.
     */
    int aberturas = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initStatusBarClr();


        // getPreferences uses a file private to this activity, separate from the "contadorLista"
        // file below; the first launch falls back to the resource default.
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        aberturas = prefs.getInt("aberto",
                getResources().getInteger(R.integer.saved_default_key));

        //zerar:
        SharedPreferences.Editor lista = getSharedPreferences("contadorLista", MODE_PRIVATE).edit();
        // Runs on every creation, so the "id" stored in "contadorLista" starts at zero on each
        // launch.
        lista.putInt("id", 0);
        lista.apply();

        // Declares the user as not under the age of consent for this request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();


        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                SplashActivity.this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.isConsentFormAvailable()) {
                            // With a form available, a user whose consent is already OBTAINED
                            // skips it; any other status loads the form. With no form available,
                            // the splash just goes on.
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                adLoad();
                            } else {
                                loadForm();
                            }

                        }else{adLoad();}
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    // On failure, consent is skipped and the same delayed start follows.
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error.
                        timerSplash();
                    }
                });

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        finish();
        System.exit(0);
        super.onSaveInstanceState(outState);
    }

    /**
     * Loads the form and shows it only while the status is REQUIRED; any other status that is not
     * OBTAINED goes straight to adLoad.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                SplashActivity.this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        SplashActivity.this.consentForm = consentForm;
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    SplashActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                adLoad();
                                            }
                                            // The form is reloaded after every dismissal. If the
                                            // status is still REQUIRED, the form shows again. If
                                            // it became OBTAINED, adLoad has already run and the
                                            // reload takes neither branch, so adLoad is not called
                                            // twice.
                                            loadForm();
                                        }
                                    });
                        } else if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.OBTAINED) {
                            // no form to show: go on (once OBTAINED, the dismissed form has already called adLoad())
                            adLoad();
                        }
                    }
                }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A form that fails to load does not block the splash.
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {

                        adLoad();
                    }
                }
        );
    }

    public void adLoad() {
        timerSplash();
    }

    private void timerSplash() {
        // The no-argument Handler posts to the calling thread's looper; here that is the main
        // thread the consent callbacks run on. The delay is 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mostrarMainActivity();
            }
        }, 2000);
    }

    private void mostrarMainActivity() {
        Intent principal = new Intent(SplashActivity.this, MainActivity.class);
        // Wraps past 1000: a stored 1000 becomes 1001 and is reset to 0.
        aberturas = aberturas + 1;
        if (aberturas > 1000) {
            aberturas = 0;
        }
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("aberto", aberturas);
        editor.apply();

        startActivity(principal);
        // Removes the splash from the back stack so Back does not return to it.
        finish();
    }

    public void initStatusBarClr(){
        Window janela = this.getWindow();
        // The status bar colour only applies with the translucent flag cleared and system bar
        // backgrounds drawn by the window.
        janela.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        janela.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// finally change the color
        janela.setStatusBarColor(getResources().getColor(R.color.colorFundoSplash));
    }

}
