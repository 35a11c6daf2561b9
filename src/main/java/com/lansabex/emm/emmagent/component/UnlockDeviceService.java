/*
 * Shows an unlock-code overlay window from a started service. onCreate inflates the layout, wires
 * a digit-only code field of up to nine characters to an unlock button, and adds the view through
 * the window manager. Each start refreshes the lock-cause text and the button state from the
 * device information inventory. A click compares the typed code with the expected code; on a match
 * it runs the unlock function and stops the service, and onDestroy then removes the overlay. The
 * static start and stop helpers drive the service through the application context.
 */
package com.lansabex.emm.emmagent.component;

import AGENT.util.StringUtils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.emm.cloud.knox.samsung.R;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.support.android.ActivityLauncher;
import com.lansabex.emm.emmagent.core.support.android.AndroidContextHolder;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;
import com.lansabex.emm.emmagent.service.general.function.lock.UnlockDeviceFunctionEntity;
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnlockDeviceService extends Service {

    /**
     * Overlay root view. It is null when addView failed or after onDestroy removed it, and
     * onDestroy checks for null before calling removeView.
     */
    private LinearLayout rootLayout;
    private TextView lockCauseText;
    private EditText unlockCodeInput;
    private Button unlockButton;

    /**
     * Returns null, so no client can bind; the service only runs through startService and
     * stopService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds the whole overlay once per service instance. Later start calls reach onStartCommand
     * without repeating this method.
     */
    @Override
    @SuppressLint("InflateParams")
    public void onCreate() {
        super.onCreate();

        // The current wallpaper becomes the overlay background; a black background is used when
        // getDrawable returns null.
        Drawable wallpaper = WallpaperManager.getInstance(AndroidContextHolder.getContext()).getDrawable();
        // Inflated with a null parent because the view is attached to the window manager, not to a
        // view group; the InflateParams suppression covers this.
        rootLayout = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.layout_unlock_device, null);
        if( wallpaper != null ) {
            rootLayout.setBackground(wallpaper);
        }else{
            rootLayout.setBackgroundColor(Color.BLACK);
        }
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        lockCauseText = (TextView)rootLayout.findViewById(R.id.lock_cause_text_view);
        unlockCodeInput = (EditText)rootLayout.findViewById(R.id.unlock_code_edit_text);
        unlockButton = (Button)rootLayout.findViewById(R.id.unlock_button);

        // Re-checks the button on every edit, including the clear that follows a wrong code.
        TextWatcher codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                updateUnlockButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

        // Accepts digits only
        InputFilter numberFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {

                // Each inserted chunk must consist only of digits. Returning "" drops the whole
                // chunk, and returning null keeps it. Pasting "12a4" therefore drops all four
                // characters, while typing "7" keeps it. A deletion passes an empty source, which
                // fails the pattern and is replaced by "", so deleting still works.
                String pattern = "^[0-9]+$";
                Matcher m = Pattern.compile(pattern).matcher(s);
                if(!m.matches()) {
                    return "";
                }else{
                    return null;
                }
            }
        };

        // Filters run in array order. The nine-character cap trims the input first, and the digit
        // check then sees the trimmed text.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(9);
        unlockCodeInput.setFilters(new InputFilter[]{lengthFilter, numberFilter});
        unlockCodeInput.addTextChangedListener(codeWatcher);

        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read at click time. The button is only enabled once the field holds nine
                // characters.
                String code = unlockCodeInput.getText().toString();

                // The stored device unlock code is the expected value, unless StringUtils.d holds
                // for it; in that case the enrollment's unenroll code hash prefix is used instead.
                DeviceInformationInventoryEntity deviceInformation = AgentController.getInventoryManager().getEntity(DeviceInformationInventoryEntity.class);
                String unlockCode = deviceInformation.getUnlockCode();
                if(StringUtils.d(unlockCode)) {
                    EnrollmentInventoryEntity enrollment = AgentController.getInventoryManager().getEntity(EnrollmentInventoryEntity.class);
                    unlockCode = enrollment.getUnenrollCodeHashPrefix();
                }

                // The result of StringUtils.b on the typed and expected codes alone decides
                // between unlocking and rejecting.
                boolean unlock = StringUtils.b(code, unlockCode);
                if( unlock ) {
                    // Runs the unlock function with cause CLIENT_TRIGGERED and a null second
                    // argument. stopSelf then leads to onDestroy, which removes the overlay.
                    AgentController.getFunctionManager().execute(new UnlockDeviceFunctionEntity(LockCause.CLIENT_TRIGGERED,null));
                    stopSelf();
                }else{
                    // On a wrong code, a message is shown and the field is cleared. Clearing goes
                    // through the watcher and disables the button again, and focus returns to the
                    // field for another try.
                    ActivityLauncher.showMessage(R.string.unlock_device_fragment_input_valid_unlock_device_code);
                    unlockCodeInput.setText("");
                    unlockCodeInput.requestFocus();
                }
            }
        });

        int layoutFlag;
        // From Android O the overlay must use TYPE_APPLICATION_OVERLAY; earlier releases use
        // TYPE_PHONE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // This constructor sizes the window to match its parent. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the window go to windows behind it, and FLAG_WATCH_OUTSIDE_TOUCH reports them to
        // this window as outside events.
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(
                        layoutFlag,
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        ,PixelFormat.TRANSLUCENT);

        WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        // If the view cannot be added, the error is logged and rootLayout is set to null so
        // onDestroy skips removeView. stop() then ends the service.
        try {
            windowManager.addView(rootLayout, params);
        }catch ( Throwable e ) {
            ErrorLogger.error(e);
            rootLayout = null;
            stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skips removal when addView failed or the view was already removed.
        if( rootLayout != null ) {
            WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(rootLayout);
            rootLayout = null;
        }

    }

    /**
     * Legacy start path. It refreshes the lock cause before delegating to the superclass.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        updateLockCause();
        super.onStart(intent, startId);
    }

    /**
     * The default super.onStartCommand calls onStart, so updateLockCause runs twice per start. The
     * superclass's default start mode is returned.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateLockCause();
        return super.onStartCommand(intent, flags, startId);
    }

    private void updateLockCause() {
        DeviceInformationInventoryEntity deviceInformation = AgentController.getInventoryManager().getEntity(DeviceInformationInventoryEntity.class);
        // Only the first lock cause counts, and an empty list counts as 0. The value goes to
        // setText(int), which treats it as a string resource id; values of 0 or less leave the
        // current text.
        int lockCauseValue = deviceInformation.getDeviceLockCause().isEmpty() ? 0 : deviceInformation.getDeviceLockCause().get(0).getValue();
        if( lockCauseValue > 0 ) {
            if (lockCauseText != null) {
                lockCauseText.setText(lockCauseValue);
            }
        }
        updateUnlockButton();
    }

    /**
     * Starts the service, or delivers another start command to the running instance. Either way
     * the lock cause is refreshed.
     */
    public static void start() {
        Context context = AndroidContextHolder.getContext();
        context.startService(new Intent(AndroidContextHolder.getContext(), UnlockDeviceService.class));
    }

    /**
     * Stops the service, which triggers onDestroy if it is running. onCreate also calls this when
     * the overlay cannot be added.
     */
    public static void stop() {
        Context context = AndroidContextHolder.getContext();
        context.stopService(new Intent(AndroidContextHolder.getContext(), UnlockDeviceService.class));
    }

    // The unlock button is enabled only for a complete 9-digit code
    private void updateUnlockButton() {
        String code = unlockCodeInput.getText().toString();
        unlockButton.setEnabled( code.length() == 9 );
    }

}
