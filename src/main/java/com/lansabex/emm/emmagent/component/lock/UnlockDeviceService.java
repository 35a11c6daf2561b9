/*
 * Draws a lock screen as a system overlay window from a service. onCreate inflates the view,
 * limits the PIN field to nine characters and adds the view to the window manager. Each start
 * request refreshes the message from the first lock trigger and recomputes the submit button
 * state, and onDestroy removes the window. launch and dismiss start and stop the service from the
 * application context, and submit clicks go to a listener given this service.
 */
package com.lansabex.emm.emmagent.component.lock;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.emm.emmagent.core.controller.AgentController;

import listener.PinInputFilter;
import listener.ServiceUnlockClickListener;

import shared.AppContext;

import lockstate.DeviceLockEntity;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import permission.PermissionUtil;

/**
 * 단말 잠금을 표시하는 Overlay Service
 */
public class UnlockDeviceService extends Service {

    /**
     * Non-null only while the overlay is attached; onDestroy checks it to decide whether a view
     * must be removed.
     */
    public LinearLayout rootLayout;
    public TextView messageView;
    public EditText pinInput;
    public Button submitButton;

    public static final int firstIndex = 0;

    @SuppressLint({"InflateParams", "MissingPermission"})
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate() {
        super.onCreate();

        // The wallpaper is read only when external storage read permission is granted; otherwise
        // wallpaper stays null and the background is black.
        Drawable wallpaper = null;
        if (PermissionUtil.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(AppContext.get());
            wallpaper = wallpaperManager.getDrawable();
        }

        rootLayout = (LinearLayout) LayoutInflater.from(this).inflate(2131492974, null);
        if (wallpaper != null)
            rootLayout.setBackground(wallpaper);
        else
            rootLayout.setBackgroundColor(Color.BLACK);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        messageView = rootLayout.findViewById(2131296731);
        pinInput = rootLayout.findViewById(2131297112);
        submitButton = rootLayout.findViewById(2131297111);

        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables submit only at exactly nine characters, the same limit the length filter
                // enforces.
                String pin = pinInput.getText().toString();
                submitButton.setEnabled(pin.length() == 9);
            }
        };

        PinInputFilter inputFilter = new PinInputFilter();
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(9);
        // Filters apply in array order, so the nine-character cap runs first and PinInputFilter
        // works on its result.
        pinInput.setFilters(new InputFilter[]{lengthFilter, inputFilter});
        pinInput.addTextChangedListener(textWatcher);
        submitButton.setOnClickListener(new ServiceUnlockClickListener(this));

        // An overlay window that is not touch-modal, so pointer events outside its bounds reach
        // the windows behind it, while it is still told about outside touches.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // If adding the overlay fails, rootLayout is cleared so onDestroy skips removeView for an
        // unattached view, and the service stops itself.
        try {
            windowManager.addView(rootLayout, params);
        }
        catch (Throwable e) {
            ErrorLogger.report(e);
            rootLayout = null;
            dismiss();
        }
    }

    /**
     * The platform's default onStartCommand calls onStart, so one start request runs refreshView
     * twice, once here and once below.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        refreshView();

        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        refreshView();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (rootLayout != null) {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            wm.removeView(rootLayout);
            rootLayout = null;
        }
    }

    /**
     * Binding is not supported; the service is only started and stopped.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Starting a service that is already running skips onCreate and only reaches onStartCommand,
     * which refreshes the overlay.
     */
    public static void launch() {
        AppContext.get().startService(new Intent(AppContext.get(), UnlockDeviceService.class));
    }

    public static void dismiss() {
        AppContext.get().stopService(new Intent(AppContext.get(), UnlockDeviceService.class));
    }

    /**
     * Reads the first lock trigger in the list, e.g. triggers [A, B] show A's message. An empty
     * list, or a resource id that is not positive, keeps the current text. The button state is
     * recomputed from the current PIN length.
     */
    public final void refreshView() {
        DeviceLockEntity deviceState = AgentController.getEntityStore().getEntity(DeviceLockEntity.class);
        int lockCode = 0;
        if (!deviceState.getLockTriggers().isEmpty())
            lockCode = deviceState.getLockTriggers().get(firstIndex).messageResId;
        if (lockCode > 0 && messageView != null)
            messageView.setText(lockCode);

        String pin = pinInput.getText().toString();
        submitButton.setEnabled(pin.length() == 9);
    }
}
