package com.lansabex.emm.emmagent;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import Wc.ActivityCheckPolicyComplianceBinding;
import Wc.ActivityEnrollPrivacyPolicyBinding;
import Wc.ActivityEulaBinding;
import Wc.ActivityLocationPermissionBinding;
import Wc.ActivityPasswordLocktaskBinding;
import Wc.ActivityWebLoginViewBinding;
import Wc.DialogSpeedLockBinding;
import Wc.ItemUserAgreementBinding;
import Wc.KioskAboutDialogFragmentBinding;
import Wc.KioskAboutDialogFragmentSw600dpBinding;
import Wc.KioskExitBinding;
import Wc.KioskSettingDetailDisplayFragmentBinding;
import Wc.KioskSettingDetailFlashLightFragmentBinding;
import Wc.KioskSettingDetailSoundFragmentBinding;
import Wc.KioskSettingMainDialogViewBinding;
import Wc.LayoutUnlockDeviceForLocktaskBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout id and its root view's tag to the matching generated binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity matches the sixteen layouts registered below.
     */
    public static final SparseIntArray layoutIdToViewType = new SparseIntArray(16);

    static {
        // Types start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the
        // layout is not handled here.
        layoutIdToViewType.put(R.layout.activity_check_policy_compliance, 1);
        layoutIdToViewType.put(R.layout.activity_enroll_privacy_policy, 2);
        layoutIdToViewType.put(R.layout.activity_eula, 3);
        layoutIdToViewType.put(R.layout.activity_location_permission, 4);
        layoutIdToViewType.put(R.layout.activity_password_locktask, 5);
        layoutIdToViewType.put(R.layout.activity_web_login_view, 6);
        layoutIdToViewType.put(R.layout.dialog_speed_lock, 7);
        layoutIdToViewType.put(R.layout.item_user_agreement, 8);
        layoutIdToViewType.put(R.layout.kiosk_about_dialog_fragment, 9);
        layoutIdToViewType.put(R.layout.layout_unlock_device_for_locktask, 10);
        layoutIdToViewType.put(R.layout.activity_unlock_device, 11);
        layoutIdToViewType.put(R.layout.kiosk_setting_main_dialog_view, 12);
        layoutIdToViewType.put(R.layout.kiosk_setting_detail_display_fragment, 13);
        layoutIdToViewType.put(R.layout.kiosk_setting_detail_flash_light_fragment, 14);
        layoutIdToViewType.put(R.layout.kiosk_setting_detail_sound_fragment, 15);
        layoutIdToViewType.put(R.layout.kiosk_exit_dialog_fragment, 16);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The base adapters mapper is returned as this mapper's only dependency.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int viewType = layoutIdToViewType.get(layoutId);
        // Layouts not in the table give null rather than an error.
        if (viewType <= 0) {
            return null;
        }
        // The tag names the resource folder and variant index of the inflated layout, e.g.
        // "layout-hdpi/activity_eula_0".
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (viewType) {
            case 1:
                // The tag must match exactly; a known layout whose tag names another folder throws
                // instead of returning null.
                if ("layout/activity_check_policy_compliance_0".equals(tag)) {
                    return new ActivityCheckPolicyComplianceBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_policy_compliance is invalid. Received: " + tag);
            case 2:
                if ("layout-hdpi/activity_enroll_privacy_policy_0".equals(tag)) {
                    return new ActivityEnrollPrivacyPolicyBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_enroll_privacy_policy is invalid. Received: " + tag);
            case 3:
                if ("layout-hdpi/activity_eula_0".equals(tag)) {
                    return new ActivityEulaBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_location_permission_0".equals(tag)) {
                    return new ActivityLocationPermissionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_location_permission is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_password_locktask_0".equals(tag)) {
                    return new ActivityPasswordLocktaskBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_password_locktask is invalid. Received: " + tag);
            case 6:
                if ("layout-hdpi/activity_web_login_view_0".equals(tag)) {
                    return new ActivityWebLoginViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_login_view is invalid. Received: " + tag);
            case 7:
                if ("layout-hdpi/dialog_speed_lock_0".equals(tag)) {
                    return new DialogSpeedLockBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_speed_lock is invalid. Received: " + tag);
            case 8:
                if ("layout-hdpi/item_user_agreement_0".equals(tag)) {
                    return new ItemUserAgreementBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_agreement is invalid. Received: " + tag);
            case 9:
                if ("layout/kiosk_about_dialog_fragment_0".equals(tag)) {
                    return new KioskAboutDialogFragmentBinding(dataBindingComponent, view);
                }
                // This layout has a default and an sw600dp variant, each with its own binding
                // class chosen by the tag.
                if ("layout-sw600dp/kiosk_about_dialog_fragment_0".equals(tag)) {
                    return new KioskAboutDialogFragmentSw600dpBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kiosk_about_dialog_fragment is invalid. Received: " + tag);
            case 10:
                if ("layout/layout_unlock_device_for_locktask_0".equals(tag)) {
                    return new LayoutUnlockDeviceForLocktaskBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_unlock_device_for_locktask is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_unlock_device_0".equals(tag)) {
                    return new databinding.ActivityUnlockDeviceBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_unlock_device is invalid. Received: " + tag);
            case 12:
                if ("layout/kiosk_setting_main_dialog_view_0".equals(tag)) {
                    return new KioskSettingMainDialogViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kiosk_setting_main_dialog_view is invalid. Received: " + tag);
            case 13:
                if ("layout/kiosk_setting_detail_display_fragment_0".equals(tag)) {
                    return new KioskSettingDetailDisplayFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kiosk_setting_detail_display_fragment is invalid. Received: " + tag);
            case 14:
                if ("layout/kiosk_setting_detail_flash_light_fragment_0".equals(tag)) {
                    return new KioskSettingDetailFlashLightFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kiosk_setting_detail_flash_light_fragment is invalid. Received: " + tag);
            case 15:
                if ("layout/kiosk_setting_detail_sound_fragment_0".equals(tag)) {
                    return new KioskSettingDetailSoundFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kiosk_setting_detail_sound_fragment is invalid. Received: " + tag);
            case 16:
                if ("layout/kiosk_exit_dialog_fragment_0".equals(tag)) {
                    return new KioskExitBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kiosk_exit_dialog_fragment is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked, and an empty array or unknown layout skips the
        // check; every non-throwing path returns null.
        if (views.length != 0 && layoutIdToViewType.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /** No layout here is looked up by its tag. */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    /** The layouts bind no variables, so there are no BR ids to name. */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
