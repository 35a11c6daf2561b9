/*
 * Shows the kiosk quick-settings dialog: a list of toggle and shortcut items whose visibility
 * comes from navigation arguments. Each click goes to a companion handler that first runs a
 * StartKioskSettingFunctionEntity(true). The handler then either passes an item key to
 * OverrideRestrictionManager or navigates to a detail screen. Toggle states are read back by
 * syncToggleStates, which requestRefresh schedules on a shared executor whenever a broadcast, the
 * default-network callback, the torch callback or onResume reports a possible change. While the
 * device is enrolled, onResume activates override restrictions and onDestroy clears and
 * deactivates them. Screen-off, the agent's unenrolled and profile-state broadcasts, and dismissal
 * all finish the host activity.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.main

import bindingsupport.FragmentBindingComponent as KioskBindingComponent
import appcontext.ContextHolder as AppContextHolder
import Wc.KioskSettingMainDialogViewBinding
import AGENT.kiosk.KioskExitView
import AGENT.kiosksetting.KioskSettingMainViewModel
import com.lansabex.emm.emmagent.kiosk.settings.ui.main.KioskSettingMainDialogViewModel as KioskSettingSharedViewModel
import com.lansabex.emm.emmagent.R
import AGENT.restriction.OverrideRestrictionManager
import AGENT.inventory.InventoryService
import deviceadmin.DeviceAdminHelper as InputMethodHelper
import com.lansabex.emm.emmagent.common.util.ThreadPools
import AGENT.support.autoCleared
import AGENT.support.autoClearedBroadcastReceiver
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Typeface
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lansabex.emm.emmagent.service.general.function.app.StartKioskSettingFunctionEntity
import javax.inject.Inject

/**
 * Used as a navigation destination: its arguments arrive through navArgs, and the display, sound
 * and flash light items leave through KioskSettingMainDialogFragmentDirections to a detail
 * destination keyed by a string.
 */
class KioskSettingMainDialogFragment : DialogFragment(), KioskExitView {

    /**
     * Shared executor that requestRefresh posts to under the "KioskSetting" tag, so broadcast,
     * network and torch callbacks return at once instead of re-reading every toggle state
     * themselves.
     */
    private val appExecutors = ThreadPools.getInstance()

    /**
     * Navigation arguments resolved lazily on first access in onCreateView; they supply every show
     * flag, so the fragment has to be reached through navigation with these arguments.
     */
    val mainViewModel: KioskSettingMainViewModel by navArgs()

    /**
     * Assigned in onCreateView and read by syncToggleStates; requestRefresh checks that a view
     * exists before that read happens.
     */
    private var binding: KioskSettingMainDialogViewBinding by autoCleared()
    /**
     * Obtained in onViewCreated from the activity's ViewModelProvider, so the instance is shared
     * with other fragments hosted by the same activity.
     */
    private lateinit var viewModel: KioskSettingSharedViewModel

    /**
     * Radio, connectivity and location change actions; the receiver assigned in onViewCreated
     * ignores the intent contents and just calls requestRefresh, so any of these actions leads to
     * a full re-read of all shown toggles.
     */
    private var broadcastReceiver: BroadcastReceiver by autoClearedBroadcastReceiver(IntentFilter().apply {
        addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
    })

    /**
     * Receiver for these actions finishes the host activity, so the kiosk settings close when the
     * screen turns off or the agent broadcasts unenrollment or a profile state change.
     */
    private var screenBroadcastReceiver: BroadcastReceiver by autoClearedBroadcastReceiver(IntentFilter().apply {
        addAction(Intent.ACTION_SCREEN_OFF)
        addAction("com.lansabex.emm.emmagent.intent.action.UNENROLLED")
        addAction("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED")
    }, true)

    /**
     * Registered as the default network callback in onResume and removed in onPause on API 24 and
     * above, so network events refresh the toggles only while resumed; below that level only the
     * CONNECTIVITY_ACTION broadcast covers these changes.
     */
    private var networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            requestRefresh()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            requestRefresh()
        }

        override fun onUnavailable() {
            super.onUnavailable()
            requestRefresh()
        }
    }

    /**
     * Taken from the application-wide context held by AppContextHolder rather than the fragment's
     * context, so it can be created as a field before the fragment is attached.
     */
    private val cameraManager: CameraManager =
        AppContextHolder.getContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * Evaluated once during construction; on a device without a camera flash this stays null,
     * which turns registerTorchCallback and unregisterTorchCallback into no-ops.
     */
    private val torchCallback: CameraManager.TorchCallback? = if (hasFlash()) {
        object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                super.onTorchModeChanged(cameraId, enabled)
                // Only reports for camera id "0" update torchEnabled; torch changes on any other
                // camera id are ignored.
                if ("0" == cameraId) {
                    torchEnabled = enabled
                    requestRefresh()
                }
            }
        }
    } else {
        null
    }

    /**
     * Written only by torchCallback and read only by syncToggleStates; it stays false until a
     * torch callback reports a state.
     */
    private var torchEnabled = false

    /**
     * Handed to DataBindingUtil.inflate so binding adapters in the layout use this fragment-bound
     * component.
     */
    private var bindingComponent: DataBindingComponent = KioskBindingComponent(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog title bar; the layout provides its own header and the cancel button.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.kiosk_setting_main_dialog_view, container, false, bindingComponent)
        // One entity created with true is shared by every item click; the lifecycle methods each
        // build a new entity with false instead.
        val startKioskSettingFunction = StartKioskSettingFunctionEntity(true)

        // Each listener forwards to a companion handler; most handlers pass a key to
        // OverrideRestrictionManager.handleClick, while display, sound and flash light also get
        // this fragment so they can navigate.
        binding.wifiItem.setOnClickListener {
            wifiClick(startKioskSettingFunction, it)
        }
        binding.bluetoothItem.setOnClickListener {
            bluetoothClick(startKioskSettingFunction, it)
        }
        binding.nfcItem.setOnClickListener {
            nfcClick(startKioskSettingFunction, it)
        }
        binding.mobileDataItem.setOnClickListener {
            mobileDataClick(startKioskSettingFunction, it)
        }
        binding.locationItem.setOnClickListener {
            locationClick(startKioskSettingFunction, it)
        }
        binding.airplaneItem.setOnClickListener {
            airplaneClick(startKioskSettingFunction, it)
        }
        binding.mobileHotspotItem.setOnClickListener {
            hotspotClick(startKioskSettingFunction, it)
        }
        binding.blueLightItem.setOnClickListener {
            blueLightClick(startKioskSettingFunction, it)
        }
        binding.screenLockItem.setOnClickListener {
            lockScreenClick(startKioskSettingFunction, it)
        }
        binding.mobileNetworkItem.setOnClickListener {
            mobileNetworkClick(startKioskSettingFunction, it)
        }
        binding.maintenanceItem.setOnClickListener {
            maintenanceClick(startKioskSettingFunction, it)
        }
        binding.languageItem.setOnClickListener {
            languageClick(startKioskSettingFunction, it)
        }
        binding.timeZoneItem.setOnClickListener {
            timeZoneClick(startKioskSettingFunction, it)
        }
        binding.googleAccountItem.setOnClickListener {
            googleAccountClick(startKioskSettingFunction, it)
        }
        binding.smartViewItem.setOnClickListener {
            smartViewClick(startKioskSettingFunction, it)
        }
        binding.accessibilityItem.setOnClickListener {
            accessibilityClick(startKioskSettingFunction, it)
        }
        binding.displayItem.setOnClickListener {
            displayClick(startKioskSettingFunction, this, it)
        }
        binding.soundItem.setOnClickListener {
            soundClick(startKioskSettingFunction, this, it)
        }
        binding.flashLightItem.setOnClickListener {
            flashLightClick(this, startKioskSettingFunction, it)
        }
        binding.cancelButton.apply {
            // Forces a normal typeface on the cancel button whatever style the layout applies.
            setTypeface(null, Typeface.NORMAL)
            setOnClickListener {
                cancelClick(this@KioskSettingMainDialogFragment, it)
            }
        }

        // Copies each visibility flag from the navigation arguments into the binding; the same
        // flags later choose which item drops its divider and which toggles syncToggleStates
        // updates.
        binding.showWifi = mainViewModel.showWifi
        binding.showBluetooth = mainViewModel.showBluetooth
        binding.showNfc = mainViewModel.showNfc
        binding.showMobileData = mainViewModel.showMobileData
        binding.showLocation = mainViewModel.showLocation
        binding.showAirplane = mainViewModel.showAirplane
        binding.showMobileHotspot = mainViewModel.showMobileHotspot
        binding.showFlashLight = mainViewModel.showFlashLight
        binding.showDisplay = mainViewModel.showDisplay
        binding.showBlueLight = mainViewModel.showBlueLight
        binding.showScreenLock = mainViewModel.showScreenLock
        binding.showSound = mainViewModel.showSound
        binding.showMaintenance = mainViewModel.showMaintenance
        binding.showMobileNetwork = mainViewModel.showMobileNetwork
        binding.showLanguage = mainViewModel.showLanguage
        binding.showTimeZone = mainViewModel.showTimeZone
        binding.showAccessibility = mainViewModel.showAccessibility
        binding.showGoogleAccount = mainViewModel.showGoogleAccount
        binding.showSmartView = mainViewModel.showSmartView

        // The last visible item is drawn without a divider
        when {
            // Branches run from the bottom of the list upward, so the first true flag belongs to
            // the last visible item. For example, with smart view and Google account hidden but
            // accessibility shown, only accessibilityItem loses its divider. When every flag is
            // false, no item is changed.
            binding.showSmartView -> binding.smartViewItem.showDivider(false)
            binding.showGoogleAccount -> binding.googleAccountItem.showDivider(false)
            binding.showAccessibility -> binding.accessibilityItem.showDivider(false)
            binding.showTimeZone -> binding.timeZoneItem.showDivider(false)
            binding.showLanguage -> binding.languageItem.showDivider(false)
            binding.showMobileNetwork -> binding.mobileNetworkItem.showDivider(false)
            binding.showMaintenance -> binding.maintenanceItem.showDivider(false)
            binding.showSound -> binding.soundItem.showDivider(false)
            binding.showScreenLock -> binding.screenLockItem.showDivider(false)
            binding.showDisplay -> binding.displayItem.showDivider(false)
            binding.showBlueLight -> binding.blueLightItem.showDivider(false)
            binding.showFlashLight -> binding.flashLightItem.showDivider(false)
            binding.showMobileHotspot -> binding.mobileHotspotItem.showDivider(false)
            binding.showAirplane -> binding.airplaneItem.showDivider(false)
            binding.showLocation -> binding.locationItem.showDivider(false)
            binding.showMobileData -> binding.mobileDataItem.showDivider(false)
            binding.showNfc -> binding.nfcItem.showDivider(false)
            binding.showBluetooth -> binding.bluetoothItem.showDivider(false)
            binding.showWifi -> binding.wifiItem.showDivider(false)
            else -> {}
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity rather than this fragment, so the same instance survives this
        // dialog and is visible to sibling fragments.
        viewModel = ViewModelProvider(requireActivity()).get(KioskSettingSharedViewModel::class.java)
        // Lets LiveData-backed expressions in the layout follow the view lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Receivers are created once the view exists, so the refreshes they trigger find a view to
        // update.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                requestRefresh()
            }
        }

        screenBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                activity?.finish()
            }
        }

        // Paired with unregisterTorchCallback in onDestroyView, so torch events arrive only while
        // a view exists. The null handler makes CameraManager deliver callbacks on the current
        // thread's looper.
        registerTorchCallback()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape and portrait recompute the size; an undefined orientation leaves the
        // window as it is.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE,
            Configuration.ORIENTATION_PORTRAIT -> resizeDialog()
        }
    }

    override fun onStart() {
        super.onStart()

        // Without a dialog there is no window to size, so resizing is skipped.
        if (dialog == null) {
            return
        }

        resizeDialog()
    }

    override fun onResume() {
        super.onResume()

        // registerDefaultNetworkCallback exists only from API 24; onPause uses the same version
        // check to unregister.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            InputMethodHelper.getConnectivityManager().registerDefaultNetworkCallback(networkCallback)
        }

        // Re-reads the toggles on every resume, because states may have changed while the dialog
        // was paused.
        requestRefresh()

        // Only an enrolled device turns override restrictions on; onDestroy undoes this under the
        // same enrollment check.
        if (InventoryService.getDeviceStatus().isEnrolled) {
            OverrideRestrictionManager.setActive(true)
            InventoryService.getGeneralService().executeFunction(StartKioskSettingFunctionEntity(false))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Mirrors onResume: overrides are cleared before being deactivated, and a false function
        // is run again as the dialog goes away.
        if (InventoryService.getDeviceStatus().isEnrolled) {
            OverrideRestrictionManager.clear()
            OverrideRestrictionManager.setActive(false)
            InventoryService.getGeneralService().executeFunction(StartKioskSettingFunctionEntity(false))
        }
    }

    override fun onDestroyView() {
        // Removes the torch callback before the view is torn down, so no refresh is requested for
        // a view that is gone.
        unregisterTorchCallback()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Stops network refreshes while paused; onResume registers the callback again and
            // refreshes immediately.
            InputMethodHelper.getConnectivityManager().unregisterNetworkCallback(networkCallback)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing the dialog also closes the host activity, so the cancel button, which calls
        // dismiss, ends the whole kiosk settings screen.
        activity?.finish()
    }

    /**
     * Sizes the window to 95% of the display width and 80% of its height. For example, a 1080×1920
     * display gives a 1026×1536 dialog, with fractions truncated by toInt.
     */
    private fun resizeDialog() {
        val size = Point()
        requireActivity().windowManager.defaultDisplay.getSize(size)

        dialog?.window!!.setLayout((size.x * 0.95).toInt(), (size.y * 0.8).toInt())
    }

    private fun requestRefresh() {
        // The view check runs on the executor at execution time, so refreshes queued just before
        // the view is destroyed do nothing instead of touching the binding.
        appExecutors.execute("KioskSetting") { if (view != null) syncToggleStates() }
    }

    /**
     * Updates only toggles that are shown, using the same keys the click handlers pass to
     * OverrideRestrictionManager. The flash light reads the locally tracked torchEnabled instead
     * of the manager.
     */
    private fun syncToggleStates() {
        if (binding.showWifi) {
            binding.setWifiEnabled(OverrideRestrictionManager.isEnabled("wifi"))
        }

        if (binding.showBluetooth) {
            binding.setBluetoothEnabled(OverrideRestrictionManager.isEnabled("bluetooth"))
        }

        if (binding.showNfc) {
            binding.setNfcEnabled(OverrideRestrictionManager.isEnabled("nfc"))
        }

        if (binding.showMobileData) {
            binding.setMobileDataEnabled(OverrideRestrictionManager.isEnabled("mobile_data"))
        }

        if (binding.showLocation) {
            binding.setLocationEnabled(OverrideRestrictionManager.isEnabled("location"))
        }

        if (binding.showAirplane) {
            binding.setAirplaneEnabled(OverrideRestrictionManager.isEnabled("airplane"))
        }

        if (binding.showMobileHotspot) {
            binding.setMobileHotspotEnabled(OverrideRestrictionManager.isEnabled("mobile_hotspot"))
        }

        if (binding.showFlashLight) {
            binding.setFlashLightEnabled(torchEnabled)
        }
    }

    private fun hasFlash(): Boolean {
        // Asks the package manager for the camera-flash system feature; both torchCallback
        // creation and flashLightClick depend on this answer.
        return InputMethodHelper.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun registerTorchCallback() {
        torchCallback?.let {
            cameraManager.registerTorchCallback(it, null)
        }
    }

    private fun unregisterTorchCallback() {
        torchCallback?.let {
            cameraManager.unregisterTorchCallback(it)
        }
    }

    /**
     * Handlers are static, so any fragment they need is passed in explicitly. Every item handler
     * except the no-flash branch of flashLightClick first executes the shared start function
     * before acting.
     */
    companion object {
        private fun lockScreenClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("screen_lock")
        }

        private fun mobileNetworkClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("mobile_network")
        }

        private fun maintenanceClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("maintenance")
        }

        private fun languageClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("language")
        }

        private fun timeZoneClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("time_zone")
        }

        private fun googleAccountClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("google_account")
        }

        private fun smartViewClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("smart_view")
        }

        private fun accessibilityClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("accessibility")
        }

        private fun displayClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, fragment: KioskSettingMainDialogFragment, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            // Navigates to the detail destination with the "display" key; soundClick and
            // flashLightClick use the same action with their own keys.
            fragment.findNavController().navigate(KioskSettingMainDialogFragmentDirections.actionToKioskSettingDetail("display"))
        }

        private fun soundClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, fragment: KioskSettingMainDialogFragment, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            fragment.findNavController().navigate(KioskSettingMainDialogFragmentDirections.actionToKioskSettingDetail("sound"))
        }

        private fun wifiClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("wifi")
        }

        private fun flashLightClick(fragment: KioskSettingMainDialogFragment, startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            // With a flash, this behaves like display and sound and opens the detail screen.
            // Without one, it skips the start function and reports the item as unsupported.
            if (fragment.hasFlash()) {
                InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
                fragment.findNavController().navigate(KioskSettingMainDialogFragmentDirections.actionToKioskSettingDetail("flash_light"))
            } else {
                OverrideRestrictionManager.handleUnsupported("flash_light")
            }
        }

        private fun cancelClick(fragment: KioskSettingMainDialogFragment, view: View) {
            // dismiss leads to onDismiss, which finishes the host activity.
            fragment.dismiss()
        }

        private fun bluetoothClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("bluetooth")
        }

        private fun nfcClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("nfc")
        }

        private fun mobileDataClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("mobile_data")
        }

        private fun locationClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("location")
        }

        private fun airplaneClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("airplane")
        }

        private fun hotspotClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            OverrideRestrictionManager.handleClick("mobile_hotspot")
        }

        private fun blueLightClick(startKioskSettingFunction: StartKioskSettingFunctionEntity, view: View) {
            InventoryService.getGeneralService().executeFunction(startKioskSettingFunction)
            // This key is passed exactly as written here; syncToggleStates does not read any blue
            // light state, so this item only acts on click.
            OverrideRestrictionManager.handleClick("blueLight")
        }
    }
}
