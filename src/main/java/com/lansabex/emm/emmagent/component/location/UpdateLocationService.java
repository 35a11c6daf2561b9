package com.lansabex.emm.emmagent.component.location;

import com.google.android.gms.common.internal.Preconditions;

import Wb.CommandLogSession;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;

import android.app.IntentService;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.location.LocationResult;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.AgentEventHandler;

/**
 * As an IntentService, intents are handled one at a time on a worker thread.
 */
public class UpdateLocationService extends IntentService {
    public UpdateLocationService() {
        super("UpdateLocationService");
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // Runs once per service instance, before any intent is handled.
        AgentController.start(getApplicationContext(), 23);
    }

    @Override // android.app.IntentService
    public final void onHandleIntent(@Nullable Intent intent) {
        CommandLogSession session = LoggerFactory.of("UpdateLocationService").command("HandleIntent");
        Parcelable.Creator<LocationResult> creator = LocationResult.CREATOR;
        // Either the parcelable or the byte-array form of the result must be present; otherwise
        // nothing is reported.
        if (intent == null || !(intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT") || intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES"))) {
            session.logMessage("Doesn't have result intent.");
            return;
        }
        LocationResult locationResult = null;
        if (intent != null && (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT") || intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES"))) {
            Parcelable.Creator<LocationResult> resultCreator = LocationResult.CREATOR;
            byte[] byteArrayExtra = intent.getByteArrayExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES");
            // The byte form takes priority; the parcelable extra is used only when no bytes are
            // present.
            if (byteArrayExtra != null) {
                // Rebuilds the result from its marshalled bytes
                Preconditions.checkNotNull(resultCreator);
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
                // unmarshall leaves the position at the end, and createFromParcel reads from the
                // current position, so it must be reset.
                parcel.setDataPosition(0);
                locationResult = resultCreator.createFromParcel(parcel);
                // The parcel goes back to the pool and must not be touched afterwards.
                parcel.recycle();
            }
            if (locationResult == null) {
                locationResult = (LocationResult) intent.getParcelableExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
            }
        }
        if (locationResult != null) {
            try {
                AgentEventHandler.instance.onFusedLocationProviderLocationChanged(locationResult.getLocations());
            } catch (Throwable throwable) {
                ErrorLogger.log(throwable);
            }
        } else {
            session.logMessage("Cannot extract location from result.");
        }
    }

    /**
     * The name is passed on to IntentService for its worker thread.
     */
    public UpdateLocationService(String name) {
        super(name);
    }
}
