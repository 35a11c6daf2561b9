/*
 * Collects one device location per update command within a limited window. performUpdate rejects
 * overlapping runs, writes the window's start time to the location inventory and starts a
 * foreground service. It then requests fixes from the Play Services fused provider, via a
 * GoogleApiClient whose onConnected registers a PendingIntent, or, when Play Services is
 * unavailable, from every enabled LocationManager provider through a broadcast PendingIntent. The
 * two change handlers keep the most accurate fix in companion state until a count or time limit
 * raises LOCATION_TIMEOUT. onSchedulerRaised then stops both paths, clears the start time,
 * publishes the best or last known fix, queues a report and releases the wake lock and foreground
 * service.
 */
package com.lansabex.emm.emmagent.service.general.function.location

import AGENT.utils.CollectionUtils
import AGENT.utils.LocationFormatter
import AGENT.systemservice.InputMethodHelper
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState
import AGENT.function.BaseFunction
import AGENT.device.PendingIntentFlags
import AGENT.device.PermissionChecker
import AGENT.device.WakeLockHelper.WakeLock
import com.lansabex.emm.emmagent.component.service.fg.ForegroundServiceType
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollCause
import AGENT.inventory.InventoryService
import AGENT.mode.DeviceMode
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidSdkVersion
import AGENT.w9.PolicyConditionType
import AGENT.result.UpdateResultFactory
import com.lansabex.emm.emmagent.core.profile.general.SchedulerType
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.lansabex.emm.emmagent.component.location.UpdateLocationService
import com.lansabex.emm.emmagent.component.service.fg.EmmAgentForegroundService
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidSdk
import com.lansabex.emm.emmagent.core.actionentity.filters.Manufacturer
import com.lansabex.emm.emmagent.core.profile.general.SchedulerEntity
import com.lansabex.emm.emmagent.service.general.command.gdc.ReportCommandEntity
import com.lansabex.emm.emmagent.service.general.inventory.location.LocationInventoryEntity
import com.lansabex.emm.emmagent.service.general.policy.location.LocationPolicyEntity
import com.lansabex.emm.emmagent.service.knox.policy.location.LocationPolicyEntity as KnoxLocationPolicyEntity
import com.lansabex.emm.emmagent.core.event.internal.enroll.EMMUnenrollEventListener
import com.lansabex.emm.emmagent.core.event.internal.profile.EMMLocationEventListener
import com.lansabex.emm.emmagent.core.event.internal.scheduler.EMMRegisterSchedulerEventListener
import com.lansabex.emm.emmagent.core.event.internal.scheduler.EMMSchedulerRaisedEventListener
import com.lansabex.emm.emmagent.core.event.receiver.EmmAgentBroadcastReceiver
import com.lansabex.emm.emmagent.core.event.system.DeviceIdleModeEventListener
import com.lansabex.emm.emmagent.core.logger.Logger
import com.lansabex.emm.emmagent.core.support.DateTime
import com.lansabex.emm.emmagent.core.support.view.CommandActivity
import java.io.UnsupportedEncodingException

/**
 * 위치 정보 업데이트 기능 (A09)
 */
@AndroidSdk(from = AndroidSdkVersion.NATIVE_GINGERBREAD)
open class UpdateLocationFunctionA09 : BaseFunction<UpdateLocationFunctionEntity>(),
		EMMLocationEventListener,
		EMMRegisterSchedulerEventListener,
		EMMSchedulerRaisedEventListener,
		EMMUnenrollEventListener,
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		DeviceIdleModeEventListener {

	/**
	 * Companion state is shared by this class and every subclass instance, so only one collection
	 * window exists per process; performUpdate and onSchedulerRaised both reset the counters.
	 */
	companion object {
		/**
		 * Assigned by connectGoogleApiClient; stopFusedLocationUpdates branches on whether it is
		 * null or connected.
		 */
		private var googleApiClient: GoogleApiClient? = null
		/**
		 * The most accurate fix of the current window; a smaller accuracy value, meaning a tighter
		 * radius in metres, wins.
		 */
		private var bestLocation: Location? = null
		/**
		 * The newest cached fix from the last-location queries, used only when the window produced
		 * no live fix.
		 */
		private var lastKnownBestLocation: Location? = null
		/**
		 * Read by performUpdate; an "Enable" value here triggers checkHighAccuracySettings before
		 * the Knox policy is consulted.
		 */
		private var locationPolicy: LocationPolicyEntity? = null
		private var knoxLocationPolicy: KnoxLocationPolicyEntity? = null
		/**
		 * Counts of fixes received per path in the current window; once either count passes 10,
		 * its handler raises the timeout early.
		 */
		private var locationManagerUpdateCount: Int = 0
		private var fusedUpdateCount: Int = 0
		/**
		 * Ensures the wake lock is acquired at most once per window and released only by
		 * onSchedulerRaised if it was taken.
		 */
		private var wakeLockHeld = false
	}

	/**
	 * Google Play Service Client의 위치 정보 수신 클래스로 이동해주는 Service PendingIntent를 반환
	 */
	private fun getLocationServicePendingIntent(): PendingIntent {
		// Request code 0 and an identical Intent give an equal PendingIntent on every call, which
		// is what lets stopFusedLocationUpdates remove the registration made in
		// requestFusedLocationUpdates.
		return PendingIntent.getService(
				ContextHolder.getContext(),
				0,
				Intent(ContextHolder.getContext(), UpdateLocationService::class.java),
				PendingIntentFlags.get(PendingIntent.FLAG_UPDATE_CURRENT, true)
		)
	}

	/**
	 * LocationManager의 위치 정보 수신 클래스로 이동해주는 Broadcast PendingIntent를 반환
	 */
	private fun getBroadcastPendingIntent(): PendingIntent {
		// The fixed action and request code make each call's PendingIntent match the one
		// registered, so stopLocationManagerUpdates can remove and cancel it.
		return PendingIntent.getBroadcast(
				ContextHolder.getContext(),
				0,
				Intent(ContextHolder.getContext(), EmmAgentBroadcastReceiver::class.java)
					.setAction("com.lansabex.emm.emmagent.intent.action.LOCATION_CHANGED"),
				PendingIntentFlags.get(PendingIntent.FLAG_UPDATE_CURRENT, true)
		)
	}

	/**
	 * Google Play Service의 마지막으로 수집한 위치 정보를 가져옴
	 */
	@SuppressLint("MissingPermission")
	private fun requestLastLocation() {
		// Asynchronous; the listener can receive null when no cached fix exists, and
		// chooseLastKnownBestLocation ignores null.
		LocationServices.getFusedLocationProviderClient(ContextHolder.getContext())
			.lastLocation
			.addOnSuccessListener { location -> chooseLastKnownBestLocation(location) }
	}

	/**
	 * Google Play Service 위치 정보 수신 요청
	 */
	@SuppressLint("MissingPermission")
	private fun requestFusedLocationUpdates() {
		val logger = getLogger().child("requestFusedLocationProviderUpdates")

		// Asks for a fix every 10 s, accepting one as often as every 5 s, at high accuracy.
		val locationRequest = LocationRequest()
			.setInterval(10000)
			.setFastestInterval(5000)
			.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

		// Fixes are delivered to UpdateLocationService through the PendingIntent rather than to a
		// callback in this class, so delivery does not depend on this object staying alive.
		LocationServices.getFusedLocationProviderClient(ContextHolder.getContext()).requestLocationUpdates(
				locationRequest,
				getLocationServicePendingIntent()
		)
		logger.info(
				"LocationServices.getFusedLocationProviderClient(getContext()).requestLocationUpdates(locationRequest, fusedLocationProviderPendingIntent)"
		)

	}

	/**
	 * LocationManager의 마지막으로 수집한 위치 정보를 가져옴
	 */
	@SuppressLint("MissingPermission")
	private fun requestLastKnownLocations() {
		// Each provider is queried in its own try block so that an exception from one, such as a
		// missing provider, does not lose the others' cached fixes.
		val locationManager = InputMethodHelper.getLocationManager()

		var gpsLocation: Location? = null
		try {
			gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
		} catch (ex: Throwable) {
			// ignore
		}
		var networkLocation: Location? = null
		try {
			networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
		} catch (ex: Throwable) {
			// ignore
		}
		var passiveLocation: Location? = null
		try {
			passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
		} catch (ex: Throwable) {
			// ignore
		}
		// The newest fix wins. On an exact time tie the earlier candidate is kept, because the
		// comparison is strict, so GPS is preferred over network over passive.
		chooseLastKnownBestLocation(gpsLocation)
		chooseLastKnownBestLocation(networkLocation)
		chooseLastKnownBestLocation(passiveLocation)
	}

	/**
	 * LocationManager의 위치 수신 요청
	 */
	@SuppressLint("MissingPermission")
	private fun requestLocationManagerUpdates(logger: Logger) {
		val broadcastPendingIntent = getBroadcastPendingIntent()
		val locationManager = InputMethodHelper.getLocationManager()

		getLogger().child("startLocationManagerUpdates")
		// Only enabled providers are registered. Each gets a 10 s minimum interval and a 0 m
		// minimum distance, and all share the same broadcast PendingIntent.
		for (provider in locationManager.getProviders(true)) {
			locationManager.requestLocationUpdates(provider, 10000L, 0.0f, broadcastPendingIntent)
			logger.info("SystemService.getLocationManager().requestLocationUpdates ", provider.toString())
		}
	}

	/**
	 * Google Play Service 위치 수신 종료
	 */
	private fun stopFusedLocationUpdates() {
		val logger = getLogger().child("stopFusedLocationProviderUpdates")

		try {
			// With no client, the fused registration is still removed, since it is keyed by the
			// PendingIntent and not by the client.
			if (googleApiClient == null) {
				LocationServices.getFusedLocationProviderClient(ContextHolder.getContext()).removeLocationUpdates(getLocationServicePendingIntent())
				logger.info("GoogleAPIClient removeLocationUpdates")
			}
			else if (googleApiClient?.isConnected == true) {
				LocationServices.getFusedLocationProviderClient(ContextHolder.getContext()).removeLocationUpdates(getLocationServicePendingIntent())
				googleApiClient?.disconnect()
				logger.info("GoogleAPIClient disconnected.")
			} else {
				logger.warn("GoogleAPIClient already disconnected.")
			}
		} catch (ex: Throwable) {
			// Failures are only logged, so callers such as onSchedulerRaised go on to stop the
			// LocationManager path.
			ErrorLogger.log(ex)
		}
	}

	/**
	 * LocationManager 위치 수신 종료
	 */
	private fun stopLocationManagerUpdates() {
		val logger = getLogger().child("stopLocationManagerUpdates")

		val fusedLocationProviderPendingIntent = getBroadcastPendingIntent()

		try {
			InputMethodHelper.getLocationManager().removeUpdates(fusedLocationProviderPendingIntent)
			// After removal the PendingIntent itself is cancelled; the next
			// getBroadcastPendingIntent call then creates a fresh one.
			fusedLocationProviderPendingIntent.cancel()
			logger.info("LocationManager removeUpdates.")
		} catch (ex: Throwable) {
			ErrorLogger.log(ex)
		}
	}

	/**
	 * Play Service 이용 가능 여부 확인
	 */
	private fun isPlayServicesAvailable(): Boolean {
		val googleApiAvailability = GoogleApiAvailability.getInstance()
		val result = googleApiAvailability.isGooglePlayServicesAvailable(ContextHolder.getContext())
		// Any status other than SUCCESS, such as missing, outdated or disabled, sends
		// performUpdate down the LocationManager path.
		return result == ConnectionResult.SUCCESS
	}

	/**
	 * 고감도 모드 변화 확인
	 */
	private fun checkHighAccuracySettings() {
		val logger = getLogger().child("checkHighAccuracySetting - updateLocationFunction")

		var onCompleteListener: OnCompleteListener<LocationSettingsResponse>

		// 업데이트 주기를 1분
		val request = LocationRequest()
			.setInterval(1000 * 60.toLong())
			.setFastestInterval(5000)
			.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

		val builder = LocationSettingsRequest.Builder()
			.addLocationRequest(request)

		// Checks whether a device's system settings are adequate for requested Location services.
		val result = LocationServices.getSettingsClient(ContextHolder.getContext()).checkLocationSettings(builder.build())

		// Runs asynchronously when the settings check completes; a successful getResult means the
		// current settings already satisfy the request.
		onCompleteListener = OnCompleteListener { task ->
			try {
				// Checks for high-accuracy setting by invoking getResult().
				task.getResult(ApiException::class.java)

				// Completed satisfied
				logger.info("enableLocatingMethodHighAccuracy is satisfied")
			} catch (e: ApiException) {

				// Only code 6 is handled: the user is shown a dialog to change settings. Any other
				// failure status is dropped without logging.
				when (e.statusCode) {

					// LocationSettingsStatusCodes.RESOLUTION_REQUIRED
					6 -> {
						// The Location service using dialog needs to be resolved.
						try {
							logger.info("enableLocatingMethodHighAccuracy - show a dialog")
							// If the exception is not resolvable, the cast fails and is logged
							// instead of showing a dialog.
							val resolvable = e as ResolvableApiException
							CommandActivity.showResolutionDialog(resolvable)

						} catch (ex: ClassCastException) {
							ErrorLogger.log(ex)
						}

					}
				}

			}
		}

		result.addOnCompleteListener(onCompleteListener)
	}

	/**
	 * 특정 기기에서 데이터 수집을 하지 않아야 하는지 판단
	 */
	private fun shouldSkipUpdates() : Boolean {
		// In Knox mode, O11 always skips. On a Knox device not made by Samsung, D19 and P21 skip.
		// This base class and other subclasses never skip.
		val deviceMode = DeviceMode.current

		if (deviceMode.isKnox() &&
			this is UpdateLocationFunctionO11) {
			return true
		}

		if (deviceMode.isKnox() &&
			!InventoryService.deviceInfo().isManufacturer(Manufacturer.Type.SAMSUNG)) {
			if (this is UpdateLocationFunctionD19 ||
				this is UpdateLocationFunctionP21) {
				return true
			}
		}
		return false
	}

	/**
	 * 위치 정보 중 정확도가 가장 높은 값 선택
	 */
	private fun chooseBestLocation(location: Location) {
		val logger = getLogger().child("chooseBestLocation")
		if (bestLocation == null) {
			bestLocation = location
			logger.info("Current location received1", location.provider, LocationFormatter.formatAccuracy(location.accuracy), LocationFormatter.formatTime(location.time), bestLocation.toString())
		} else {
			// Because the test is >=, a tie replaces the stored fix with the newer arrival.
			// Example: stored 20 m, new 15 m gives 15 m; then a new 25 m is ignored and 15 m
			// stays.
			if (bestLocation!!.accuracy >= location.accuracy) {
				bestLocation = location
				logger.info("Current location received2", location.provider, LocationFormatter.formatAccuracy(bestLocation!!.accuracy), LocationFormatter.formatTime(bestLocation!!.time), bestLocation.toString())
			}
		}
	}

	/**
	 * 최근 수집한 위치 정보 중 업데이트 시간이 가장 최신인 값 선택
	 */
	private fun chooseLastKnownBestLocation(location: Location?) {
		if (location == null) {
			return
		}
		val logger = getLogger().child("chooseLastKnownBestLocation")
		if (lastKnownBestLocation == null)
		{
			lastKnownBestLocation = location
			logger.info(location.provider, LocationFormatter.formatAccuracy(location.accuracy), location.toString())
		}
		else
		{
			// Compares fix timestamps in epoch milliseconds. Example: stored 1000, new 2000 means
			// 1000 < 2000, so the new fix replaces it.
			val t1 = lastKnownBestLocation!!.time
			val t2 = location.time
			if (t1 < t2) {
				lastKnownBestLocation = location
			}
		}
	}

	/**
	 * Play Service Client에 연결 및 수신 요청
	 */
	private fun connectGoogleApiClient(logger: Logger) {
		// Each call builds a new client and overwrites the shared reference. Location requests are
		// made only later, in onConnected.
		googleApiClient = GoogleApiClient.Builder(ContextHolder.getContext())
			.addConnectionCallbacks(this)
			.addOnConnectionFailedListener(this)
			.addApi(LocationServices.API)
			.build()
		googleApiClient?.connect()
		logger.info("googleApiClient.connect")
	}

	/**
	 * 오래된 업데이트가 아닌지 검사 후 위치 수집 서비스 시작
	 */
	override fun performUpdate(logger: Logger, entity: UpdateLocationFunctionEntity):
		PolicyConditionType {

		// locationTimeout holds the start time of the running window as a local date-time string;
		// an empty value means no window is active.
		val locationService = InventoryService.database().getInventory(LocationInventoryEntity::class.java)
		val timeout = locationService?.locationTimeout
		if (!timeout.isNullOrEmpty()) {
			// 1분 이전의 동작이라면 중복실행에 대한 여부를 확인.
			val timeout = DateTime.parseLocal(timeout.toString())
			// Blocks a new run until one minute after the last start. Example: start 10:00:00, now
			// 10:00:40 is not after 10:01:00, so ALREADY_UPDATING is returned; at 10:01:01 the run
			// proceeds.
			if (!DateTime.currentLocal().isAfter(timeout.plusMinutes(1))) {
				return PolicyConditionType.ALREADY_UPDATING
			}
			// else let it through.
		}

		// Checked before any shared state is touched, so a denied run leaves an active window
		// untouched.
		if (PermissionChecker.hasLocationPermission(logger).not()) {
			return PolicyConditionType.PERMISSION_DENIED
		}

		// Provider 사용 가능 여부 확인
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			try {
				// The enabled state is only logged; collection starts even when location is
				// switched off.
				logger.call(
					InputMethodHelper.getLocationManager(),
					"isLocationEnabled"
				).result(InputMethodHelper.getLocationManager().isLocationEnabled)
			} catch (ex: Throwable) {
				logger.error(ex)
			}
		}

		// 고감도(high accuracy) 정책이 enable이면 이 메서드가 수행된다.
		if (locationPolicy?.enableUpdatingLocation == "Enable") {
			logger.info("LocationFunction enableLocatingMethodHighAccuracy is Enable")
			checkHighAccuracySettings()
		} // 고감도 정책이 disable이지만 knox에서 허용이면 이 메서드가 수행된다.
		else if (knoxLocationPolicy != null && knoxLocationPolicy?.enableLocatingMethodHighAccuracy == "Enable") {
			logger.info("LocationFunction enableLocatingMethodHighAccuracy is Enable")
			checkHighAccuracySettings()
		}
		// foreground 서비스 시작
		EmmAgentForegroundService.start(ForegroundServiceType.UPDATE_LOCATION)

		// The reset happens only after the early returns, so a rejected duplicate call cannot wipe
		// the fixes of a window still in progress.
		lastKnownBestLocation = null
		bestLocation = null
		fusedUpdateCount = 0
		locationManagerUpdateCount = 0

		// This new start time is what the duplicate check, both change handlers, the scheduler
		// registration and the idle handler all measure against.
		locationService?.locationTimeout = DateTime.currentLocalString()
		InventoryService.database().save(locationService)
		InventoryService.policyManager().refresh()

		// PlayServiceLocation 위치 수신, 사용할 수 없으면 LocationManager 위치 수신
		if (isPlayServicesAvailable()) {
			connectGoogleApiClient(logger)
		} else {
			// 지원되는 LocationProvider의 마지막 위치를 반환
			requestLastKnownLocations()

			// LocationManager를 활용한 위치 수신
			requestLocationManagerUpdates(logger)
		}

		// SUCCESS only means collection has started; the actual location result is reported later
		// by onSchedulerRaised.
		return PolicyConditionType.SUCCESS
	}

	override fun onCollectLocationStateChanged(updatingLocationState: CollectLocationAgreementState) {
	}

	/**
	 * EMM 단말 등록 해제 시 위치 정보 수신 서비스 종료
	 */
	override fun onUnenrolled(cause: UnenrollCause) {
		// Both paths are stopped because either one may have been started by performUpdate.
		stopFusedLocationUpdates()
		stopLocationManagerUpdates()
	}

	/**
	 * 수집한 위치 정보 중 정확도가 좋은 위치 정보에 대해 업데이트
	 * 현재 수행하지 않음
	 */
	override fun onBestLocationUpdated(location: Location?) {
	}

	/**
	 * Play Service 위치 정보 수신 요청 및 마지막 위치 정보 요청
	 */
	override fun onConnected(bundle: Bundle?) {
		// Reached after connectGoogleApiClient succeeds; it asks for the cached fix first, then
		// starts periodic fused updates.
		val logger = getLogger().child("connectFusedLocationProvider")
		logger.info("googleApiClient connected")
		// 마지막으로 수집된 위치 정보 요청
		requestLastLocation()
		// 위치 정보 수신 요청
		requestFusedLocationUpdates()
	}

	/**
	 * No fallback to LocationManager happens here, so a failed connection collects no live fixes
	 * and the report relies on cached fixes.
	 */
	override fun onConnectionFailed(connectionResult: ConnectionResult) {

	}

	override fun onConnectionSuspended(i: Int) {

	}

	/**
	 * 슬립 모드 전환 시 위치 정보 수신 서비스가 invoke되지 않음에 따라 수행되는 이벤트 메소드
	 */
	@Throws(UnsupportedEncodingException::class)
	override fun onDeviceIdleModeChanged(deviceIdleMode: Boolean) {
		val logger = getLogger().child("updateLocationFunction - onDeviceIdleModeChanged")
		val timeout = InventoryService.database().getInventory(LocationInventoryEntity::class.java).locationTimeout

		// Acts only while a window is active, and only if the wake lock is not already held.
		if (!timeout.isNullOrEmpty() && WakeLock.isAvailable() && !wakeLockHeld) {
			// Samsung devices keep the CPU awake with a wake lock; other devices end the window
			// immediately with whatever has been collected so far.
			if (InventoryService.deviceInfo().isManufacturer(Manufacturer.Type.SAMSUNG)) {
				logger.info("acquireWakeLock")
				wakeLockHeld = true
				WakeLock.instance.acquire()
			} else {
				// raise scheduler event.
				val locationService = InventoryService.database().getInventory(LocationInventoryEntity::class.java)
				val schedulerEntity = SchedulerEntity()
				schedulerEntity.setSchedulerType(SchedulerType.LOCATION_TIMEOUT)
				schedulerEntity.setStartTime(locationService?.locationTimeout)
				// This class implements the same listener, so this event reaches
				// onSchedulerRaised's LOCATION_TIMEOUT handling.
				InventoryService.eventListener<EMMSchedulerRaisedEventListener>().onSchedulerRaised(schedulerEntity)
			}
		}
	}

	/**
	 * Fused 위치 정보 수신 시 처리 함수
	 */
	@Throws(UnsupportedEncodingException::class)
	override fun onFusedLocationProviderLocationChanged(locationList: List<Location>) {
		val logger = getLogger().child("onFusedLocationProviderLocationChanged")
		// handle locations
		val locationService = InventoryService.database().getInventory(LocationInventoryEntity::class.java)

		// The skip check comes before the increment, so skipped devices never advance the counter.
		if (shouldSkipUpdates()) {
			return
		}

		// location 카운터를 증가시켜 10회를 초과하거나 timeout 후 1분이 지나면 위치 수집을 종료
		fusedUpdateCount++

		val timeout = locationService?.locationTimeout
		// && binds tighter than ||, so this reads (start time set and more than one minute
		// elapsed) or count > 10. Example: the 11th fix ends the window even within the minute.
		if (!timeout.isNullOrEmpty() && DateTime.currentLocal().isAfter(DateTime.parseLocal(locationService?.locationTimeout).plusMinutes(1)) || fusedUpdateCount > 10) {
			// Runs when timeout
			logger.info("Location Count")
			fusedUpdateCount = 0

			// raise scheduler event.
			val schedulerEntity = SchedulerEntity()
			schedulerEntity.setSchedulerType(SchedulerType.LOCATION_TIMEOUT)
			schedulerEntity.setStartTime(locationService?.locationTimeout)
			InventoryService.eventListener<EMMSchedulerRaisedEventListener>().onSchedulerRaised(schedulerEntity)
		} else {
			// Only the first location of each delivered batch is considered.
			if (CollectionUtils.isEmpty(locationList).not()) {
				chooseBestLocation(locationList[0])
			}
		}
	}

	/**
	 * Mirrors the fused handler but uses its own counter, so each path can reach 11 fixes
	 * independently before ending the window; a null location still counts toward the limit.
	 */
	@Throws(UnsupportedEncodingException::class)
	override fun onLocationManagerLocationChanged(location: Location?, keyProviderEnabled: Boolean) {
		val logger = getLogger().child("onLocationManagerLocationChanged")
		// handle locations
		val locationService = InventoryService.database().getInventory(LocationInventoryEntity::class.java)

		if (shouldSkipUpdates()) {
			return
		}

		// location 카운터를 증가시켜 10회를 초과하거나 timeout 후 1분이 지나면 위치 수집을 종료
		locationManagerUpdateCount++

		val locationTimeout = locationService?.locationTimeout
		// Same precedence as in the fused handler: the time condition needs a start time, while
		// the count condition alone is enough.
		if (!locationTimeout.isNullOrEmpty() && DateTime.currentLocal().isAfter(DateTime.parseLocal(locationService?.locationTimeout).plusMinutes(1)) || locationManagerUpdateCount > 10) {
			logger.info("Location Count")
			locationManagerUpdateCount = 0

			// raise scheduler event.
			val schedulerEntity = SchedulerEntity()
			schedulerEntity.setSchedulerType(SchedulerType.LOCATION_TIMEOUT)
			schedulerEntity.setStartTime(locationService?.locationTimeout)
			InventoryService.eventListener<EMMSchedulerRaisedEventListener>().onSchedulerRaised(schedulerEntity)
		} else {
			if (location != null) {
				chooseBestLocation(location)
			}
		}
	}

	/**
	 * 위치 정보 수신 제한 end 시간을 지정
	 * 수신 제한 설정된 시간에 SchedulerRaised 이벤트 발생
	 */
	override fun onRegisterSchedulerRequested(schedulerList: MutableList<SchedulerEntity>) {
		// No timeout is registered for O11 in Samsung mode or for P21 in Knox legacy mode,
		// matching their exclusions elsewhere.
		val deviceMode = DeviceMode.current

		if (deviceMode.isSamsung() &&
			this is UpdateLocationFunctionO11) {
			return
		}

		if (deviceMode.isKnoxLegacy() &&
			this is UpdateLocationFunctionP21) {
			return
		}

		val locationService = InventoryService.database().getInventory(LocationInventoryEntity::class.java)
		var locationTimeout = locationService?.locationTimeout

		if (locationTimeout.isNullOrEmpty()) {
			return
		}

		// Schedules the timeout one minute after the stored start time, the same limit the change
		// handlers and performUpdate apply.
		var scheduler = SchedulerEntity.createAt(
			SchedulerType.LOCATION_TIMEOUT,
			DateTime.utcToLocal(DateTime.parseUTC(locationService?.locationTimeout))
				.plusMinutes(1)
		)
		schedulerList.add(scheduler)

		val logger = getLogger().child("onRegisterSchedulerRequested")
		// Only Samsung devices take the wake lock here; other devices rely on
		// onDeviceIdleModeChanged raising the timeout.
		if (wakeLockHeld.not() && WakeLock.isAvailable()) {
			if (InventoryService.deviceInfo().isManufacturer(Manufacturer.Type.SAMSUNG)) {
				logger.info("acquireWakeLock")
				wakeLockHeld = true
				WakeLock.instance.acquire()
			}
		}
	}

	/**
	 * 위치 수집 수신 제한 시간 만료된 경우 처리
	 * 설정된 위치 정보 수신을 모두 제거하고 현재 마지막으로 고정된 위치를 업데이트 후 결과를 전송
	 */
	override fun onSchedulerRaised(entity: SchedulerEntity) {
		// The scheduler broadcasts every event type, so anything other than LOCATION_TIMEOUT is
		// ignored.
		if (SchedulerType.LOCATION_TIMEOUT != entity.schedulerType) {
			return
		}
		val logger = getLogger().child("updateLocationFunction - onSchedulerRaised")

		val locationService = InventoryService.database().getInventory(LocationInventoryEntity::class.java)
		val timeout = locationService?.locationTimeout

		// An empty start time means the window is already closed, so repeated timeout events,
		// whether from the scheduler, the counters or idle mode, do nothing.
		if (!timeout.isNullOrEmpty()) {
			stopFusedLocationUpdates()
			stopLocationManagerUpdates()

			// 카운터 초기화
			locationManagerUpdateCount = 0
			fusedUpdateCount = 0

			// Reset. from the beginning.
			locationService?.locationTimeout = null
			InventoryService.database().save(locationService)

			// 현재 위치가 있으면 현재 위치를, 없으면 마지막으로 알려진 위치를 업데이트
			val location = bestLocation ?: lastKnownBestLocation

			// location is non-null whenever lastKnownBestLocation is, so the report's success flag
			// simply means that any fix exists. The report is queued with TIMEOUT even when no fix
			// was found.
			if (location != null) {
				InventoryService.eventListener<EMMLocationEventListener>().onBestLocationUpdated(location)
			}

			// 수집한 위치가 없는 경우도 결과를 전송
			InventoryService.commandQueue().enqueue(
				ReportCommandEntity.createLocation(),
				UpdateResultFactory.create(
					location != null || lastKnownBestLocation != null,
					PolicyConditionType.TIMEOUT)
			)

			// The wake lock is released only if this class acquired it, which keeps acquire and
			// release paired.
			if (wakeLockHeld) {
				logger.info("wake release")
				WakeLock.instance.release()
				wakeLockHeld = false
			}

			// Ends the foreground service that performUpdate started for this window.
			EmmAgentForegroundService.stop(ForegroundServiceType.UPDATE_LOCATION)
		}
	}
}
