/*
 * A non-cancelable sign-in dialog that waits for a fingerprint through FingerprintUiHelper and
 * otherwise just closes itself. mStage drives the UI: updateStage shows the fingerprint view in
 * FINGERPRINT and dismisses the dialog in either other stage. The helper reports back through the
 * Callback methods. A match dismisses the dialog and calls EMMClientMainActivity's unlock, while
 * an error switches to PASSWORD. Listening starts in onResume only in FINGERPRINT while
 * SecurityConfig has fingerprints enabled, and it stops in onPause. Because onStop always
 * dismisses, the dialog does not survive the host leaving the foreground.
 */
package com.lansabex.emm.client.ui.view.fragment.dialog;

import AGENT.p0.FingerprintManagerWrapper;
import com.lansabex.emm.client.R;
import logging.AppLogger;
import AGENT.z6.SecurityConfig;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.emm.client.EMMClient;
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity;

public class FingerprintAuthenticationDialogFragment extends DialogFragment implements FingerprintUiHelper.Callback {

    private FingerprintUiHelper mFingerprintUiHelper;
    private EMMClientMainActivity mActivity;
    private Stage mStage = Stage.FINGERPRINT;
    private View mFingerprintContent;
    private Button mSecondDialogButton;
    /**
     * Initialized from the application context when the fragment is constructed, so both the
     * manager and the builder exist before onCreateView builds the helper.
     */
    private FingerprintManagerCompat mFingerprintManager = FingerprintManagerWrapper.getInstance(EMMClient.Companion.getContext());
    private FingerprintUiHelper.FingerprintUiHelperBuilder mFingerprintUiHelperBuilder = new FingerprintUiHelper.FingerprintUiHelperBuilder(mFingerprintManager);
    
    /**
     * dismiss can throw when the host has already saved its state; the fallback closes the dialog
     * without that state check.
     */
    private void dismissDialog(){
        try {

            dismiss();

        } catch (Exception e) {
            AppLogger.logger.error(FingerprintAuthenticationDialogFragment.class, "dismissDialog", Log.getStackTraceString(e));
            super.dismissAllowingStateLoss();
        }
    }
    
    /**
     * Switching to PASSWORD makes updateStage dismiss the dialog before listening stops; this
     * class shows no password form of its own.
     */
    private void goToBackup() {
        mStage = Stage.PASSWORD;
        AppLogger.logger.debug(FingerprintAuthenticationDialogFragment.class, "goToBackup","goToBackup()");
        updateStage();
        mFingerprintUiHelper.stopListening();
    }

    private void onSecondDialogButtonClicked(View view) {
        // The button acts only in the fingerprint stage, expanding the main activity's panel when
        // that is the host before leaving the dialog.
        if (mStage == Stage.FINGERPRINT) {
            FragmentActivity activity = getActivity();

            if(activity instanceof EMMClientMainActivity)
            {
                ((EMMClientMainActivity) activity).setPanelExpanded();


            }

            goToBackup();
        }

    }

    private void updateStage() {
        AppLogger.logger.info(FingerprintAuthenticationDialogFragment.class, "updateStage","Stage : " + mStage);
        switch (mStage) {
            case FINGERPRINT:
                mSecondDialogButton.setText(R.string.use_password);
                mFingerprintContent.setVisibility(View.VISIBLE);
                break;
            case NEW_FINGERPRINT_ENROLLED:
                // Intentional fall-through
            case PASSWORD:
                dismissDialog();


                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof EMMClientMainActivity){
            mActivity = (EMMClientMainActivity) activity;

        }
    }

    @Override
    public void onAuthenticated() {
    	try
    	{
    		// unlockFingerprint sits in finally so the unlock still runs even if the fallback
    		// dismissal throws.
    		dismissDialog();
    	} finally {
        EMMClientMainActivity.Companion.unlockFingerprint();
    	}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Do not create a new Fragment when the Activity is re-created such as orientation changes.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.sign_in));
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        // With this set, back presses and outside touches do not close the dialog.
        setCancelable(false);
        mSecondDialogButton = (Button) v.findViewById(R.id.second_dialog_button);
        mSecondDialogButton.setOnClickListener((View view)-> onSecondDialogButtonClicked(view));
        mFingerprintContent = v.findViewById(R.id.fingerprint_container);
        mFingerprintUiHelper = mFingerprintUiHelperBuilder
                .build((ImageView) v.findViewById(R.id.fingerprint_icon),
                (TextView) v.findViewById(R.id.fingerprint_status), this);
        // Must run after the views above are bound, because it writes to mSecondDialogButton and
        // mFingerprintContent. A stage of PASSWORD set earlier through setStage dismisses the
        // dialog right here.
        updateStage();

        // If fingerprint authentication is not available, fall back to the password stage.
        if (!mFingerprintUiHelper.isFingerprintAuthAvailable()) {
            goToBackup();
        }


        return v;
    }



    @Override
    public void onError() {
        goToBackup();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume restarts listening only in the FINGERPRINT stage, so after goToBackup the
        // sensor stays off.
        mFingerprintUiHelper.stopListening();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Outside the FINGERPRINT stage, resuming neither listens nor dismisses.
        if (mStage == Stage.FINGERPRINT) {
            if(SecurityConfig.config.isFingerprintEnabled()) {
                mFingerprintUiHelper.startListening();
            } else {
                // 지문인증이 비활성화 상태면 종료한다.
                dismissDialog();
            }
        }
    }
    
    @Override
    public void onStop() {
    	try {
    		// Dismissing on every stop means the dialog is gone when the app returns. Errors are
    		// logged so that super.onStop still runs.
    		super.dismissAllowingStateLoss();
    	} catch (Exception e){
    		AppLogger.logger.error(FingerprintAuthenticationDialogFragment.class, "onStop", Log.getStackTraceString(e));
    	}

    	super.onStop();
    }

    /**
     * Sets the stage of the dialog.
     */
    public void setStage(Stage stage) {
        // Only stores the stage. The UI follows at the next updateStage call, which comes from
        // onCreateView or goToBackup.
        mStage = stage;
    }

    public enum Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

}
