/*
 * Walks the user through granting coarse, then fine, then background location permission, and
 * finishes once all three are granted. A stage number kept in the companion object records how far
 * the flow has got. onResume starts a check only at stage 0, and each permission result sets a
 * stage and re-runs checkPermissionResult. That check does one of three things: requests the next
 * permission, shows explanatory text with a button, or, once the system will no longer ask, moves
 * to a stage where the button opens the app's settings page instead.
 */
package com.lansabex.emm.emmagent.component.location

import Wb.CommandLogSession
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import Wc.ActivityLocationPermissionBinding as LocationPermissionBinding
import binding.BindingUtil
import deviceadmin.DeviceAdminHelper
import androidx.core.app.ActivityCompat as PermissionCompat
import permission.PermissionUtil
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.lansabex.emm.emmagent.R

/*
 * 위치 정보 권한 승인
 *    android.Manifest.permission.ACCESS_FINE_LOCATION
 *    android.Manifest.permission.ACCESS_COARSE_LOCATION (포그라운드 위치 권한)
 *    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION (백그라운드 위치 권한)
 */
class LocationPermissionActivity : Activity(), View.OnClickListener
{
	private val logger = LoggerFactory.getLogger("LocationPermissionActivity")
	private lateinit var binding: LocationPermissionBinding

	companion object
	{
		// These request codes are matched in onRequestPermissionsResult to choose the stage set
		// before the next check.
		private const val REQUEST_FOREGROUND_COARSE = 0
		private const val REQUEST_FOREGROUND_FINE = 1
		private const val REQUEST_BACKGROUND = 2
		// Stage values are not in flow order. Stage 6 is used whenever any of the three
		// permissions can no longer be requested.
		private const val FOREGROUND_COARSE_STAGE = 1
		private const val FOREGROUND_COARSE_RESULT_STAGE = 2
		private const val FOREGROUND_FINE_STAGE = 3
		private const val FOREGROUND_FINE_NO_ALLOW_AGAIN_STAGE = 6
		private const val BACKGROUND_STAGE = 4
		private const val BACKGROUND_NO_ALLOW_AGAIN_STAGE = 5
		private const val ALL_PERMISSION_STAGE = 7
		// Because this lives in the companion object, the stage outlives a single activity
		// instance. Stage 0 is the only stage at which onResume starts a check.
		private var permissionStage: Int = 0
	}

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		logger.command("onCreate").normal("Action: " + intent.action)

		binding = BindingUtil.bind<LocationPermissionBinding>(this, R.layout.activity_location_permission)
		binding.locationPermissionButton.setOnClickListener(this)

		// A finished flow (6 or 7) or the background explanation stage (4) is reset to 0, so a
		// new launch starts over while other stages carry on.
		when (permissionStage)
		{
			BACKGROUND_STAGE,
			FOREGROUND_FINE_NO_ALLOW_AGAIN_STAGE,
			ALL_PERMISSION_STAGE ->
			{
				// 권한 요청 단계 초기화
				permissionStage = 0
			}
		}
	}

	override fun onResume()
	{
		super.onResume()

		// While a system permission dialog is pending, the stage is non-zero, so the resume that
		// follows it does not request again. The next check then comes from
		// onRequestPermissionsResult.
		when (permissionStage)
		{
			0 ->
			{
				val commandLog = logger.command("onResume")
				checkPermissionResult(commandLog)
			}
		}
	}

	// Coarse, Fine, Background 순서로 권한 승인 여부를 확인하고 다음 단계를 결정함.
	private fun checkPermissionResult(commandLog: CommandLogSession)
	{
		// Permissions are checked in order, and the first missing one decides the stage. Example:
		// at stage 0 with coarse granted and fine missing, the text is set, the stage becomes 3,
		// and fine is requested.
		if (!PermissionUtil.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))
		{
			commandLog.normal("Coarse permission is denied.")

			// 요청 결과 수신 후에도 거절되어 다시 묻지 않음 상태인 경우
			if (permissionStage == FOREGROUND_COARSE_RESULT_STAGE && !PermissionCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION))
			{
				commandLog.normal("Coarse permission is not granted : " + !PermissionCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION))

				binding.locationPermissionTextview.text = getString(R.string.dont_allow_permission_detail)
				binding.locationPermissionButton.visibility = View.VISIBLE
				// At stage 6, the now-visible button opens the app details settings instead of
				// requesting again.
				permissionStage = FOREGROUND_FINE_NO_ALLOW_AGAIN_STAGE
				return
			}

			binding.locationPermissionTextview.text = getString(R.string.allow_permission_detail)
			binding.locationPermissionButton.visibility = View.GONE
			permissionStage = FOREGROUND_COARSE_STAGE

			requestPermissions(commandLog)
			return
		}

		commandLog.normal("Coarse permission is granted.")

		if (!PermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
		{
			commandLog.normal("Fine permission is denied.")

			// 요청 결과 수신 후에도 거절되어 다시 묻지 않음 상태인 경우
			if (permissionStage == BACKGROUND_STAGE && !PermissionCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))
			{
				commandLog.normal("Fine permission is not granted : " + !PermissionCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))

				binding.locationPermissionTextview.text = getString(R.string.dont_allow_permission_detail)
				binding.locationPermissionButton.visibility = View.VISIBLE
				permissionStage = FOREGROUND_FINE_NO_ALLOW_AGAIN_STAGE
				return
			}

			binding.locationPermissionTextview.text = getString(R.string.allow_permission_detail)
			binding.locationPermissionButton.visibility = View.GONE
			permissionStage = FOREGROUND_FINE_STAGE
			requestPermissions(commandLog)
			return
		}

		commandLog.normal("Fine permission is granted.")

		if (!PermissionUtil.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
		{
			commandLog.normal("Background permission is denied.")

			// 요청 결과 수신 후에도 거절되어 다시 묻지 않음 상태인 경우
			if (permissionStage == BACKGROUND_NO_ALLOW_AGAIN_STAGE && !PermissionCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
			{
				commandLog.normal("Background permission is not granted : Background permission(" + !PermissionCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) + ")")

				binding.locationPermissionTextview.text = getString(R.string.dont_allow_permission_detail)
				binding.locationPermissionButton.visibility = View.VISIBLE
				permissionStage = FOREGROUND_FINE_NO_ALLOW_AGAIN_STAGE
				return
			}

			// Background location is not requested automatically. Stage 4 shows the button, and
			// the user's tap starts the background request.
			binding.locationPermissionTextview.text = getString(R.string.dont_allow_background_permission_detail)
			binding.locationPermissionButton.visibility = View.VISIBLE
			permissionStage = BACKGROUND_STAGE
			return
		}

		// 모든 권한 승인 완료 후 권한 요청 activity 종료함.
		commandLog.normal("Background permission is granted.")
		commandLog.normal("All permission is granted")
		// The next onCreate resets stage 7 to 0, so a later launch checks everything again from
		// the start.
		permissionStage = ALL_PERMISSION_STAGE
		finish()
	}

	override fun onClick(view: View?)
	{
		val log = logger.command("onClick")

		// Only the permission button is handled, and what it does depends on the stage. Stages 1,
		// 3 and 4 request permissions, stage 6 opens settings, and any other stage does nothing.
		when (view?.id)
		{
			R.id.location_permission_button ->
			{
				log.normal("Permission button is clicked")

				requestPermissions(log)
			}
		}
	}

	private fun requestPermissions(commandLog: CommandLogSession)
	{
		when (permissionStage)
		{
			FOREGROUND_COARSE_STAGE ->
			{
				commandLog.normal("Coarse request")

				// Coarse and fine are requested as a pair in both the coarse and fine stages,
				// which differ only in request code.
				PermissionCompat.requestPermissions(this,
								   arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
								   REQUEST_FOREGROUND_COARSE)
			}
			FOREGROUND_FINE_NO_ALLOW_AGAIN_STAGE ->
			{
				commandLog.normal("Disallowed : move to detailSetting for app")
				// 사용자가 권한 승인을 거절한 경우 상세 설정으로 이동함.
				val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
					data = Uri.fromParts("package", DeviceAdminHelper.getPackageName(), null)
					// Clearing the task and starting a new one opens settings in a fresh task, and
					// finish closes this screen. Stage 6 stays set, so the next onCreate resets it
					// to 0.
					flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
				}

				startActivity(intent)
				finish()
			}
			FOREGROUND_FINE_STAGE ->
			{
				commandLog.normal("Fine request")
				PermissionCompat.requestPermissions(this,
						arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
						REQUEST_FOREGROUND_FINE)
			}
			BACKGROUND_STAGE ->
			{
				commandLog.normal("Background request")
				// The button is visible at stage 4 only after coarse and fine have both passed, so
				// background location is requested on its own.
				PermissionCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), REQUEST_BACKGROUND)
			}
		}
	}

	// 권한 요청 결과에 따라 단계를 갱신하고 승인 여부를 다시 확인함.
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		val command = logger.command("onRequestPermissionsResult")

		when (requestCode)
		{
			REQUEST_FOREGROUND_COARSE ->
			{
				command.normal("Receive foreground permission result")
				// Each result sets the stage that checkPermissionResult tests for that
				// permission's "don't ask again" case, then runs the check again. Any other
				// request code is ignored.
				permissionStage = FOREGROUND_COARSE_RESULT_STAGE
				checkPermissionResult(command)
			}
			REQUEST_FOREGROUND_FINE ->
			{
				command.normal("Receive foreground permission result")
				permissionStage = BACKGROUND_STAGE
				checkPermissionResult(command)
			}
			REQUEST_BACKGROUND ->
			{
				command.normal("Receive background permission result")
				permissionStage = BACKGROUND_NO_ALLOW_AGAIN_STAGE
				checkPermissionResult(command)
			}

			else ->
			{
			}
		}
	}
}
