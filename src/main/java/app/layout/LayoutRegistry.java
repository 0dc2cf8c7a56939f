/*
 * Builds a lookup from layout resource ids to string tags of the form "layout/<layout name>_0"
 * once, when the class is loaded. The static block fills layoutNames through StringUtil.putPair.
 * Each call passes the first id, then the map, then the first tag, followed by a second id and its
 * tag. The map is complete before class initialization finishes, and nothing in this class changes
 * it afterwards.
 */
package app.layout;

import com.dalrilor.gate2.R;

import app.common.StringUtil;

import java.util.HashMap;

public abstract class LayoutRegistry {
    /**
     * The capacity of 44 matches the 44 entries added below. A HashMap asked for 44 gets a 64-slot
     * table, which holds up to 48 entries before it grows, so filling it never triggers a resize.
     */
    public static final HashMap layoutNames = new HashMap(44);

    // Maps each layout id to its binding tag, two layouts per call
    static {
        // Each tag is the layout's resource name with "layout/" before it and "_0" after it, so
        // R.layout.activity_about maps to "layout/activity_about_0".
        StringUtil.putPair(R.layout.activity_about, layoutNames, "layout/activity_about_0", R.layout.activity_add_blacklist,
                "layout/activity_add_blacklist_0");
        StringUtil.putPair(R.layout.activity_balance_bill, layoutNames, "layout/activity_balance_bill_0", R.layout.activity_base_scan,
                "layout/activity_base_scan_0");
        StringUtil.putPair(R.layout.activity_blacklist, layoutNames, "layout/activity_blacklist_0", R.layout.activity_blacklist_nav,
                "layout/activity_blacklist_nav_0");
        StringUtil.putPair(R.layout.activity_contacts, layoutNames, "layout/activity_contacts_0", R.layout.activity_destroy,
                "layout/activity_destroy_0");
        // The pairs run in alphabetical order of layout name: the activity layouts first, then the
        // dialogs, then the ocr layouts.
        StringUtil.putPair(R.layout.activity_devices_remark, layoutNames, "layout/activity_devices_remark_0",
                R.layout.activity_face_outbound, "layout/activity_face_outbound_0");
        StringUtil.putPair(R.layout.activity_face_outbound_nav, layoutNames, "layout/activity_face_outbound_nav_0",
                R.layout.activity_face_query_group, "layout/activity_face_query_group_0");
        StringUtil.putPair(R.layout.activity_face_query_group_nav, layoutNames, "layout/activity_face_query_group_nav_0",
                R.layout.activity_face_query_record, "layout/activity_face_query_record_0");
        StringUtil.putPair(R.layout.activity_face_query_record_nav, layoutNames, "layout/activity_face_query_record_nav_0",
                R.layout.activity_image_show, "layout/activity_image_show_0");
        // The keys are the integer resource ids, so a lookup needs the R.layout constant; the
        // layout name appears only inside the tag string.
        StringUtil.putPair(R.layout.activity_inventory, layoutNames, "layout/activity_inventory_0", R.layout.activity_new_scan_inbound,
                "layout/activity_new_scan_inbound_0");
        StringUtil.putPair(R.layout.activity_ou_bound, layoutNames, "layout/activity_ou_bound_0", R.layout.activity_password,
                "layout/activity_password_0");
        StringUtil.putPair(R.layout.activity_privacy_policy, layoutNames, "layout/activity_privacy_policy_0",
                R.layout.activity_query_record, "layout/activity_query_record_0");
        StringUtil.putPair(R.layout.activity_query_record_nav, layoutNames, "layout/activity_query_record_nav_0",
                R.layout.activity_recharge, "layout/activity_recharge_0");
        StringUtil.putPair(R.layout.activity_recharge_play, layoutNames, "layout/activity_recharge_play_0",
                R.layout.activity_recharge_record, "layout/activity_recharge_record_0");
        StringUtil.putPair(R.layout.activity_register, layoutNames, "layout/activity_register_0", R.layout.activity_reset_password,
                "layout/activity_reset_password_0");
        StringUtil.putPair(R.layout.activity_send_new_sms, layoutNames, "layout/activity_send_new_sms_0", R.layout.activity_settings,
                "layout/activity_settings_0");
        StringUtil.putPair(R.layout.activity_sms_dialogue, layoutNames, "layout/activity_sms_dialogue_0", R.layout.activity_sms_list,
                "layout/activity_sms_list_0");
        StringUtil.putPair(R.layout.activity_statistics_query, layoutNames, "layout/activity_statistics_query_0",
                R.layout.activity_statistics_query_nav, "layout/activity_statistics_query_nav_0");
        StringUtil.putPair(R.layout.activity_submit_in_bound, layoutNames, "layout/activity_submit_in_bound_0",
                R.layout.activity_waybill_detail, "layout/activity_waybill_detail_0");
        StringUtil.putPair(R.layout.activity_waybill_query, layoutNames, "layout/activity_waybill_query_0",
                R.layout.activity_waybill_query_nav, "layout/activity_waybill_query_nav_0");
        // From this call on the tags move from activity layouts to dialog layouts, in the same tag
        // format.
        StringUtil.putPair(R.layout.activity_webview, layoutNames, "layout/activity_webview_0", R.layout.dialog_query_criteria,
                "layout/dialog_query_criteria_0");
        StringUtil.putPair(R.layout.dialog_scan_out_bound_info, layoutNames, "layout/dialog_scan_out_bound_info_0",
                R.layout.dialog_select_scan, "layout/dialog_select_scan_0");
        // This is the twenty-second and last call. With two layouts per call and all ids distinct,
        // the map ends with 44 entries.
        StringUtil.putPair(R.layout.ocr_dialog_modify, layoutNames, "layout/ocr_dialog_modify_0", R.layout.ocr_last_page_info,
                "layout/ocr_last_page_info_0");
    }
}
