/*
 * Maps the app's 57 layout resource ids and view tags to their data binding classes, and maps
 * binding-variable ids back to their names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 57, and the single-view
 * getDataBinder switches on that number. The root view's tag must then equal "layout/<layout
 * name>_0" before the matching BindingImpl is built. getLayoutId works the other way, from that
 * tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. Every table is filled once in a static initializer and only read after that,
 * and collectDependencies returns a mapper from the library's baseAdapters package as the one
 * dependency.
 */
package com.wb.em;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.databinding.ActivityBindPhoneBindingImpl;
import com.wb.em.databinding.ActivityCategoryBindingImpl;
import com.wb.em.databinding.ActivityConvertCashBindingImpl;
import com.wb.em.databinding.ActivityDayTaskBindingImpl;
import com.wb.em.databinding.ActivityEditHeadBindingImpl;
import com.wb.em.databinding.ActivityEditPasswordBindingImpl;
import com.wb.em.databinding.ActivityEmoticonShowBindingImpl;
import com.wb.em.databinding.ActivityForgetPasswordBindingImpl;
import com.wb.em.databinding.ActivityImagePreviewBindingImpl;
import com.wb.em.databinding.ActivityIncomeRecordBindingImpl;
import com.wb.em.databinding.ActivityLoginBindingImpl;
import com.wb.em.databinding.ActivityLoginHomeBindingImpl;
import com.wb.em.databinding.ActivityLoginPhoneBindingImpl;
import com.wb.em.databinding.ActivityMainBindingImpl;
import com.wb.em.databinding.ActivityMusicBindingImpl;
import com.wb.em.databinding.ActivityMyTeamBindingImpl;
import com.wb.em.databinding.ActivityRecommenderBindingImpl;
import com.wb.em.databinding.ActivityRegisterBindingImpl;
import com.wb.em.databinding.ActivitySearchBindingImpl;
import com.wb.em.databinding.ActivitySearchResultBindingImpl;
import com.wb.em.databinding.ActivitySettingBindingImpl;
import com.wb.em.databinding.ActivityShareBindingImpl;
import com.wb.em.databinding.ActivitySignInBindingImpl;
import com.wb.em.databinding.ActivitySplashBindingImpl;
import com.wb.em.databinding.ActivityWebAgreeBindingImpl;
import com.wb.em.databinding.ActivityWebAppBindingImpl;
import com.wb.em.databinding.ActivityWithdrawalBindingImpl;
import com.wb.em.databinding.DialogCustomMoneyBindingImpl;
import com.wb.em.databinding.DialogEditNicknameBindingImpl;
import com.wb.em.databinding.DialogEmoticonShareBindingImpl;
import com.wb.em.databinding.DialogUpdateVersionBindingImpl;
import com.wb.em.databinding.FragmentHomeBindingImpl;
import com.wb.em.databinding.FragmentIncomeRecordBindingImpl;
import com.wb.em.databinding.FragmentMineBindingImpl;
import com.wb.em.databinding.FragmentShareBindingImpl;
import com.wb.em.databinding.ItemCategoryTagBindingImpl;
import com.wb.em.databinding.ItemDayTaskBindingImpl;
import com.wb.em.databinding.ItemHomeBannerBindingImpl;
import com.wb.em.databinding.ItemHomeClassifyBindingImpl;
import com.wb.em.databinding.ItemHomeImgBindingImpl;
import com.wb.em.databinding.ItemHomeNoticeBindingImpl;
import com.wb.em.databinding.ItemIncomeRecordBindingImpl;
import com.wb.em.databinding.ItemInvitationRecordBindingImpl;
import com.wb.em.databinding.ItemMineMenuBindingImpl;
import com.wb.em.databinding.ItemMusicBindingImpl;
import com.wb.em.databinding.ItemMusicTagBindingImpl;
import com.wb.em.databinding.ItemSearchTagBindingImpl;
import com.wb.em.databinding.ItemSignCalendarBindingImpl;
import com.wb.em.databinding.ItemWithdrawalAmountBindingImpl;
import com.wb.em.databinding.LayoutAppToolbarBindingImpl;
import com.wb.em.databinding.LayoutLoginAgreeBindingImpl;
import com.wb.em.databinding.LayoutSearchToolbarBindingImpl;
import com.wb.em.databinding.ViewImgBindingImpl;
import com.wb.em.databinding.ViewInvitationShareBindingImpl;
import com.wb.em.databinding.ViewMusicPlayBindingImpl;
import com.wb.em.databinding.ViewSearchBindingImpl;
import com.wb.em.databinding.ViewTeamRollBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups declared by the data binding library's DataBinderMapper. The class has
 * only static fields and no instance state, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 57 with no gaps, one per layout, in the same order as the
   * imports and the lookup entries. 0 is left unused because SparseIntArray.get returns 0 for a
   * key it does not hold, so a result of 0 means the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYCONVERTCASH = 3;

  private static final int LAYOUT_ACTIVITYDAYTASK = 4;

  private static final int LAYOUT_ACTIVITYEDITHEAD = 5;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYEMOTICONSHOW = 7;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYINCOMERECORD = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINHOME = 12;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 13;

  /**
   * Example used below: activity_main is number 14, so a lookup of R.layout.activity_main yields
   * 14 and selects the case that builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMUSIC = 15;

  private static final int LAYOUT_ACTIVITYMYTEAM = 16;

  private static final int LAYOUT_ACTIVITYRECOMMENDER = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSHARE = 22;

  private static final int LAYOUT_ACTIVITYSIGNIN = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYWEBAGREE = 25;

  private static final int LAYOUT_ACTIVITYWEBAPP = 26;

  /**
   * Numbers 1 to 27 are the activity_ layouts. Dialogs follow from 28, fragments from 32, list
   * items from 36, layout_ pieces from 50 and view_ pieces from 53.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 27;

  /**
   * A new layout needs an unused number here, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * getDataBinder and an InnerLayoutIdLookup entry whose tag string matches that case; if any of
   * these disagree, the layout is either not bound or rejected.
   */
  private static final int LAYOUT_DIALOGCUSTOMMONEY = 28;

  private static final int LAYOUT_DIALOGEDITNICKNAME = 29;

  private static final int LAYOUT_DIALOGEMOTICONSHARE = 30;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTINCOMERECORD = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  private static final int LAYOUT_FRAGMENTSHARE = 35;

  private static final int LAYOUT_ITEMCATEGORYTAG = 36;

  private static final int LAYOUT_ITEMDAYTASK = 37;

  private static final int LAYOUT_ITEMHOMEBANNER = 38;

  private static final int LAYOUT_ITEMHOMECLASSIFY = 39;

  private static final int LAYOUT_ITEMHOMEIMG = 40;

  private static final int LAYOUT_ITEMHOMENOTICE = 41;

  private static final int LAYOUT_ITEMINCOMERECORD = 42;

  private static final int LAYOUT_ITEMINVITATIONRECORD = 43;

  private static final int LAYOUT_ITEMMINEMENU = 44;

  private static final int LAYOUT_ITEMMUSIC = 45;

  private static final int LAYOUT_ITEMMUSICTAG = 46;

  private static final int LAYOUT_ITEMSEARCHTAG = 47;

  private static final int LAYOUT_ITEMSIGNCALENDAR = 48;

  private static final int LAYOUT_ITEMWITHDRAWALAMOUNT = 49;

  private static final int LAYOUT_LAYOUTAPPTOOLBAR = 50;

  private static final int LAYOUT_LAYOUTLOGINAGREE = 51;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 52;

  private static final int LAYOUT_VIEWIMG = 53;

  private static final int LAYOUT_VIEWINVITATIONSHARE = 54;

  private static final int LAYOUT_VIEWMUSICPLAY = 55;

  private static final int LAYOUT_VIEWSEARCH = 56;

  /**
   * The highest number, so it equals the count of layouts and matches the capacity 57 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. These capacities only size the tables
   * up front and do not limit them.
   */
  private static final int LAYOUT_VIEWTEAMROLL = 57;

  /**
   * Keyed by R.layout resource id and valued by the internal number above. Resource ids are not
   * small consecutive numbers, so this sparse map turns them into the 1 to 57 range that the
   * switch in getDataBinder dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Filled once when the class is initialized. Each entry pairs a layout with the constant of
    // the same name; a layout left out here is never bound by this mapper, because its lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_cash, LAYOUT_ACTIVITYCONVERTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_task, LAYOUT_ACTIVITYDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_head, LAYOUT_ACTIVITYEDITHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoticon_show, LAYOUT_ACTIVITYEMOTICONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_record, LAYOUT_ACTIVITYINCOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommender, LAYOUT_ACTIVITYRECOMMENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_agree, LAYOUT_ACTIVITYWEBAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_app, LAYOUT_ACTIVITYWEBAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    // Dialog layouts go through the same tag check and binding path as the activity layouts;
    // nothing in this mapper treats them differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_money, LAYOUT_DIALOGCUSTOMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_nickname, LAYOUT_DIALOGEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoticon_share, LAYOUT_DIALOGEMOTICONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_record, LAYOUT_FRAGMENTINCOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_tag, LAYOUT_ITEMCATEGORYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task, LAYOUT_ITEMDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_classify, LAYOUT_ITEMHOMECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_img, LAYOUT_ITEMHOMEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_record, LAYOUT_ITEMINCOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_record, LAYOUT_ITEMINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_menu, LAYOUT_ITEMMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_tag, LAYOUT_ITEMMUSICTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_calendar, LAYOUT_ITEMSIGNCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_amount, LAYOUT_ITEMWITHDRAWALAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_toolbar, LAYOUT_LAYOUTAPPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_agree, LAYOUT_LAYOUTLOGINAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_img, LAYOUT_VIEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invitation_share, LAYOUT_VIEWINVITATIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_music_play, LAYOUT_VIEWMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    // The last of 57 puts, one per constant, so each internal number is reached from exactly one
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_team_roll, LAYOUT_VIEWTEAMROLL);
  }

  /**
   * Builds the binding for one root view inflated from layoutId. It returns null only when
   * layoutId is not one of the 57 layouts. For a known layout it either returns a new binding or
   * throws, and never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put, and the next test reads 0 as not
    // handled here. Example: R.layout.activity_main gives 14, while an unlisted id gives 0 and the
    // method goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from. It is read only after the id is
      // known, so views of unknown layouts are never asked for a tag.
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error: a RuntimeException is thrown
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its "layout/<name>_0" constant, putting the constant
      // first. equals is therefore always called on a String literal, and any tag object can be
      // compared. A tag that is not a String never matches and ends in IllegalArgumentException.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_bind_phone maps to 1. A view tagged
        // "layout/activity_bind_phone_0" gets a new ActivityBindPhoneBindingImpl built from
        // component and view. A view tagged "layout/activity_login_0" reaches the throw, whose
        // message ends with "Received: layout/activity_login_0".
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTCASH: {
          if ("layout/activity_convert_cash_0".equals(tag)) {
            return new ActivityConvertCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYTASK: {
          if ("layout/activity_day_task_0".equals(tag)) {
            return new ActivityDayTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITHEAD: {
          if ("layout/activity_edit_head_0".equals(tag)) {
            return new ActivityEditHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            return new ActivityEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOTICONSHOW: {
          if ("layout/activity_emoticon_show_0".equals(tag)) {
            return new ActivityEmoticonShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoticon_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMERECORD: {
          if ("layout/activity_income_record_0".equals(tag)) {
            return new ActivityIncomeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINHOME: {
          if ("layout/activity_login_home_0".equals(tag)) {
            return new ActivityLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        // Traced: R.layout.activity_main looks up to 14, the tag "layout/activity_main_0" passes
        // the check, and an ActivityMainBindingImpl is returned. A new binding object is made on
        // every call; nothing is cached in this mapper.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAM: {
          if ("layout/activity_my_team_0".equals(tag)) {
            return new ActivityMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDER: {
          if ("layout/activity_recommender_0".equals(tag)) {
            return new ActivityRecommenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBAGREE: {
          if ("layout/activity_web_agree_0".equals(tag)) {
            return new ActivityWebAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBAPP: {
          if ("layout/activity_web_app_0".equals(tag)) {
            return new ActivityWebAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        // Dialog layouts, numbers 28 to 31, use the same tag test and construction as the activity
        // cases above.
        case  LAYOUT_DIALOGCUSTOMMONEY: {
          if ("layout/dialog_custom_money_0".equals(tag)) {
            return new DialogCustomMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNICKNAME: {
          if ("layout/dialog_edit_nickname_0".equals(tag)) {
            return new DialogEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMOTICONSHARE: {
          if ("layout/dialog_emoticon_share_0".equals(tag)) {
            return new DialogEmoticonShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emoticon_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if ("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        // Fragment layouts, numbers 32 to 35. As in every case, a mismatched tag throws here
        // rather than falling through to the return null at the end.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMERECORD: {
          if ("layout/fragment_income_record_0".equals(tag)) {
            return new FragmentIncomeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        // List item layouts, numbers 36 to 49. Each call builds a fresh binding, so binding many
        // rows makes one binding object per call.
        case  LAYOUT_ITEMCATEGORYTAG: {
          if ("layout/item_category_tag_0".equals(tag)) {
            return new ItemCategoryTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYTASK: {
          if ("layout/item_day_task_0".equals(tag)) {
            return new ItemDayTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECLASSIFY: {
          if ("layout/item_home_classify_0".equals(tag)) {
            return new ItemHomeClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEIMG: {
          if ("layout/item_home_img_0".equals(tag)) {
            return new ItemHomeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTICE: {
          if ("layout/item_home_notice_0".equals(tag)) {
            return new ItemHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMERECORD: {
          if ("layout/item_income_record_0".equals(tag)) {
            return new ItemIncomeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONRECORD: {
          if ("layout/item_invitation_record_0".equals(tag)) {
            return new ItemInvitationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMENU: {
          if ("layout/item_mine_menu_0".equals(tag)) {
            return new ItemMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICTAG: {
          if ("layout/item_music_tag_0".equals(tag)) {
            return new ItemMusicTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTAG: {
          if ("layout/item_search_tag_0".equals(tag)) {
            return new ItemSearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNCALENDAR: {
          if ("layout/item_sign_calendar_0".equals(tag)) {
            return new ItemSignCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALAMOUNT: {
          if ("layout/item_withdrawal_amount_0".equals(tag)) {
            return new ItemWithdrawalAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_amount is invalid. Received: " + tag);
        }
        // The layout_ pieces, numbers 50 to 52. Their tags keep the full resource name, so the
        // word layout appears twice, as in "layout/layout_app_toolbar_0".
        case  LAYOUT_LAYOUTAPPTOOLBAR: {
          if ("layout/layout_app_toolbar_0".equals(tag)) {
            return new LayoutAppToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINAGREE: {
          if ("layout/layout_login_agree_0".equals(tag)) {
            return new LayoutLoginAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
          if ("layout/layout_search_toolbar_0".equals(tag)) {
            return new LayoutSearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
        }
        // The view_ layouts, numbers 53 to 57, checked the same way.
        case  LAYOUT_VIEWIMG: {
          if ("layout/view_img_0".equals(tag)) {
            return new ViewImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVITATIONSHARE: {
          if ("layout/view_invitation_share_0".equals(tag)) {
            return new ViewInvitationShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_invitation_share is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMUSICPLAY: {
          if ("layout/view_music_play_0".equals(tag)) {
            return new ViewMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
        // The last case, number 57. Every number from 1 to 57 has a case, so once the lookup
        // result is positive, control always leaves the switch through a return or a throw.
        case  LAYOUT_VIEWTEAMROLL: {
          if ("layout/view_team_roll_0".equals(tag)) {
            return new ViewTeamRollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_team_roll is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of this mapper's layouts.
    return null;
  }

  /**
   * Overload for content given as several root views. It checks the inputs and the first view's
   * tag but constructs no binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the read of views[0]
    // below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same test as in the single-view method: only a positive internal number leads to the tag
    // check.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Example: R.layout.fragment_home with an untagged
      // views[0] throws, while an unknown layoutId returns null without reading any tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag; neither path
    // returns a binding.
    return null;
  }

  /**
   * The inverse of the tag test in getDataBinder: turns a tag such as "layout/activity_main_0"
   * into R.layout.activity_main. It returns 0 for a null or unknown tag, the same value the
   * internal lookup uses for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup happens here, so its static initializer builds the map
    // on the first call. Reading the value as Integer and checking for null before unboxing avoids
    // a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id: 9 gives "data", 45 gives "position" and 0 gives
   * "_all". SparseArray.get returns null for any id outside 0 to 64, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper from
   * androidx.databinding.library.baseAdapters; the list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds id-to-name pairs for binding variables, from 0 to 64 with no gaps, 65 in all to match
   * the capacity. As a nested static class it is initialized when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0 is "_all". From id 1 on, the names run in ascending character order with uppercase
      // before lowercase, which is why PhoneLoginActivity at 1 comes before appAgreeEntity at 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "PhoneLoginActivity");
      sKeys.put(2, "appAgreeEntity");
      sKeys.put(3, "bannerEntity");
      sKeys.put(4, "bindPhoneVM");
      sKeys.put(5, "categoryTagAdapter");
      sKeys.put(6, "categoryTagEntity");
      sKeys.put(7, "convertCashVM");
      sKeys.put(8, "customMoneyDialog");
      // No name repeats in this table, so each id maps to one name and each name to one id.
      sKeys.put(9, "data");
      sKeys.put(10, "dayTaskAdapter");
      sKeys.put(11, "dayTaskEntity");
      sKeys.put(12, "dayTaskVM");
      sKeys.put(13, "editHeadActivity");
      sKeys.put(14, "editHeadVM");
      sKeys.put(15, "editNicknameDialog");
      sKeys.put(16, "editPasswordVM");
      sKeys.put(17, "emoticonShareDialog");
      sKeys.put(18, "emoticonShowActivity");
      sKeys.put(19, "emoticonShowVM");
      sKeys.put(20, "forgetPasswordVM");
      sKeys.put(21, "homeClassifyAdapter");
      sKeys.put(22, "homeClassifyEntity");
      sKeys.put(23, "homeNoticeAdapter");
      sKeys.put(24, "homeNoticeEntity");
      sKeys.put(25, "homeVM");
      sKeys.put(26, "imageAdapter");
      sKeys.put(27, "imageEntity");
      sKeys.put(28, "imagePreviewActivity");
      sKeys.put(29, "imageUrl");
      sKeys.put(30, "incomeRecordEntity");
      sKeys.put(31, "invitationRecordEntity");
      sKeys.put(32, "loginHomeActivity");
      sKeys.put(33, "loginHomeVM");
      sKeys.put(34, "loginVM");
      sKeys.put(35, "mineFragment");
      sKeys.put(36, "mineMenuAdapter");
      sKeys.put(37, "mineMenuEntity");
      sKeys.put(38, "mineVM");
      sKeys.put(39, "musicEntity");
      sKeys.put(40, "musicListAdapter");
      sKeys.put(41, "musicTagAdapter");
      sKeys.put(42, "musicTagEntity");
      sKeys.put(43, "musicVM");
      sKeys.put(44, "phoneLoginVM");
      sKeys.put(45, "position");
      sKeys.put(46, "recommendVM");
      sKeys.put(47, "registerVM");
      sKeys.put(48, "rollData");
      sKeys.put(49, "searchClickEntity");
      sKeys.put(50, "searchHint");
      sKeys.put(51, "settingActivity");
      sKeys.put(52, "settingVM");
      sKeys.put(53, "shareActivity");
      sKeys.put(54, "shareVM");
      // sharedViewModel at 55 sorts after shareVM at 54 because, in character order, uppercase V
      // comes before lowercase d.
      sKeys.put(55, "sharedViewModel");
      sKeys.put(56, "signCalendarAdapter");
      sKeys.put(57, "signCalendarEntity");
      sKeys.put(58, "signInVM");
      sKeys.put(59, "splashActivity");
      sKeys.put(60, "teamVM");
      sKeys.put(61, "updateVersionDialog");
      sKeys.put(62, "withdrawalActivity");
      sKeys.put(63, "withdrawalAmountAdapter");
      // The last entry is 64; any larger id, or any negative one, is absent and converts to null.
      sKeys.put(64, "withdrawalVM");
    }
  }

  /**
   * Maps each tag string to its resource id, one entry per layout, 57 in all. Its keys must match
   * the strings tested in getDataBinder character for character; otherwise a tag that
   * getDataBinder accepts would give 0 from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is "layout/" plus the resource name plus "_0". The values use the fully qualified
      // com.wb.em.R, the same R class the outer code uses unqualified from its own package.
      sKeys.put("layout/activity_bind_phone_0", com.wb.em.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_category_0", com.wb.em.R.layout.activity_category);
      sKeys.put("layout/activity_convert_cash_0", com.wb.em.R.layout.activity_convert_cash);
      sKeys.put("layout/activity_day_task_0", com.wb.em.R.layout.activity_day_task);
      sKeys.put("layout/activity_edit_head_0", com.wb.em.R.layout.activity_edit_head);
      sKeys.put("layout/activity_edit_password_0", com.wb.em.R.layout.activity_edit_password);
      sKeys.put("layout/activity_emoticon_show_0", com.wb.em.R.layout.activity_emoticon_show);
      sKeys.put("layout/activity_forget_password_0", com.wb.em.R.layout.activity_forget_password);
      sKeys.put("layout/activity_image_preview_0", com.wb.em.R.layout.activity_image_preview);
      sKeys.put("layout/activity_income_record_0", com.wb.em.R.layout.activity_income_record);
      sKeys.put("layout/activity_login_0", com.wb.em.R.layout.activity_login);
      sKeys.put("layout/activity_login_home_0", com.wb.em.R.layout.activity_login_home);
      sKeys.put("layout/activity_login_phone_0", com.wb.em.R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", com.wb.em.R.layout.activity_main);
      sKeys.put("layout/activity_music_0", com.wb.em.R.layout.activity_music);
      sKeys.put("layout/activity_my_team_0", com.wb.em.R.layout.activity_my_team);
      sKeys.put("layout/activity_recommender_0", com.wb.em.R.layout.activity_recommender);
      sKeys.put("layout/activity_register_0", com.wb.em.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.wb.em.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.wb.em.R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", com.wb.em.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.wb.em.R.layout.activity_share);
      sKeys.put("layout/activity_sign_in_0", com.wb.em.R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", com.wb.em.R.layout.activity_splash);
      sKeys.put("layout/activity_web_agree_0", com.wb.em.R.layout.activity_web_agree);
      sKeys.put("layout/activity_web_app_0", com.wb.em.R.layout.activity_web_app);
      sKeys.put("layout/activity_withdrawal_0", com.wb.em.R.layout.activity_withdrawal);
      sKeys.put("layout/dialog_custom_money_0", com.wb.em.R.layout.dialog_custom_money);
      sKeys.put("layout/dialog_edit_nickname_0", com.wb.em.R.layout.dialog_edit_nickname);
      sKeys.put("layout/dialog_emoticon_share_0", com.wb.em.R.layout.dialog_emoticon_share);
      sKeys.put("layout/dialog_update_version_0", com.wb.em.R.layout.dialog_update_version);
      sKeys.put("layout/fragment_home_0", com.wb.em.R.layout.fragment_home);
      sKeys.put("layout/fragment_income_record_0", com.wb.em.R.layout.fragment_income_record);
      sKeys.put("layout/fragment_mine_0", com.wb.em.R.layout.fragment_mine);
      sKeys.put("layout/fragment_share_0", com.wb.em.R.layout.fragment_share);
      sKeys.put("layout/item_category_tag_0", com.wb.em.R.layout.item_category_tag);
      sKeys.put("layout/item_day_task_0", com.wb.em.R.layout.item_day_task);
      sKeys.put("layout/item_home_banner_0", com.wb.em.R.layout.item_home_banner);
      sKeys.put("layout/item_home_classify_0", com.wb.em.R.layout.item_home_classify);
      sKeys.put("layout/item_home_img_0", com.wb.em.R.layout.item_home_img);
      sKeys.put("layout/item_home_notice_0", com.wb.em.R.layout.item_home_notice);
      sKeys.put("layout/item_income_record_0", com.wb.em.R.layout.item_income_record);
      sKeys.put("layout/item_invitation_record_0", com.wb.em.R.layout.item_invitation_record);
      sKeys.put("layout/item_mine_menu_0", com.wb.em.R.layout.item_mine_menu);
      sKeys.put("layout/item_music_0", com.wb.em.R.layout.item_music);
      sKeys.put("layout/item_music_tag_0", com.wb.em.R.layout.item_music_tag);
      sKeys.put("layout/item_search_tag_0", com.wb.em.R.layout.item_search_tag);
      sKeys.put("layout/item_sign_calendar_0", com.wb.em.R.layout.item_sign_calendar);
      sKeys.put("layout/item_withdrawal_amount_0", com.wb.em.R.layout.item_withdrawal_amount);
      sKeys.put("layout/layout_app_toolbar_0", com.wb.em.R.layout.layout_app_toolbar);
      sKeys.put("layout/layout_login_agree_0", com.wb.em.R.layout.layout_login_agree);
      sKeys.put("layout/layout_search_toolbar_0", com.wb.em.R.layout.layout_search_toolbar);
      sKeys.put("layout/view_img_0", com.wb.em.R.layout.view_img);
      sKeys.put("layout/view_invitation_share_0", com.wb.em.R.layout.view_invitation_share);
      sKeys.put("layout/view_music_play_0", com.wb.em.R.layout.view_music_play);
      sKeys.put("layout/view_search_0", com.wb.em.R.layout.view_search);
      // The last entry. HashMap lookups use String equality, so a tag that differs in case or
      // lacks the _0 suffix finds nothing, and getLayoutId returns 0.
      sKeys.put("layout/view_team_roll_0", com.wb.em.R.layout.view_team_roll);
    }
  }
}
