/*
 * Turns an Android layout resource id plus its inflated root view into the matching
 * ViewDataBinding object. A static SparseIntArray first maps each known resource id to a dense
 * local number from 1 to 44. getDataBinder then switches on that number and checks that the root
 * view's tag is the exact expected string. It either calls a binding constructor that takes the
 * view, or builds the binding from an Object[] of child views read by fixed index, attaches it to
 * the view under R.id.dataBinding and calls invalidateAll. getLayoutId goes the other way, from a
 * tag string to a resource id through LayoutRegistry.layoutNames, convertBrIdToString names six
 * variable ids, and collectDependencies adds the data binding library's own mapper.
 */
package com.dalrilor.gate2;

import util.StringUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;



import app.layout.LayoutRegistry;

import app.ui.binding.AboutBinding;
import app.ui.binding.BillcodeBinding;
import app.ui.binding.BillcodeQueryBindingImpl;
import app.ui.binding.CameraBinding;
import app.ui.binding.CameraScanBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ContentDrawerBinding;
import app.ui.binding.DayQueryBinding;
import app.ui.binding.DevEditBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.DrawerBinding;
import app.ui.binding.DrawerNavBinding;
import app.ui.binding.DrawerNavBindingImpl;
import app.ui.binding.FaceQueryBinding;
import app.ui.binding.FaceQueryBindingImpl;
import app.ui.binding.FaceQueryGroupActivityBinding;
import app.ui.binding.FaceQueryGroupNavActivityBinding;
import app.ui.binding.FaceSearchBinding;
import app.ui.binding.IdQueryBinding;
import app.ui.binding.ImageSingleBinding;
import app.ui.binding.IpSettingsBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.LogisticsItemBinding;
import app.ui.binding.MainDrawerBinding;
import app.ui.binding.ParcelQueryBinding;
import app.ui.binding.PostBinding;
import app.ui.binding.RechargeListBindingImpl;
import app.ui.binding.RechargePlayActivityBinding;
import app.ui.binding.RecordListBinding;
import app.ui.binding.RecyclerTipsBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.ScanBinding;
import app.ui.binding.ScanCaptureBinding;
import app.ui.binding.SmsBinding;
import app.ui.binding.SmsBlacklistEditBinding;
import app.ui.binding.SwipeListBindingImpl;
import app.ui.binding.SwipeRecyclerBinding;
import app.ui.binding.TakeParcelBinding;
import app.ui.binding.TimeSearchBinding;
import app.ui.binding.WaybillDetailBindingImpl;
import app.ui.binding.WaybillQueryActivityBinding;
import app.ui.binding.WaybillQueryBinding;
import app.ui.binding.WebViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The LAYOUT_ constants run densely from 1 to 44 with no gaps or repeats, and are used only as
 * keys in layoutIds and as switch labels. Zero is deliberately left unused because
 * SparseIntArray.get returns 0 for a missing key. Adding a layout therefore takes three matching
 * edits: a new constant, a put in the static block, and a case in getDataBinder. If any one is
 * missing, the layout either falls through to null or hits no case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYADDBLACKLIST = 2;
  private static final int LAYOUT_ACTIVITYBALANCEBILL = 3;
  private static final int LAYOUT_ACTIVITYBASESCAN = 4;
  private static final int LAYOUT_ACTIVITYBLACKLIST = 5;
  private static final int LAYOUT_ACTIVITYBLACKLISTNAV = 6;
  private static final int LAYOUT_ACTIVITYCONTACTS = 7;
  private static final int LAYOUT_ACTIVITYDESTROY = 8;
  private static final int LAYOUT_ACTIVITYDEVICESREMARK = 9;
  private static final int LAYOUT_ACTIVITYFACEOUTBOUND = 10;
  private static final int LAYOUT_ACTIVITYFACEOUTBOUNDNAV = 11;
  private static final int LAYOUT_ACTIVITYFACEQUERYGROUP = 12;
  private static final int LAYOUT_ACTIVITYFACEQUERYGROUPNAV = 13;
  private static final int LAYOUT_ACTIVITYFACEQUERYRECORD = 14;
  private static final int LAYOUT_ACTIVITYFACEQUERYRECORDNAV = 15;
  private static final int LAYOUT_ACTIVITYIMAGESHOW = 16;
  private static final int LAYOUT_ACTIVITYINVENTORY = 17;
  private static final int LAYOUT_ACTIVITYNEWSCANINBOUND = 18;
  private static final int LAYOUT_ACTIVITYOUBOUND = 19;
  private static final int LAYOUT_ACTIVITYPASSWORD = 20;
  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 21;
  private static final int LAYOUT_ACTIVITYQUERYRECORD = 22;
  private static final int LAYOUT_ACTIVITYQUERYRECORDNAV = 23;
  private static final int LAYOUT_ACTIVITYRECHARGE = 24;
  private static final int LAYOUT_ACTIVITYRECHARGEPLAY = 25;
  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 26;
  private static final int LAYOUT_ACTIVITYREGISTER = 27;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 28;
  private static final int LAYOUT_ACTIVITYSENDNEWSMS = 29;
  private static final int LAYOUT_ACTIVITYSETTINGS = 30;
  private static final int LAYOUT_ACTIVITYSMSDIALOGUE = 31;
  private static final int LAYOUT_ACTIVITYSMSLIST = 32;
  private static final int LAYOUT_ACTIVITYSTATISTICSQUERY = 33;
  private static final int LAYOUT_ACTIVITYSTATISTICSQUERYNAV = 34;
  private static final int LAYOUT_ACTIVITYSUBMITINBOUND = 35;
  private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 36;
  private static final int LAYOUT_ACTIVITYWAYBILLQUERY = 37;
  private static final int LAYOUT_ACTIVITYWAYBILLQUERYNAV = 38;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 39;
  private static final int LAYOUT_DIALOGQUERYCRITERIA = 40;
  private static final int LAYOUT_DIALOGSCANOUTBOUNDINFO = 41;
  private static final int LAYOUT_DIALOGSELECTSCAN = 42;
  private static final int LAYOUT_OCRDIALOGMODIFY = 43;
  private static final int LAYOUT_OCRLASTPAGEINFO = 44;

  /**
   * The table is keyed by the R.layout resource id and holds the local case number. Its initial
   * capacity of 44 equals the number of puts in the static block, so filling it needs no growth.
   * It is public, static and mutable, so every mapper instance and any outside caller share this
   * one table. A put from elsewhere would change which case getDataBinder picks for that resource
   * id.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(44);

  static {
    // This runs once, at class initialization, before any method can read layoutIds. Each resource
    // id must appear only once: a second put for the same key would overwrite the first mapping,
    // because SparseIntArray keeps one value per key.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_add_blacklist, LAYOUT_ACTIVITYADDBLACKLIST);
    layoutIds.put(R.layout.activity_balance_bill, LAYOUT_ACTIVITYBALANCEBILL);
    layoutIds.put(R.layout.activity_base_scan, LAYOUT_ACTIVITYBASESCAN);
    layoutIds.put(R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    layoutIds.put(R.layout.activity_blacklist_nav, LAYOUT_ACTIVITYBLACKLISTNAV);
    layoutIds.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    layoutIds.put(R.layout.activity_destroy, LAYOUT_ACTIVITYDESTROY);
    layoutIds.put(R.layout.activity_devices_remark, LAYOUT_ACTIVITYDEVICESREMARK);
    layoutIds.put(R.layout.activity_face_outbound, LAYOUT_ACTIVITYFACEOUTBOUND);
    layoutIds.put(R.layout.activity_face_outbound_nav, LAYOUT_ACTIVITYFACEOUTBOUNDNAV);
    layoutIds.put(R.layout.activity_face_query_group, LAYOUT_ACTIVITYFACEQUERYGROUP);
    layoutIds.put(R.layout.activity_face_query_group_nav, LAYOUT_ACTIVITYFACEQUERYGROUPNAV);
    layoutIds.put(R.layout.activity_face_query_record, LAYOUT_ACTIVITYFACEQUERYRECORD);
    layoutIds.put(R.layout.activity_face_query_record_nav, LAYOUT_ACTIVITYFACEQUERYRECORDNAV);
    layoutIds.put(R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    layoutIds.put(R.layout.activity_inventory, LAYOUT_ACTIVITYINVENTORY);
    layoutIds.put(R.layout.activity_new_scan_inbound, LAYOUT_ACTIVITYNEWSCANINBOUND);
    layoutIds.put(R.layout.activity_ou_bound, LAYOUT_ACTIVITYOUBOUND);
    layoutIds.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    layoutIds.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    layoutIds.put(R.layout.activity_query_record, LAYOUT_ACTIVITYQUERYRECORD);
    layoutIds.put(R.layout.activity_query_record_nav, LAYOUT_ACTIVITYQUERYRECORDNAV);
    layoutIds.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    layoutIds.put(R.layout.activity_recharge_play, LAYOUT_ACTIVITYRECHARGEPLAY);
    layoutIds.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIds.put(R.layout.activity_send_new_sms, LAYOUT_ACTIVITYSENDNEWSMS);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.activity_sms_dialogue, LAYOUT_ACTIVITYSMSDIALOGUE);
    layoutIds.put(R.layout.activity_sms_list, LAYOUT_ACTIVITYSMSLIST);
    layoutIds.put(R.layout.activity_statistics_query, LAYOUT_ACTIVITYSTATISTICSQUERY);
    layoutIds.put(R.layout.activity_statistics_query_nav, LAYOUT_ACTIVITYSTATISTICSQUERYNAV);
    layoutIds.put(R.layout.activity_submit_in_bound, LAYOUT_ACTIVITYSUBMITINBOUND);
    layoutIds.put(R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
    layoutIds.put(R.layout.activity_waybill_query, LAYOUT_ACTIVITYWAYBILLQUERY);
    layoutIds.put(R.layout.activity_waybill_query_nav, LAYOUT_ACTIVITYWAYBILLQUERYNAV);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.dialog_query_criteria, LAYOUT_DIALOGQUERYCRITERIA);
    layoutIds.put(R.layout.dialog_scan_out_bound_info, LAYOUT_DIALOGSCANOUTBOUNDINFO);
    layoutIds.put(R.layout.dialog_select_scan, LAYOUT_DIALOGSELECTSCAN);
    layoutIds.put(R.layout.ocr_dialog_modify, LAYOUT_OCRDIALOGMODIFY);
    layoutIds.put(R.layout.ocr_last_page_info, LAYOUT_OCRLASTPAGEINFO);
  }

  /**
   * Returns a new list holding exactly one further mapper, the one from
   * androidx.databinding.library.baseAdapters. The initial capacity of 1 matches that single
   * entry. A fresh list and a fresh mapper instance are built on every call.
   */
  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view to its binding. The component argument is never forwarded: every
   * constructor below receives null in its place or is not given it at all. For a known layout, a
   * null tag throws RuntimeException and a wrong tag throws IllegalArgumentException; only an
   * unknown resource id returns null. Cases follow one of two shapes. In the first, a constructor
   * takes just the view. In the second, views are pulled from an array by index and cast, the
   * binding is constructed, its flag word is set, tags are cleared, it is stored on the view, and
   * invalidateAll is called last.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local case number. For example,
    // R.layout.activity_blacklist gives 5, which selects LAYOUT_ACTIVITYBLACKLIST. An id that was
    // never put gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This guard is the membership test. Since every stored value is at least 1, an unmapped id
    // (value 0) skips the tag check and the whole switch and reaches return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped. A view inflated from some
      // other layout is therefore never required to carry a tag.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, so control reaches the final return null only when
      // the resource id was unmapped. A mapped value with no matching case would also end there,
      // though none exists today.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The comparison is String.equals on the literal, so the tag must be a String with
          // exactly this content. A tag object of any other type, or a string differing in case,
          // suffix or prefix, fails the check and falls into the throw below.
          if("layout/activity_about_0".equals(tag)) {
            return new AboutBinding(view);
          }
          // The same layout id with a mismatched tag is a hard error, not a null result. Callers
          // therefore cannot use this method to probe whether a view belongs to a layout: a wrong
          // tag on a mapped layout throws.
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_about is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDBLACKLIST: {
          if("layout/activity_add_blacklist_0".equals(tag)) {
            return new FaceQueryBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_add_blacklist is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBALANCEBILL: {
          if("layout/activity_balance_bill_0".equals(tag)) {
            return new RecordListBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_balance_bill is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBASESCAN: {
          if("layout/activity_base_scan_0".equals(tag)) {
            return new CameraScanBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_base_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if("layout/activity_blacklist_0".equals(tag)) {
            // The 3 passed here equals the number of slots read below (indexes 0 to 2). The last
            // argument is the binding class's own static id table. This array-assembly shape is
            // shared by the six drawer cases (activity_blacklist, activity_face_outbound,
            // activity_face_query_record, activity_query_record, activity_statistics_query and
            // activity_waybill_query), which differ only in binding class and id table.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 3, null, DrawerNavBinding.sViewsWithIds);
            // Slots are cast by position. A view of another type at that slot throws
            // ClassCastException before any binding exists, so nothing has been attached to the
            // view yet when that happens.
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            NavigationView navigationView = (NavigationView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            // The constructor order (drawer, navigation, recycler) is not the slot order. The
            // navigation view comes from slot 2 and the recycler from slot 1, so changing the
            // layout or the id table means checking each index here, not just the argument list.
            DrawerNavBinding binding = new DrawerNavBinding(null, view, drawerLayout, navigationView, recyclerView);
            // -1L sets all 64 bits of the flag word. The field is called mDirtyFlags in this class
            // and in PostBinding, and dirtyFlags in the other assembled bindings, so copying a
            // case to a new binding class needs the right field name.
            binding.mDirtyFlags = -1L;
            // View.setTag(null) clears the plain tag on the binding's drawer view. The keyed tag
            // set on the next line is a separate slot, so it is not affected.
            binding.drawerLayout.setTag(null);
            // The binding is stored on the root view under the R.id.dataBinding key before
            // invalidateAll runs. Anything invalidateAll triggers can therefore already find the
            // binding through the view.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_blacklist is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBLACKLISTNAV: {
          if("layout/activity_blacklist_nav_0".equals(tag)) {
            return new IdQueryBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_blacklist_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if("layout/activity_contacts_0".equals(tag)) {
            // Nine slots (0 to 8) are read from the array for this layout, using
            // SmsBlacklistEditBinding's id table.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 9, null, SmsBlacklistEditBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Button firstButton = (Button) bindings[8];
            EditText firstInput = (EditText) bindings[2];
            // views not handed to the binding are still type-checked
            TextInputLayout firstInputLayout = (TextInputLayout) bindings[5];
            EditText secondInput = (EditText) bindings[1];
            TextInputLayout secondInputLayout = (TextInputLayout) bindings[4];
            EditText thirdInput = (EditText) bindings[3];
            TextInputLayout thirdInputLayout = (TextInputLayout) bindings[6];
            Button secondButton = (Button) bindings[7];
            // Six of the nine views are handed to the constructor: root 0, button 8, inputs 2, 1
            // and 3, and button 7. The three TextInputLayouts in slots 4, 5 and 6 are only cast.
            SmsBlacklistEditBinding binding = new SmsBlacklistEditBinding(null, view, rootLayout, firstButton, firstInput, secondInput, thirdInput, secondButton);
            binding.dirtyFlags = -1L;
            // The tag is cleared on the root and on the three inputs, reached through the
            // binding's fields rootLayout, nameInput, phoneInput and remarkInput. The views that
            // were only cast keep whatever tag they had.
            binding.rootLayout.setTag(null);
            binding.nameInput.setTag(null);
            binding.phoneInput.setTag(null);
            binding.remarkInput.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_contacts is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDESTROY: {
          if("layout/activity_destroy_0".equals(tag)) {
            return new LoginFormBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_destroy is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDEVICESREMARK: {
          if("layout/activity_devices_remark_0".equals(tag)) {
            return new DevEditBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_devices_remark is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFACEOUTBOUND: {
          if("layout/activity_face_outbound_0".equals(tag)) {
            // This has the same three-slot drawer shape as activity_blacklist, but builds a
            // DrawerNavBindingImpl from its own viewsWithIds table and sets dirtyFlags rather than
            // mDirtyFlags.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 3, null, DrawerNavBindingImpl.viewsWithIds);
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            NavigationView navigationView = (NavigationView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            DrawerNavBindingImpl binding = new DrawerNavBindingImpl(null, view, drawerLayout, navigationView, recyclerView);
            binding.dirtyFlags = -1L;
            binding.drawerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_face_outbound is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFACEOUTBOUNDNAV: {
          if("layout/activity_face_outbound_nav_0".equals(tag)) {
            return new FaceQueryBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_face_outbound_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFACEQUERYGROUP: {
          if("layout/activity_face_query_group_0".equals(tag)) {
            // Six slots (0 to 5) are read from FaceQueryGroupActivityBinding.viewIds. All six
            // views reach the constructor.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 6, null, FaceQueryGroupActivityBinding.viewIds);
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            TextView textView = (TextView) bindings[3];
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            TouchImageView imageView = (TouchImageView) bindings[2];
            NavigationView navigationView = (NavigationView) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            // The argument order here maps to slots 0, 3, 1, 2, 5 and 4. For example, the TextView
            // comes from slot 3 and the LinearLayout from slot 1, and slot 2 is cast to
            // TouchImageView rather than a plain ImageView.
            FaceQueryGroupActivityBinding binding = new FaceQueryGroupActivityBinding(null, view, drawerLayout, textView, linearLayout, imageView, navigationView, recyclerView);
            binding.dirtyFlags = -1L;
            binding.drawerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_face_query_group is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFACEQUERYGROUPNAV: {
          if("layout/activity_face_query_group_nav_0".equals(tag)) {
            return new FaceQueryGroupNavActivityBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_face_query_group_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFACEQUERYRECORD: {
          if("layout/activity_face_query_record_0".equals(tag)) {
            // This is the drawer shape again, reading three slots through
            // DrawerBinding.viewIndexes.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 3, null, DrawerBinding.viewIndexes);
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            NavigationView navigationView = (NavigationView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            DrawerBinding binding = new DrawerBinding(null, view, drawerLayout, navigationView, recyclerView);
            binding.dirtyFlags = -1L;
            binding.drawerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_face_query_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFACEQUERYRECORDNAV: {
          if("layout/activity_face_query_record_nav_0".equals(tag)) {
            return new FaceSearchBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_face_query_record_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYIMAGESHOW: {
          if("layout/activity_image_show_0".equals(tag)) {
            return new ImageSingleBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_image_show is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINVENTORY: {
          if("layout/activity_inventory_0".equals(tag)) {
            return new ScanBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_inventory is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSCANINBOUND: {
          if("layout/activity_new_scan_inbound_0".equals(tag)) {
            return new ScanCaptureBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_new_scan_inbound is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOUBOUND: {
          if("layout/activity_ou_bound_0".equals(tag)) {
            return new CameraBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_ou_bound is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if("layout/activity_password_0".equals(tag)) {
            return new ChangePasswordBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if("layout/activity_privacy_policy_0".equals(tag)) {
            return new DialogBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_privacy_policy is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYQUERYRECORD: {
          if("layout/activity_query_record_0".equals(tag)) {
            // This is the drawer shape again, reading three slots through
            // ContentDrawerBinding.sViewsWithIds.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 3, null, ContentDrawerBinding.sViewsWithIds);
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            NavigationView navigationView = (NavigationView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            ContentDrawerBinding binding = new ContentDrawerBinding(null, view, drawerLayout, navigationView, recyclerView);
            binding.dirtyFlags = -1L;
            binding.drawerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_query_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYQUERYRECORDNAV: {
          if("layout/activity_query_record_nav_0".equals(tag)) {
            return new BillcodeQueryBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_query_record_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if("layout/activity_recharge_0".equals(tag)) {
            return new RechargeListBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_recharge is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECHARGEPLAY: {
          if("layout/activity_recharge_play_0".equals(tag)) {
            return new RechargePlayActivityBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_recharge_play is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECHARGERECORD: {
          if("layout/activity_recharge_record_0".equals(tag)) {
            return new TimeSearchBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_recharge_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_register is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if("layout/activity_reset_password_0".equals(tag)) {
            return new RegisterBinding2(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_reset_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSENDNEWSMS: {
          if("layout/activity_send_new_sms_0".equals(tag)) {
            // Eleven slots (0 to 10) are read through SmsBinding.VIEW_IDS.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 11, null, SmsBinding.VIEW_IDS);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Spinner spinner = (Spinner) bindings[5];
            TextView firstText = (TextView) bindings[1];
            // Slot 3 is cast to plain View, so any view type passes there. Slots 3, 4 and 7 (this
            // view, the LinearLayout and the TextInputLayout) are cast but not given to the
            // constructor.
            View divider = (View) bindings[3];
            EditText firstInput = (EditText) bindings[6];
            LinearLayout linearLayout = (LinearLayout) bindings[4];
            ImageView imageView = (ImageView) bindings[9];
            Button button = (Button) bindings[10];
            TextView secondText = (TextView) bindings[2];
            EditText secondInput = (EditText) bindings[8];
            TextInputLayout inputLayout = (TextInputLayout) bindings[7];
            // Eight views reach the constructor, from slots 0, 5, 1, 6, 9, 10, 2 and 8 in argument
            // order.
            SmsBinding binding = new SmsBinding(null, view, rootLayout, spinner, firstText, firstInput, imageView, button, secondText, secondInput);
            binding.dirtyFlags = -1L;
            // Only one tag is cleared here, on the view held in the binding's smsContentLayout
            // field.
            binding.smsContentLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_send_new_sms is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new IpSettingsBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSMSDIALOGUE: {
          if("layout/activity_sms_dialogue_0".equals(tag)) {
            // Ten slots (0 to 9) are read through PostBinding.sViewsWithIds. Here the root
            // ConstraintLayout is slot 0 and the CardView is slot 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 10, null, PostBinding.sViewsWithIds);
            CardView cardView = (CardView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            EditText input = (EditText) bindings[8];
            TextView firstText = (TextView) bindings[2];
            LinearLayout linearLayout = (LinearLayout) bindings[6];
            TextView secondText = (TextView) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            TextView thirdText = (TextView) bindings[4];
            ImageView imageView = (ImageView) bindings[7];
            Button button = (Button) bindings[9];
            // Nine views reach the constructor: slots 1, 0, 8, 2, 3, 5, 4, 7 and 9. The
            // LinearLayout in slot 6 is only cast.
            PostBinding binding = new PostBinding(null, view, cardView, rootLayout, input, firstText, secondText, recyclerView, thirdText, imageView, button);
            binding.mDirtyFlags = -1L;
            // The tag is cleared on the view in the binding's linearLayout field. Like
            // DrawerNavBinding, this class names its flag word mDirtyFlags.
            binding.linearLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_sms_dialogue is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSMSLIST: {
          if("layout/activity_sms_list_0".equals(tag)) {
            return new SwipeRecyclerBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_sms_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTATISTICSQUERY: {
          if("layout/activity_statistics_query_0".equals(tag)) {
            // This is the drawer shape again, reading three slots through
            // MainDrawerBinding.sViewsWithIds.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 3, null, MainDrawerBinding.sViewsWithIds);
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            NavigationView navigationView = (NavigationView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            MainDrawerBinding binding = new MainDrawerBinding(null, view, drawerLayout, navigationView, recyclerView);
            binding.dirtyFlags = -1L;
            binding.drawerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_statistics_query is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTATISTICSQUERYNAV: {
          if("layout/activity_statistics_query_nav_0".equals(tag)) {
            return new DayQueryBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_statistics_query_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUBMITINBOUND: {
          if("layout/activity_submit_in_bound_0".equals(tag)) {
            return new SwipeListBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_submit_in_bound is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWAYBILLDETAIL: {
          if("layout/activity_waybill_detail_0".equals(tag)) {
            return new WaybillDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_waybill_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWAYBILLQUERY: {
          if("layout/activity_waybill_query_0".equals(tag)) {
            // This is the drawer shape again, reading three slots through
            // WaybillQueryActivityBinding.viewIds.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 3, null, WaybillQueryActivityBinding.viewIds);
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            NavigationView navigationView = (NavigationView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            WaybillQueryActivityBinding binding = new WaybillQueryActivityBinding(null, view, drawerLayout, navigationView, recyclerView);
            binding.dirtyFlags = -1L;
            binding.drawerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_waybill_query is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWAYBILLQUERYNAV: {
          if("layout/activity_waybill_query_nav_0".equals(tag)) {
            return new WaybillQueryBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_waybill_query_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for activity_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGQUERYCRITERIA: {
          if("layout/dialog_query_criteria_0".equals(tag)) {
            return new ParcelQueryBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for dialog_query_criteria is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSCANOUTBOUNDINFO: {
          if("layout/dialog_scan_out_bound_info_0".equals(tag)) {
            return new TakeParcelBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for dialog_scan_out_bound_info is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTSCAN: {
          if("layout/dialog_select_scan_0".equals(tag)) {
            return new RecyclerTipsBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for dialog_select_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_OCRDIALOGMODIFY: {
          if("layout/ocr_dialog_modify_0".equals(tag)) {
            return new BillcodeBinding(view);
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for ocr_dialog_modify is invalid. Received: ", tag));
        }
        case  LAYOUT_OCRLASTPAGEINFO: {
          if("layout/ocr_last_page_info_0".equals(tag)) {
            // Ten slots (0 to 9) are read through LogisticsItemBinding.sViewsWithIds. In this
            // layout the root is a LinearLayout in slot 0.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.h(view, 10, null, LogisticsItemBinding.sViewsWithIds);
            TextView firstText = (TextView) bindings[2];
            TextView secondText = (TextView) bindings[4];
            TextView thirdText = (TextView) bindings[3];
            Button firstButton = (Button) bindings[8];
            ImageView firstImage = (ImageView) bindings[9];
            ImageView secondImage = (ImageView) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView fourthText = (TextView) bindings[6];
            TextView fifthText = (TextView) bindings[5];
            Button secondButton = (Button) bindings[7];
            // Eight views reach the constructor: slots 2, 4, 8, 9, 1, 0, 6 and 7. The TextViews in
            // slots 3 and 5 are cast but not passed on.
            LogisticsItemBinding binding = new LogisticsItemBinding(null, view, firstText, secondText, firstButton, firstImage, secondImage, rootLayout, fourthText, secondButton);
            binding.dirtyFlags = -1L;
            // The tag is cleared on the view in the binding's container field, before the binding
            // is stored on the root view.
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // The flag word is written a second time, under the binding's own monitor, after the
            // binding has been stored on the view. This case alone does that; the other assembled
            // cases write the flag word only once.
            synchronized(binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtil.concat("The tag for ocr_last_page_info is invalid. Received: ", tag));
        }
      }
    }
    // Null here means only that the resource id is not in layoutIds. Failures for mapped layouts
    // surface as exceptions instead.
    return null;
  }

  /**
   * The multi-view overload returns null for an empty array, and otherwise inspects only views[0].
   * For a mapped layout, a null tag on that first view throws RuntimeException. No path in this
   * method returns a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Exiting on length 0 comes before the views[0] read below and keeps that read in bounds.
    if(views.length == 0) {
      return null;
    }
    // The same membership test as the single-view overload: 0 means unmapped, so the tag is never
    // read for unknown layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id. Both a null tag and an unknown tag give 0, the
   * same "none" value that layoutIds uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The lookup goes through LayoutRegistry.layoutNames, a separate table from layoutIds, and
    // casts the result to Integer. A value of any other type there would throw ClassCastException.
    Integer tmpVal = (Integer) LayoutRegistry.layoutNames.get(tag);
    // A found Integer is unboxed to int. A missing key yields 0 rather than null, so callers never
    // receive a null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The BR names of this module, for the runtime's messages (the generated InnerBrLookup).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The array is rebuilt on every call, and each id is its index into it. For example, 0 gives
    // "_all" and 4 gives "viewModel".
    String[] keys = {"_all", "blacklist", "record", "queryListener", "viewModel", "waybill"};
    // Both bounds are checked, so -1 and 6 (the array has six entries) return null instead of
    // throwing ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < keys.length ? keys[localId] : null;
  }
}
